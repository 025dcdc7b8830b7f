// Join: lk.n_2 is kotlin-reflect's resolve.scopes.MemberScope
package lk

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
