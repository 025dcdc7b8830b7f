// Join: Z.A0_2 is androidx.compose.foundation.ScrollState (i = Saver; a.l() reads the scroll value)
package Z

import androidx.compose.foundation.ScrollState

typealias A0_2 = ScrollState

val ScrollState.Companion.i get() = ScrollState.Saver
val ScrollState.a: ScrollState get() = this
fun ScrollState.l(): Int = value
