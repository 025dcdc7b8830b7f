package app.ui3

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.ui.window.DialogProperties

/** The window a composable dialog is shown in, with the properties and dismiss callback it was opened with. */
abstract class DialogHost(context: Context) : ComponentDialog(context) {
    abstract val properties: DialogProperties
    abstract val onDismissRequest: () -> Unit
}
