package app.passport.front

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
import app.form.field.GenderField
import app.form.field.InputType
import app.form.field.MaritalStatusField
import app.form.field.TextInputField
import app.form.ui.FieldStateContent
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel
import e0.compose
import kotlinx.coroutines.launch

/** The passport front page review with the caller's composer: null takes the screen's own view model. */
fun PassportFrontInfoScreen(viewModel: PassportFrontInfoViewModel?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { PassportFrontInfoScreen(viewModel ?: hiltViewModel(), onDone) }

/**
 * The details read from the passport's front page, to check and correct. Names, gender, birth and
 * passport details are always asked for; last name, middle name, marital status and the validity
 * dates are required when the visa needs them. Saving stores the passport with the traveler in
 * the application, then moves on.
 */
@Composable
private fun PassportFrontInfoScreen(viewModel: PassportFrontInfoViewModel, onDone: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val passport = state.passport
    val required = state.requiredFields
    val scope = rememberCoroutineScope()
    val error = "This field is required"
    fun text(value: String?, isRequired: Boolean, label: String) = TextInputField(value, isRequired, error, InputType.Text, null, label)
    val firstName = remember(required) { text(passport.firstName, true, "First Name") }
    val middleName = remember(required) { text(passport.middleName, required.middleNameRequired, "Middle Name") }
    val lastName = remember(required) { text(passport.lastName, required.lastNameRequired, "Last Name") }
    val gender = remember(required) { GenderField(passport.gender, true, error, "Gender") }
    val marital = remember(required) { MaritalStatusField(passport.marital, required.maritalStatusRequired, error, "Marital Status") }
    val birthPlace = remember(required) { text(passport.birthPlace, true, "Place of Birth") }
    val birthDate = remember(required) { text(passport.birthDate, true, "Date of Birth") }
    val number = remember(required) { text(passport.passportNumber, true, "Passport Number") }
    val issueDate = remember(required) { text(passport.issueDate, required.validityRequired, "Date of Issue") }
    val expiryDate = remember(required) { text(passport.expiryDate, required.validityRequired, "Date of Expiry") }
    val fields = listOf(firstName, middleName, lastName, gender, marital, birthPlace, birthDate, number, issueDate, expiryDate)
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Passport Front Page", hideBack = true, onBackClick = onDone)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            fields.forEach { FieldStateContent(Modifier.padding(top = 12.dp), it) }
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), text = "Save", onClick = {
            if (fields.map { it.validate() }.all { it }) {
                val edited = passport.copy(
                    firstName = firstName.currentText.value,
                    middleName = middleName.currentText.value,
                    lastName = lastName.currentText.value,
                    gender = gender.genderState.value,
                    marital = marital.maritalStatusState.value,
                    birthPlace = birthPlace.currentText.value,
                    birthDate = birthDate.currentText.value,
                    passportNumber = number.currentText.value,
                    issueDate = issueDate.currentText.value,
                    expiryDate = expiryDate.currentText.value,
                )
                scope.launch {
                    SavePassportInfoAndNotify(viewModel, edited)()
                    onDone()
                }
            }
        })
    }
}
