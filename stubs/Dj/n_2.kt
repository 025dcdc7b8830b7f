// Join: Dj.n_2 is kotlin-reflect's descriptors.annotations.KotlinRetention
package Dj

typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
