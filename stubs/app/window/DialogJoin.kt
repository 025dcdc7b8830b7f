// Join: app.window BackPressHandler is compose ui's file-private DialogWrapper, seen as its ComponentDialog base (show = updateParameters, reached by reflection); DialogOptions = DialogProperties
package app.window

import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

typealias BackPressHandler = ComponentDialog
typealias DialogOptions = DialogProperties

fun ComponentDialog.show(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
    javaClass.getDeclaredMethod("updateParameters", Function0::class.java, DialogProperties::class.java, LayoutDirection::class.java)
        .apply { isAccessible = true }.invoke(this, onDismissRequest, properties, layoutDirection)
}
