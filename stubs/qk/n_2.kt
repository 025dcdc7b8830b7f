// Join: qk.n_2 is kotlin-reflect's resolve.scopes.MemberScope (a package part's scope)
package qk

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
