package com.calvitra.android.domain.model

// The name some screens give the visa application they track.
typealias TravelApplication = VisaApplication
