// Join: app.belvoto.ui ComposeFunction0-4 are kotlin.jvm.functions.Function0-4; ComposableScope is androidx.compose.animation.AnimatedContentScope
package app.belvoto.ui

typealias ComposeFunction0<R> = Function0<R>
typealias ComposeFunction1<P1, R> = Function1<P1, R>
typealias ComposeFunction2<P1, P2, R> = Function2<P1, P2, R>
typealias ComposeFunction4<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
typealias ComposableScope = androidx.compose.animation.AnimatedContentScope
