/*
 * Prepares a document from firstName and lastName, then launches a coroutine on the main
 * dispatcher. That coroutine builds SharePdfSuspend with the activity, the prepared file and the
 * document type.
 */
package app.download

import androidx.fragment.app.K_2
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineDispatchers
import app.coroutines.LaunchScope
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

class PostCheckoutUploadCoroutine(
    private val applicant: LaunchScope,
    private val fragmentActivity: K_2,
    private val viewModel: QuameriaPostCheckoutViewModel,
    private val firstName: String,
    private val lastName: String,
    private val documentType: String
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val activity = fragmentActivity
        val file = viewModel.prepareDocument(firstName, lastName)
        val tabShape = PostCheckoutScreen.tabShape
        val sharePdfSuspend: suspend (LaunchScope) -> Unit = { SharePdfSuspend(activity, file, documentType) }
        // The launch uses the applicant scope held by this object, not the scope passed to invoke.
        CoroutineBuilders.launch(applicant, CoroutineDispatchers.main, 0, sharePdfSuspend, 2)
    }
}
