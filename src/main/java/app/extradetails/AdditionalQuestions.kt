/*
 * Shows the extra-details questions screen. ExtraDetailsScreen collects the view model's UI state,
 * starts load() once, and passes a submit callback that forwards the answer map and onComplete to
 * updateQuestion. QuestionsContent draws fields only for a Success state, so any other state
 * leaves an empty full-size box. AdditionalQuestionFields turns each question into a field
 * composable chosen by its type. It gathers the results in a map keyed by question key and type,
 * and both the body and the submit button read that one map.
 */
package app.extradetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.QuestionType
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel

@Composable
fun ExtraDetailsScreen(
    model: ExtraDetailsViewModel = hiltViewModel(),
    onComplete: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission, so the Success list appears once
    // load() fills the questions.
    val uiState by model.uiState.collectAsState()
    QuestionsContent(
        uiState = uiState,
        updateQuestion = { answers ->
            model.updateQuestion(answers, onComplete)
        },
    )
    // With Unit as the key, load() runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.load()
    }
}

@Composable
fun QuestionsContent(
    uiState: ExtraDetailsUiState,
    updateQuestion: (Map<Pair<String, QuestionType>, String>) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Only the Success branch draws fields, and the smart cast lets uiState be passed on as
        // Success.
        if (uiState != ExtraDetailsUiState.Noop && uiState is Success) {
            AdditionalQuestionFields(uiState, updateQuestion)
        }
    }
}

@Composable
fun AdditionalQuestionFields(
    state: Success,
    updateQuestion: (Map<Pair<String, QuestionType>, String>) -> Unit,
) {
    // A plain mutableMapOf is not remembered, so the map is rebuilt from state.questions on every
    // recomposition.
    val items: MutableMap<Pair<String, QuestionType>, Any?> = mutableMapOf()
    state.questions.forEach { question ->
        val key = question.key
        val type = question.questionType
        // Each branch's result becomes the map value for this question.
        val value = when (type) {
            QuestionType.TEXT -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    label = question.label,
                    description = question.description,
                )
            }

            // NUMBER, PHONE and EMAIL differ from TEXT only by keyboardType, and they pass no
            // description.
            QuestionType.NUMBER -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    keyboardType = InputFieldType.Number,
                    label = question.label,
                )
            }

            // Each option keeps the label as value, the option's own value as valueKey, and the
            // owning question's key.
            QuestionType.DROP_DOWN -> {
                val options = question.options.map { item ->
                    OptionItem(
                        value = item.label,
                        valueKey = item.value,
                        questionKey = question.key,
                    )
                }
                SelectField(
                    description = question.description,
                    label = question.label,
                    options = options,
                )
            }

            QuestionType.PHONE -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    keyboardType = InputFieldType.Phone,
                    label = question.label,
                )
            }

            // A stored answer is parsed with the "dd MMM, yyyy" pattern into epoch millis, and a
            // null answer gives a null date.
            QuestionType.DATE -> {
                DateField(
                    date = question.answer?.let { parseToEpochMillis(it, "dd MMM, yyyy") },
                    description = question.description,
                    label = question.label,
                    required = question.required,
                    errorMessage = "This info is required",
                )
            }

            QuestionType.EMAIL -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    keyboardType = InputFieldType.Email,
                    label = question.label,
                )
            }

            // LONG_TEXT and FLIGHT reuse the TEXT field layout, description included.
            QuestionType.LONG_TEXT,
            QuestionType.FLIGHT,
            -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    label = question.label,
                    description = question.description,
                )
            }

            // FILE answers appear as text fields here, but on submit UploadFilesAndSave treats
            // their value as a URI to upload.
            QuestionType.FILE -> {
                FieldText(
                    value = question.answer,
                    required = question.required,
                    errorMessage = "This info is required",
                    label = question.label,
                    description = question.description,
                )
            }
        }
        // Pairing key with type lets the submit path spot FILE answers, and a repeated key with
        // the same type overwrites the earlier entry.
        items[key to type] = value
    }
    // Body and footer get the same items map, so the submit button sees exactly the fields shown.
    ListHeader(
        modifier = Modifier,
        footer = {
            SubmitButton(items = items, onSubmit = updateQuestion)
        },
        headerTitle = "Please fill in required details",
        countryCode = "",
        body = {
            ContentBody(items = items)
        },
    )
}
