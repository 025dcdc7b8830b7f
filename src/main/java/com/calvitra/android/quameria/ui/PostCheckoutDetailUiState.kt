package com.calvitra.android.quameria.ui

import app.appointment.model.AppointmentDetail
import app.navigation3.TravelerInfo
import com.calvitra.android.domain.model.VisaApplication

/** The appointment application after checkout: the application, its travelers' documents and the screen flags. */
data class PostCheckoutDetailUiState(
    val visaApplicationInfo: VisaApplication?,
    val isLoading: Boolean,
    val isSubmitting: Boolean,
    val documents: List<TravelerInfo>,
    val error: AppointmentDetail?,
    val isReady: Boolean,
)
