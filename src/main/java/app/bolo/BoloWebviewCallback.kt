/*
 * Completes a Play services Task by acting on an untyped argument, and the type code decides what
 * that argument is. Type 0 treats it as the web view fragment and, on success, loads an assistant
 * URL that carries the user id, the optional application id, the token and a feature list. Type 1
 * completes an intent, type 2 resolves a RemoteRole's completion source, and any other type
 * cancels a scheduled future without interrupting it.
 */
package app.bolo

import android.content.Intent
import android.net.Uri
import android.view.View
import app.auth.TokenResult
import app.support.IntentCompleter
import app.support.RemoteRole
import com.calvitra.android.bolo.BoloWebviewFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture

class BoloWebviewCallback(
    private val fragment: Any?,
    private val type: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                val bolo = fragment as BoloWebviewFragment

                if (task.isSuccessful) {
                    val result = task.result as TokenResult?
                    val token = result?.token

                    val applicationId = bolo.applicationId
                    val uid = bolo.userId

                    val builder = Uri.parse("https://assistant.example").buildUpon()

                    builder.appendQueryParameter("uid", uid)

                    applicationId?.let {
                        builder.appendQueryParameter("applicationId", it)
                    }

                    builder.appendQueryParameter("token", token)
                    builder.appendQueryParameter(
                        "features",
                        "chat_supported,fc_residence,fc_profile,fc_cadence,invoices"
                    )

                    val url = builder.build().toString()
                    bolo.webView.loadUrl(url)
                }

                // Runs on failure too, so the spinner is hidden even when no page loads.
                bolo.progressBar.visibility = View.GONE
            }

            1 -> IntentCompleter.complete(fragment as Intent)
            2 -> (fragment as RemoteRole).completionSource.trySetResult(null)
            else -> (fragment as ScheduledFuture<*>).cancel(false)
        }
    }
}
