package com.calvitra.android.data.model

import app.checkout.models.formatMillis
import app.window.TravelStage
import com.calvitra.android.domain.model.VisaRequirement
import java.util.TimeZone

internal fun Long.formatDate(pattern: String, timeZone: TimeZone): String =
    formatMillis(this, pattern, timeZone)

internal val VisaRequirement.isAfcPurpose: Boolean
    get() = isAfcPurpose()

internal val VisaRequirement.EtaInfo.etaEventType: TravelStage
    get() = getEtaEventType()
