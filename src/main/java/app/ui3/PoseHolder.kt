package app.ui3

import android.content.Context
import android.widget.FrameLayout

/** The view a popup is laid out in; it moves itself over its anchor on [updatePosition]. */
abstract class PoseHolder(context: Context) : FrameLayout(context) {
    abstract fun updatePosition()
}
