package app.belvoto.ui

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
import app.checkout.models.AppUtils
import app.checkout.models.VisaType
import app.form.field.ChoiceField
import app.form.field.ChoiceOption
import app.form.field.InputType
import app.form.field.SelectableDateState
import app.form.field.TextInputField
import app.form.field.TimeRange
import app.form.ui.FieldStateContent
import app.model.BelvoToVisa
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import e0.compose
import kotlinx.coroutines.launch

/** The traveler's visa form with the caller's composer: null takes the screen's own view model. */
internal fun BelvoToInfoScreen(viewModel: BelvoToInfoViewModel?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { BelvoToInfoScreen(viewModel ?: hiltViewModel(), onDone) }

/**
 * The US, UK or Schengen visa the traveler already holds: who issued it, its number and its dates,
 * filled in from the one saved before. Saving stores it with the traveler, then moves on; an
 * expiry before the issue date is not saved.
 */
@Composable
private fun BelvoToInfoScreen(viewModel: BelvoToInfoViewModel, onDone: () -> Unit) {
    val visa = viewModel.uiState.collectAsStateWithLifecycle().value.belvoToVisa
    val scope = rememberCoroutineScope()
    val error = "This field is required"
    fun millis(date: String?) = date?.let { AppUtils.parseDateToMillis(it, "dd MMM, yyyy") }
    val options = VisaType.entries.map { ChoiceOption(it.code, it.name) }
    val issuer = remember(visa) { ChoiceField(options.firstOrNull { it.code == visa.visaIssuerType?.name }, true, error, null, "Issued By", ArrayList(options)) }
    val number = remember(visa) { TextInputField(visa.documentNumber, true, error, InputType.Text, null, "Visa Number") }
    val issued = remember(visa) { SelectableDateState(millis(visa.issueDate), true, null, null, TimeRange.PAST, "Issue Date") }
    val expiry = remember(visa) { SelectableDateState(millis(visa.expiryDate), true, null, null, TimeRange.FUTURE, "Expiry Date") }
    val fields = listOf(issuer, number, issued, expiry)
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Visa Details", hideBack = true, onBackClick = onDone)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            fields.forEach { FieldStateContent(Modifier.padding(top = 12.dp), it) }
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), text = "Save", onClick = {
            val edited = BelvoToVisa(number.currentText.value, issuer.valueState.value?.code?.let(VisaType::valueOf),
                issued.textState.value, expiry.textState.value, visa.imageLocation)
            if (fields.map { it.validate() }.all { it } && !edited.isExpiryDateLessThanIssueDate) {
                scope.launch {
                    SaveBelvoToVisa(viewModel, edited)()
                    onDone()
                }
            }
        })
    }
}
