package com.calvitra.android.domain.model

/** The duration in whole hours, read as a property. */
val VisaRequirement.ProcessDetails.Duration.durationInHours: Int get() = getDurationInHours()
