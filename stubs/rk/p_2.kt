// Join: rk.p_2 is kotlin-reflect's StorageManager
package rk

typealias p_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
