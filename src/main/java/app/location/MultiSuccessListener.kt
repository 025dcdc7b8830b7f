/*
 * Handles task success in a way chosen by kind. Kinds 0 and 2 return at once. Kind 1 reads a
 * pending dynamic link and, when it has one, pulls its mode and oobCode query parameters. Any
 * other kind casts the result to ResultConsumer and calls consume, so a null or differently typed
 * result throws there.
 */
package app.location

import android.net.Uri
import app.result.ResultConsumer
import com.calvitra.android.ui.main.MainActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class MultiSuccessListener : OnSuccessListener<Any?> {
    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun onSuccess(p0: Any?) {
        when (this.kind) {
            0 -> {
                return
            }

            1 -> {
                MainActivity.DEFAULT_FLAGS
                // A null result is accepted here: data?.link then yields null and the query
                // parsing is skipped.
                val data = p0 as PendingDynamicLinkData?
                val uri: Uri? = data?.link
                if (uri != null) {
                    val mode = uri.getQueryParameter("mode")
                    val oobCode = uri.getQueryParameter("oobCode")
                    if (mode == "resetPassword") {
                        // Reset-password links are recognized but not acted on here.
                    }
                }
            }
            2 -> {
                return
            }

            else ->  {
                (p0 as ResultConsumer).consume()
            }
        }
    }
}
