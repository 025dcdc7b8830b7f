package app.ui.visa2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ResolvedStates
import app.auth.otp.OtpVerificationJob
import app.auth.otp.PhoneAuthCollector
import app.checkout.models.findActivity
import app.phoneauth2.PhoneSubmitCoroutine
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * Small pieces of the visa status screens. The decompiled restart lambdas call them with their own
 * composer and flags, through the overloads that take a Composer.
 */
@Suppress("UNCHECKED_CAST")
object VisaStatusUi {
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** An icon and a line of text, with an optional clickable label at the end. */
    @Composable
    fun OptionalInfoText(modifier: Modifier = Modifier, iconRes: Int, text: String, label: String, onClick: () -> Unit) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
            Text(text, modifier = Modifier.weight(1f), style = AppTypography.body, color = AppColors.TextPrimary)
            if (label.isNotEmpty()) {
                Text(label, modifier = Modifier.clickable(onClick = onClick), style = AppTypography.label, color = AppColors.primary)
            }
        }
    }

    @JvmName("OptionalInfoTextWithComposer")
    fun OptionalInfoText(
        modifier: Modifier?, iconRes: Int, text: String, label: String, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { OptionalInfoText(modifier ?: Modifier, iconRes, text, label, onClick) }

    /** A title over the country's name; the row is clickable while enabled. */
    @Composable
    fun CountryRow(modifier: Modifier = Modifier, title: String, country: Country, isEnabled: Boolean, onClick: () -> Unit) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(vertical = 12.dp)
        ) {
            Text(title, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
            Text(country.countryName, style = AppTypography.titleSmall, color = if (isEnabled) AppColors.TextPrimary else AppColors.hintText)
        }
    }

    @JvmName("CountryRowWithComposer")
    fun CountryRow(
        modifier: Modifier?, title: String, country: Country, isEnabled: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { CountryRow(modifier ?: Modifier, title, country, isEnabled, onClick) }

    /** Title and subtitle of the verify-visa card; [color] is the title's packed Color. */
    @Composable
    fun VerifyVisaHeader(modifier: Modifier = Modifier, color: Long, title: String, subtitle: String) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = AppTypography.titleMedium, color = Color(color.toULong()))
            Text(subtitle, style = AppTypography.body, color = AppColors.TextSecondary)
        }
    }

    @JvmName("VerifyVisaHeaderWithComposer")
    fun VerifyVisaHeader(
        modifier: Modifier?, color: Long, title: String, subtitle: String,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { VerifyVisaHeader(modifier ?: Modifier, color, title, subtitle) }

    /** A numbered step badge: [value] in a circle, filled while [enabled]. */
    @Composable
    fun ToggleIndicator(modifier: Modifier = Modifier, value: Int, enabled: Boolean) {
        Box(
            modifier.size(24.dp).background(if (enabled) AppColors.primary else AppColors.divider, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(value.toString(), style = AppTypography.titleSmall, color = if (enabled) Color.White else AppColors.TextSecondary)
        }
    }

    @JvmName("ToggleIndicatorWithComposer")
    fun ToggleIndicator(modifier: Modifier?, value: Int, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { ToggleIndicator(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, value, enabled) }

    /**
     * One option of the traveller-group tabs: the country's name over [label], outlined while
     * [selected] or [highlighted]; family groups carry a person icon. [index] is its place among
     * the tabs.
     */
    @Composable
    fun EnvelopeInstructions(modifier: Modifier = Modifier, country: Country, label: String, index: Int, selected: Boolean, highlighted: Boolean, isFamily: Boolean) {
        Row(
            modifier
                .border(1.dp, if (selected || highlighted) AppColors.primary else AppColors.border, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (isFamily) Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.iconTint)
            Column {
                Text(country.countryName, style = AppTypography.titleSmall, color = if (selected) AppColors.primary else AppColors.TextPrimary)
                Text(label, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
            }
        }
    }

    @JvmName("EnvelopeInstructionsWithComposer")
    fun EnvelopeInstructions(
        modifier: Modifier?, country: Country, label: String, index: Int, selected: Boolean, highlighted: Boolean, isFamily: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { EnvelopeInstructions(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, country, label, index, selected, highlighted, isFamily) }

    @Composable
    fun SectionDivider(modifier: Modifier = Modifier) =
        HorizontalDivider(modifier = modifier.padding(vertical = 16.dp), thickness = 1.dp, color = AppColors.divider)

    /** A step of the status tracker: its tick, clickable to open the step. */
    @Composable
    fun ProgressStep(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.Primary, modifier = modifier.size(24.dp).clickable(onClick = onClick))
    }

    fun ProgressStep(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { ProgressStep(modifier ?: Modifier, onClick) }

    /** The heading over the passport-sending promo of the status list. */
    @Composable
    fun PassportPromoTitle() {
        Text("Send us your passport", modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), style = AppTypography.titleMedium, color = AppColors.TextPrimary)
    }

    @JvmName("PassportPromoTitleWithComposer")
    fun PassportPromoTitle(composer: Composer, changed: Int) = call(composer, changed) { PassportPromoTitle() }

    /**
     * The OTP step of phone sign-in. A full six-digit code is verified at once; once verified, a
     * user with an email leaves through [onSignedIn] and one without through [onAddEmail].
     */
    @Composable
    fun OtpAuthScreen(
        otpViewModel: OtpAuthViewModel = hiltViewModel(),
        phoneViewModel: PhoneAuthViewModel,
        onBack: () -> Unit,
        onSignedIn: () -> Unit,
        onAddEmail: () -> Unit,
    ) {
        val state by otpViewModel.uiState.collectAsState()
        val resending by phoneViewModel.isLoading.collectAsState()
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current.findActivity()
        // A resent code arrives with a new session id through the phone view model.
        LaunchedEffect(otpViewModel) { PhoneAuthCollector(phoneViewModel, otpViewModel).collect() }
        LaunchedEffect(state.signInResult) {
            val result = state.signInResult ?: return@LaunchedEffect
            if (result.isSuccess) onSignedIn() else onAddEmail()
            otpViewModel.hasEmail.value = null
        }
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Enter the code sent to ${state.phone}", style = AppTypography.titleMedium, color = AppColors.TextPrimary)
            OutlinedTextField(
                value = state.otp.orEmpty(),
                onValueChange = { code ->
                    // Blank input clears the code and input longer than six characters is ignored;
                    // a declined code's error clears on every keystroke.
                    if (code.isBlank()) otpViewModel.otpError.value = null else if (code.length <= 6) otpViewModel.otpError.value = code
                    if (otpViewModel.errorEvent.value == ResolvedStates.declinedState) otpViewModel.errorEvent.value = null
                    val otp = otpViewModel.otpError.value
                    if (otp != null && otp.length >= 6 && code.length <= 6) {
                        otpViewModel.viewModelScope.launch { OtpVerificationJob(otpViewModel, phoneViewModel.phoneAuthType, otp).verify() }
                    }
                },
                isError = state.authResult != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.authResult != null) {
                Text("The code could not be verified", style = AppTypography.body, color = AppColors.error)
            }
            if (state.isLoading || resending) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                TextButton(onClick = { scope.launch { PhoneSubmitCoroutine(phoneViewModel, activity).run() } }) { Text("Resend code") }
            }
        }
    }

    @JvmName("OtpAuthScreenRestart")
    fun OtpAuthScreen(
        otpViewModel: OtpAuthViewModel?, phoneViewModel: PhoneAuthViewModel, onBack: Function0<*>, onSignedIn: Function0<*>,
        onAddEmail: Function0<*>, composer: Composer?, changed: Int, defaults: Int
    ) = call(composer!!, changed) {
        OtpAuthScreen(otpViewModel ?: hiltViewModel(), phoneViewModel, { onBack() }, { onSignedIn() }, { onAddEmail() })
    }
}
