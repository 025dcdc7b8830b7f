package com.calvitra.android.visaUnlock

import app.checkout.models.AppUtils
import app.model.CheckoutReceipt
import app.model.PaymentIntent
import com.calvitra.android.domain.model.VisaApplication
import java.time.Duration
import java.time.LocalDateTime

/**
 * The unlock screen's state from the application, its receipt and payment intent and the screen's
 * flags, in the order the view model combines them. Loading until both the application and the
 * receipt are known (PRIMARY when the receipt could not be loaded); paid once the visa is unlocked.
 * A visa delivered after its ETA is delayed, otherwise on time.
 */
fun VisaUnlockViewModel.unlockState(values: List<Any?>): VisaUnlockState {
    val application = values[0] as VisaApplication?
    val receipt = values[1] as CheckoutReceipt?
    val intent = values[2] as PaymentIntent?
    val isReceiptLoading = values[3] as Boolean
    val isIntentLoading = values[4] as Boolean
    val isPaymentStatusChecking = values[5] as Boolean
    val isCreditsToggled = values[6] as Boolean
    if (application == null || receipt == null) {
        return if (isReceiptLoading || application == null) VisaUnlockStateKind.SECONDARY else VisaUnlockStateKind.PRIMARY
    }
    if (application.visaUnlocked && intent != null) return VisaPaid(intent)
    val serviceType = application.visaRequirement?.calvitraBlackInfo?.serviceType ?: app.model.ServiceType.VISA
    val alternatePwonText = application.visaRequirement?.alternatePwonText
    val eta = application.etaInSeconds?.let { AppUtils.fromEpochMillis(it * 1000) }
    val uploadedAt = application.packetUploadedAt?.let { AppUtils.parseLocalDateTime(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
    if (eta != null && uploadedAt != null && uploadedAt.isAfter(eta)) {
        return VisaDelayed(
            receipt, intent, AppUtils.formatLocalDateTime("dd MMM, h:mm a", uploadedAt), lateBy(eta, uploadedAt),
            isIntentLoading, isPaymentStatusChecking, serviceType, alternatePwonText,
        )
    }
    return VisaOnTime(
        receipt, intent, eta?.let { AppUtils.formatLocalDateTime("dd MMM, h:mm a", it) }, uploadedAt,
        isIntentLoading, isPaymentStatusChecking, serviceType, isCreditsToggled, receipt.discountedTotalMinusCredits,
        alternatePwonText,
    )
}

/** How late the delivery was, in whole minutes, hours or days ("45 mins", "1 hour", "3 days"). */
private fun lateBy(eta: LocalDateTime, deliveredAt: LocalDateTime): String {
    val duration = Duration.between(eta, deliveredAt)
    val minutes = duration.toMinutes().coerceAtLeast(1)
    val hours = duration.toHours()
    val days = duration.toDays()
    return when {
        minutes < 60 -> "$minutes min" + if (minutes == 1L) "" else "s"
        hours < 24 -> "$hours hour" + if (hours == 1L) "" else "s"
        else -> "$days day" + if (days == 1L) "" else "s"
    }
}
