// Join: interactionstate.InteractionStateCollector.collectActiveAsState is compose foundation's InteractionSource.collectIsPressedAsState()
package interactionstate

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import e0.composeValue

object InteractionStateCollector {
    @JvmStatic fun collectActiveAsState(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composer.composeValue { source.collectIsPressedAsState() }
}
