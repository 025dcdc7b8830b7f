// Join: app.textinput.commands.EditCommandHandler is the onEditCommand lambda of compose foundation's TextFieldDelegate.restartInput (TextFieldDelegate.onEditCommand, internal), reading the session through its ref
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.textinput.commands

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class EditCommandHandler(
    private val processor: EditProcessor,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val session: Ref.ObjectRef<TextInputSession>,
    private val kind: Int,
) : (List<EditCommand>) -> Unit {
    override fun invoke(ops: List<EditCommand>) =
        TextFieldDelegate.onEditCommand(ops, processor, onValueChange, session.element)
}
