// Join: app.hashing.CompositionStrategies.standard is compose ui's ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
package app.hashing

import androidx.compose.ui.platform.ViewCompositionStrategy

object CompositionStrategies {
    @JvmField val standard: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
