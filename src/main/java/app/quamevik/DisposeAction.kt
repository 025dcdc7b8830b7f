@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.quamevik

import android.app.Dialog
import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import app.textfield.TextFieldCoordinator
import app.textfield.updateListener

/**
 * What a DisposableEffect undoes when it leaves composition, chosen by [kind]: 2 dismisses the
 * dialog the effect showed, 4 releases the media player, 9 takes a lazy layout's prefetch state
 * off the handle provider the effect gave it.
 */
class DisposeAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as Dialog).dismiss()
            4 -> (target as MediaPlayer).release()
            9 -> (target as TextFieldCoordinator).updateListener = null
        }
    }
}
