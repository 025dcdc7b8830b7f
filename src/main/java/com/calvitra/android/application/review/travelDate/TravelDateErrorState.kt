package com.calvitra.android.application.review.travelDate

/** Why the picked travel date can't be used. */
sealed interface TravelDateErrorState
