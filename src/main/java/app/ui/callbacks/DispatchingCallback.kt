/*
 * Routes one activity-result callback to a handler chosen by kind, which fixes both the expected
 * result type and what target must be: a camera-permission state holder, a web view fragment
 * awaiting files, a 3DS2 transaction activity, or a function taking a LauncherResult. A kind that
 * does not match its target or result fails with a ClassCastException.
 */
package app.ui.callbacks

import android.Manifest
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.results.LauncherResult
import app.shared.SharedStateHolder
import app.stripe.payment.AuthResult
import com.calvitra.android.bolo.BoloWebviewFragment
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

class DispatchingCallback(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any> {

    override fun onResult(result: Any) {
        when (kind) {
            0 -> {
                val granted = result as Boolean
                val holder = target as SharedStateHolder
                if (granted) {
                    (holder.tertiary)?.invoke()
                } else {
                    val fragment = holder.primary as Fragment
                    // On denial, a true rationale check runs quaternary, while false, as after a
                    // permanent denial, runs quinary.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        (holder.quaternary)?.invoke()
                    } else {
                        (holder.quinary)?.invoke()
                    }
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                val fragment = target as BoloWebviewFragment
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, answers the chooser
                // with null so the pending file request still completes.
                if (activityResult.resultCode == -1) {
                    val uris = WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                    (fragment.filePathCallback)?.onReceiveValue(uris)
                } else {
                    (fragment.filePathCallback)?.onReceiveValue(null)
                }
                // Cleared in both branches so a later result cannot invoke the same
                // already-answered callback again.
                fragment.filePathCallback = null
            }
            2 -> {
                val authResult = result as AuthResult
                val stripe3ds2Activity = target as Stripe3ds2TransactionActivity
                stripe3ds2Activity.j0(authResult)
            }
            else -> {
                val launcherResult = result as LauncherResult
                (target as Function1<LauncherResult, Unit>).invoke(launcherResult)
            }
        }
    }
}
