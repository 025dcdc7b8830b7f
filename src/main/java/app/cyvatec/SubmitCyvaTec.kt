/*
 * Runs document extraction on a permit image and chooses between two outcomes. A resident permit
 * with an expiry date only records whether that date falls within six months. Any other result
 * stores the image path as the answer to the other_visa question, navigates on and uploads the
 * image. The loading dialog is shown at the start and hidden on both paths.
 */
package app.cyvatec

import android.net.Uri
import androidx.core.net.toFile
import app.passport.DocumentType
import app.passport.PassportSuccess
import app.passport.runDocumentScanToUseCase
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.first

class SubmitCyvaTec(
    private val viewModel: CyvaTecViewModel,
    private val uri: Uri
) {
    suspend fun submit() {
        viewModel.isDialogShown.value = true

        // The same path is given to the scan and is later reused as the stored answer and as the
        // upload target.
        val source = viewModel.analyticsTracker.buildImagePath(viewModel.travelerId, "cyvaTec")
        val result = runDocumentScanToUseCase(
            type = DocumentType.CyvaTec,
            passportUseCase = null,
            cyvaTecUseCase = viewModel.permitUseCase,
            image = uri.toFile(),
            source = source,
            travelerId = viewModel.travelerId,
            extractionHint = null,
            extras = emptyList(),
            retry = false
        )

        // These checks also smart-cast cyvaTec and its expiryDate to non-null for the block below.
        if (result is PassportSuccess && result.cyvaTec?.documentType == "RESIDENT_PERMIT" && result.cyvaTec.expiryDate != null) {
            val cyvaTec = result.cyvaTec
            // Example: on the first of a month, the cutoff is the first of the month six months
            // later; an expiry one day before the cutoff sets true, and one on or after it sets
            // false.
            val isLessThanSixMonths = cyvaTec.expiryDate.isBefore(LocalDate.now().plusMonths(6))
            viewModel.isSubmitting.value = isLessThanSixMonths
            viewModel.isDialogShown.value = false
            return
        }

        // Otherwise store the source as the answer to the "other_visa" question
        val application = viewModel.permitRepository.observeApplication(viewModel.applicationId).first()
        val questions = application?.visaRequirement?.additionalQuestions
        val otherDocumentQuestion = questions
            ?.find { it.key == "other_visa" }
        otherDocumentQuestion?.answer = source

        // If no other_visa question exists, nothing is answered, but the list is still saved.
        if (questions != null) viewModel.permitValidator.setAdditionalQuestions(viewModel.applicationId, viewModel.travelerId, questions)

        viewModel.isDialogShown.value = false
        viewModel.navigationEvents.emit(true)
        viewModel.userSession.uploadUriAndCheck(uri, source)
    }
}
