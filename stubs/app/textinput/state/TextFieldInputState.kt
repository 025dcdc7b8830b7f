// Join: app.textinput.state is compose foundation's legacy text field input (internal): TextFieldInputState = LegacyTextFieldState, InputDisposableResult = the restart-input effect's result; TextInputService's private platform service and current session
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.textinput.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

internal typealias TextFieldInputState = androidx.compose.foundation.text.LegacyTextFieldState

internal fun TextFieldInputState.hasFocus(): Boolean = hasFocus
internal val TextFieldInputState.editProcessor: EditProcessor get() = processor
internal val TextFieldInputState.onImeAction: (ImeAction) -> Unit get() = onImeActionPerformed

val TextInputService.platformService: PlatformTextInputService
    get() = TextInputService::class.java.getDeclaredField("platformTextInputService").apply { isAccessible = true }.get(this) as PlatformTextInputService
val TextInputService.currentSession: AtomicReference<TextInputSession?>
    get() = TextInputService::class.java.getDeclaredField("_currentInputSession").apply { isAccessible = true }.get(this) as AtomicReference<TextInputSession?>

/** The restart-input effect leaves the session open when it leaves: focus loss ends the session. */
class InputDisposableResult : DisposableEffectResult {
    override fun dispose() = Unit
}
