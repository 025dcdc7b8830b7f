package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.form.field.InputType
import app.form.field.TextInputField
import app.form.ui.FieldStateContent
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.application.passport.back.PassportBackInfoViewModel
import e0.compose
import kotlinx.coroutines.launch

/** The passport back page review with the caller's composer: null takes the screen's own view model. */
fun CommonUtils.PassportBackScreen(viewModel: PassportBackInfoViewModel?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { PassportBackScreen(viewModel ?: hiltViewModel(), onDone) }

/**
 * The details read from the passport's back page, to check and correct: the parents' names and
 * the old passport number, each required when the visa asks for it. Saving stores the page with
 * the traveler in the application, then moves on.
 */
@Composable
private fun PassportBackScreen(viewModel: PassportBackInfoViewModel, onDone: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val back = state.passportBack
    val required = state.requiredFields
    val scope = rememberCoroutineScope()
    val father = remember(required) { TextInputField(back.fatherName, required.fatherRequired, "This field is required", InputType.Text, null, "Father's Name") }
    val mother = remember(required) { TextInputField(back.motherName, required.motherRequired, "This field is required", InputType.Text, null, "Mother's Name") }
    val oldPassport = remember(required) { TextInputField(back.oldPassportNumber, required.oldPassportRequired, "This field is required", InputType.Text, null, "Old Passport Number") }
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Passport Back Page", hideBack = true, onBackClick = onDone)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            listOf(father, mother, oldPassport).forEach { FieldStateContent(Modifier.padding(top = 12.dp), it) }
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), text = "Save", onClick = {
            if (listOf(father, mother, oldPassport).map { it.validate() }.all { it }) {
                val edited = back.copy(
                    fatherName = father.currentText.value,
                    motherName = mother.currentText.value,
                    oldPassportNumber = oldPassport.currentText.value,
                )
                scope.launch {
                    viewModel.travelerRepository.updateReview(viewModel.applicationId, viewModel.travelerId, edited, true)
                    onDone()
                }
            }
        })
    }
}
