/*
 * UI state carrying the loaded questions that AdditionalQuestionFields renders.
 */
package app.extradetails

import com.calvitra.android.domain.model.VisaRequirement

data class Success(
    val questions: List<VisaRequirement.AdditionalQuestion>,
): ExtraDetailsUiState
