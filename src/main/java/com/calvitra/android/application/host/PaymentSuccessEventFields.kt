package com.calvitra.android.application.host

import app.analytics.CheckoutPaymentSuccessEvent

/** The event's fields under the keys the submission screen reads them by. */
val CheckoutPaymentSuccessEvent.eta_in_millis: Long? get() = etaInMillis
val CheckoutPaymentSuccessEvent.multi_trip_countries: List<String>? get() = ixtaRelCountries?.map { it.toString() }
