package app.callback

import android.content.Context
import android.widget.Toast
import com.calvitra.android.support.ui.callback.CallbackRequestEvent

/** Tells the user about a one-shot event of the callback request screen. */
class CallbackSnackbarHandler(private val context: Context) : suspend (CallbackRequestEvent) -> Unit {
    override suspend fun invoke(event: CallbackRequestEvent) {
        when (event) {
            CallbackRequestEvent.SubmitFailed ->
                Toast.makeText(context, "Could not request a callback. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
