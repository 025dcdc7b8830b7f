// Join: holders.StateHolders.rememberHolder is androidx.compose.runtime.saveable.rememberSaveableStateHolder()
package holders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import e0.composeValue

object StateHolders {
    @JvmStatic fun rememberHolder(composer: Composer): SaveableStateHolder = composer.composeValue { rememberSaveableStateHolder() }
}
