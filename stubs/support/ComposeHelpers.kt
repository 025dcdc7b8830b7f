// Join: support.ComposeHelpers holds compose-runtime steps R8 outlined: the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash) and the first pass of remember { MutableInteractionSource() }
package support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        app.core.ComposerUtils.setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
