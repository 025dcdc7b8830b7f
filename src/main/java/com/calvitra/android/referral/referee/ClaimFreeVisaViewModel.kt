/*
 * Reads the URL-encoded "name" and "country" arguments from the saved state once, at construction,
 * and decodes both with AppCharsets.encoding. A missing key throws IllegalStateException before
 * either property exists.
 */
package com.calvitra.android.referral.referee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.otp.AppCharsets
import app.checkout.models.Country
import java.net.URLDecoder

public final class ClaimFreeVisaViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
  /**
   * Never null. The decoded text is kept as given, while uvCountry is null when no Country entry's
   * countryName matches.
   */
  val uvName: String = URLDecoder.decode(
    savedStateHandle.get<String>("name")
      ?: throw IllegalStateException("Required value was null."),
    AppCharsets.encoding
  )

  // The country argument is matched against the entries' names, ignoring case.
  val uvCountry: Country? = URLDecoder.decode(
    savedStateHandle.get<String>("country")
      ?: throw IllegalStateException("Required value was null."),
    AppCharsets.encoding
  ).let { countryName ->
    Country.values().firstOrNull { it.countryName.equals(countryName, ignoreCase = true) }
  }
}
