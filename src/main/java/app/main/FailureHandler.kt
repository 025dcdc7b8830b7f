/*
 * Handles a task failure according to its kind. Kind 0 logs it as a dynamic link failure, kind 1
 * ignores it, and any other kind passes it to CoreBaseActivity.j0.
 */
package app.main

import app.log2.ErrorLogger
import com.cashfree.pg.core.api.ui.CoreBaseActivity
import com.google.android.gms.tasks.OnFailureListener

class FailureHandler(val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> ErrorLogger.errorMessage("Firebase dynamic link failure", exception)
            1 -> {
            }
            else -> CoreBaseActivity.j0(exception)
        }
    }

}
