/*
 * Composable lambda that captures every argument of ComposeScreens.EmailStep and replays them in
 * the same order on invoke, with the caller's composer. The constructor order matches the
 * EmailStep call, so a parameter added to one must be added to the other at the same position.
 * Only the two changed masks are transformed before the call, and defaultFlags is passed as
 * stored.
 */
package app.phoneauth2

import N0.*
import S0.*
import B0.*
import N0.p_2
import S0.h_2
import androidx.compose.runtime.Composer
import app.checkout.models.Country
import app.ui.screens.ComposeScreens
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PhoneAuthScreenContent(
    val modifier: p_2,
    val palette: h_2,
    val navigator: Country,
    val phoneInput: AuthMethod,
    val title: String,
    val subtitle: String,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onPhoneChanged: Function1<Any, Unit>,
    val onCodeChanged: Function1<Any, Unit>,
    val onCountryChanged: Function1<Any, Unit>,
    val onBack: Function0<Unit>,
    val onSubmit: Function0<Unit>,
    val onEmailChanged: Function1<Any, Unit>,
    val onResend: Function0<Unit>,
    val onSkip: Function0<Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets bit 0 set (for example, 4 becomes 5). changedFlags2 reaches i0
        // unmodified.
        val updatedFlags = B0.e_2.i0(changedFlags or 1)
        val updatedFlags2 = B0.e_2.i0(changedFlags2)
        ComposeScreens.EmailStep(
            modifier, palette, navigator, phoneInput, title, subtitle, isLoading, isEnabled,
            onPhoneChanged, onCodeChanged, onCountryChanged, onBack, onSubmit, onEmailChanged,
            onResend, onSkip, composer, updatedFlags, updatedFlags2, defaultFlags
        )
    }
}
