/*
 * Converts a RemoteUserInfo into the app's UserInfo by copying some fields directly and deriving a
 * country list and a business flag. Region codes, full name, lifetime pass and passport flag are
 * not carried over.
 */
package com.calvitra.android.data.model

import app.checkout.models.Country
import app.model.UserInfo

fun RemoteUserInfo.toDomainModel(): UserInfo {
    // A null country list becomes empty, and codes match in any case, so "us" finds the same
    // country as "US". The account type must equal "b2b" exactly, and null gives false.
    return UserInfo(
        phoneNumber = phoneNumber,
        // Country codes without a matching country are dropped.
        visaReadyCountries = visa_readiness_countries?.mapNotNull { code ->
            Country.values().find { it.alpha2Code.equals(code, ignoreCase = true) }
        } ?: emptyList(),
        isB2bAccount = account_type == "b2b",
        freshchatRestoreId = freshchat_restore_id,
        userEmail = userEmail
    )
}
