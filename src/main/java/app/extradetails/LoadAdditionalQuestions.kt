/*
 * Loads the application's additional questions into the view model. It takes the first emission of
 * the visa application flow, sorts with FileQuestionFirstComparator and stores them. A null
 * application leaves questions unchanged, and a missing list stores empty.
 */
package app.extradetails

import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class LoadAdditionalQuestions(
    private val viewModel: ExtraDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appSession.visaApplicationFlow(
            viewModel.applicationId,
        ).first()?.let {
            val questions = it.visaRequirement?.additionalQuestions?.sortedWith(
                FileQuestionFirstComparator(),
            ) ?: emptyList()
            viewModel.questions.value = questions
        }
    }
}
