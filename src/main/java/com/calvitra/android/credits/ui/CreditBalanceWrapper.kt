package com.calvitra.android.credits.ui

import app.auth.password.ErrorMessage

/** The credit balance screen's flags and the error to show, if any. */
data class CreditBalanceWrapper(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: ErrorMessage?,
)

/** A screen state: nothing yet, or a value. */
sealed interface EmissionState<out T>

data class EmissionSuccess<T>(val data: T) : EmissionState<T>

data object EmissionNone : EmissionState<Nothing>
