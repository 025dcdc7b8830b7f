package com.calvitra.android.visaUnlock

import app.model.FeeType
import app.model.ServiceType
import app.model.Visa
import app.model.isAppointment

// The fee checks under the property names the unlock screen reads them by.
internal val FeeType.isEmbassyFee: Boolean get() = isEmbassyFee()
internal val FeeType.isServiceFee: Boolean get() = isServiceFee()
internal val ServiceType.isAppointment: Boolean get() = isAppointment()

/** The visa's government fee, the first embassy fee among its fee types. */
internal val Visa.embassyFee: FeeType? get() = feeTypes.firstOrNull { it.isEmbassyFee() }

/** The visa's own service fee, the first service fee among its fee types. */
internal val Visa.serviceFee: FeeType? get() = feeTypes.firstOrNull { it.isServiceFee() }
