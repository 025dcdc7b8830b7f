// Join: in app.dispatch8, DynamicHolder stands for Compose text selection's SelectionLayout (flag = isStartHandle, compareHandles = its cross status: 1 crossed, 2 not crossed, 3 collapsed), and the Density checks compare scale factors
package app.dispatch8

import androidx.compose.ui.unit.Density
import app.imaging.DynamicHolder
import handles.HandleInfo

val DynamicHolder.flag: Boolean get() = (secondary as HandleInfo).isStartHandle

fun DynamicHolder.compareHandles(): Int {
    val info = secondary as HandleInfo
    return when {
        info.startOffset > info.endOffset -> 1
        info.startOffset < info.endOffset -> 2
        else -> 3
    }
}

/** Both scale factors equal. */
fun Density.isSameAs(other: Density?): Boolean = other != null && toKey() == other.toKey()

/** The scale factors that identify this density. */
fun Density.toKey(): Pair<Float, Float> = density to fontScale

fun Density.accepts(key: Pair<Float, Float>): Boolean = toKey() == key
