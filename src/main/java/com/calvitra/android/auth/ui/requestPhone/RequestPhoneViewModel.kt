/*
 * Builds the phone-entry screen state from a nullable phone number and a selected country, and
 * combines both flows into one StateFlow for the UI. The first country comes from the network
 * country code that TelephonyManager reports.
 */
package com.calvitra.android.auth.ui.requestPhone

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.Country
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.CountryRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.auth.requestphone.RequestPhoneState

internal class RequestPhoneViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val coroutineScope: CoroutineScope,
    val sessionStore: CountryRepository
) : ViewModel() {
    val phoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * The network ISO code is uppercased with Locale.ROOT and compared case-insensitively with
     * each Country's alpha2Code, so "in" becomes "IN" and matches; a code that matches no Country
     * falls back to Country.INDIA.
     */
    val selectedCountry: MutableStateFlow<Country> = run {
        val operator =
            (context.getSystemService(Context.TELEPHONY_SERVICE)
                    as TelephonyManager).networkCountryIso.uppercase(Locale.ROOT)
        val defaultCountry = Country.values().firstOrNull {
            it.alpha2Code.equals(operator, true)
        } ?: Country.INDIA
        MutableStateFlow(defaultCountry)
    }
    /**
     * Until a collector subscribes, uiState holds RequestPhoneState(Country.INDIA, null, false),
     * which can differ from the detected country; the upstream stays active for 5000 ms after the
     * last subscriber leaves.
     */
    internal val uiState: StateFlow<RequestPhoneState> = combine(
        phoneNumber, selectedCountry
    ) { phone, country ->
        RequestPhoneState(
            selectedCountry = country,
            phoneNumber = phone
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RequestPhoneState(Country.INDIA, null, false))
}
