/*
 * Copies submitted answers onto the first question with the same key, mutating it in place and
 * turning blank answers into null. It then saves the whole question list through the trip
 * repository. Unmatched keys are ignored, and with no questions nothing is saved.
 */
package app.extradetails

import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveAnswers(
    private val viewModel: ExtraDetailsViewModel,
    private val answers: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val questions = viewModel.questions.value
        answers.forEach { entry ->
            questions.find { it.key == entry.key }?.apply {
                answer = entry.value.ifBlank { null }
            }
        }
        if (questions.isNotEmpty()) {
            viewModel.tripRepository.saveAnswers(
                applicationId = viewModel.applicationId,
                travelerId = viewModel.travelerId,
                questions = questions,
            )
        }
    }
}
