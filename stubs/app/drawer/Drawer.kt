// Join: app.drawer is material's DrawerState (DrawerController, DrawerDensityHolder) and DrawerValue (DrawerPosition); anchored/confirmChange reach its internal anchoredDraggableState's confirmValueChange, density its internal density; CloseDrawerJob is its close()
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.drawer

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias DrawerController = DrawerState
typealias DrawerDensityHolder = DrawerState
typealias DrawerPosition = DrawerValue

val DrawerState.anchored: DrawerState get() = this
val DrawerState.confirmChange: (DrawerValue) -> Boolean get() = anchoredDraggableState.confirmValueChange

var DrawerState.density: Density?
    get() = this.density
    set(value) { this.density = value }

/** The launched block that closes the drawer. */
class CloseDrawerJob(private val drawer: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawer.close()
}
