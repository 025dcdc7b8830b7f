/*
 * Converts between the remote post-checkout record and the app's PostCheckout model in both
 * directions. The domain model merges the remote record with the caller's eta, current status and
 * approval flags. With no remote record, it still gets a formatted eta and a resolved status, but
 * no status info and no documents. The reverse mapping carries only the eta, converted back to
 * yyyy-MM-dd, and the documents keyed by their key.
 */
package com.calvitra.android.data.model

import app.checkout.models.AppUtils
import app.model.PostCheckout
import app.model.PostCheckoutStatus
import java.util.TimeZone

fun getPostCheckoutDomainModel(
    remotePostCheckout: RemotePostCheckout?,
    eta: Long?,
    currentStatus: PostCheckoutStatus?,
    isApproved: Boolean,
    isUnderReview: Boolean,
    countryCode: String?

): PostCheckout {
    return remotePostCheckout?.let {
        it.toDomainModel(
            eta,
            currentStatus,
            isApproved,
            isUnderReview,
            countryCode
        )
    }
        ?: PostCheckout(
            getUpdatedEta(
                eta,
                null, countryCode
            ),
            false,
            getVisaStatus(null, currentStatus, isApproved, isUnderReview),
            null,
            emptyList()
        )
}

/**
 * Uses the remote date string when present; otherwise treats eta as epoch seconds, so an eta of
 * 1000 is formatted as 1,000,000 ms in the device time zone.
 */
private fun getUpdatedEta(eta: Long?, updatedEta: String?, countryCode: String?): String {
    return when (updatedEta != null) {
        // A failed conversion gives an empty string rather than falling back to eta.
        true -> AppUtils.convertDateFormat(updatedEta, "yyyy-MM-dd", "dd MMM, yyyy")
            ?: ""
        else -> {
            // Country code "IN" shows day, month and time without a year, while other or null
            // codes show day, month and year.
            val format = when (countryCode == "IN") {
                true -> "dd MMM, h:mm a"
                else -> "dd MMM, yyyy"
            }
            when (eta != null) {
                true -> AppUtils.formatMillis(
                    eta * 1000, format, TimeZone.getDefault()
                )
                else -> ""
            }
        }
    }
}

// A rejection always wins, then an approval, then a known submitted state.
private fun getVisaStatus(
    status: String?,
    currentStatus: PostCheckoutStatus?,
    isApproved: Boolean,
    isUnderReview: Boolean
): PostCheckoutStatus {
    // A null or unrecognised remote status becomes REVIEW when under review, else SUBMITTED.
    val newStatus = when (status) {
        "submitted" -> PostCheckoutStatus.SUBMITTED
        "approved" -> PostCheckoutStatus.APPROVED
        "rejected" -> PostCheckoutStatus.REJECTED
        "documents_received" -> PostCheckoutStatus.DOCUMENTS_RECEIVED
        "documents_shipped" -> PostCheckoutStatus.DOCUMENTS_SHIPPED
        else -> if (isUnderReview) PostCheckoutStatus.REVIEW else PostCheckoutStatus.SUBMITTED
    }

    return when {
        newStatus == PostCheckoutStatus.REJECTED || currentStatus == PostCheckoutStatus.REJECTED -> PostCheckoutStatus.REJECTED
        isApproved || currentStatus == PostCheckoutStatus.APPROVED -> PostCheckoutStatus.APPROVED
        // A current SUBMITTED status outranks any remote status other than rejected or approved,
        // so a remote "documents_shipped" still yields SUBMITTED.
        currentStatus == PostCheckoutStatus.SUBMITTED -> PostCheckoutStatus.SUBMITTED
        else -> newStatus
    }
}

fun RemotePostCheckout.toDomainModel(
    eta: Long?,
    currentStatus: PostCheckoutStatus?,
    isApproved: Boolean,
    isUnderReview: Boolean,
    countryCode: String?
): PostCheckout {
    val updatedEta = getUpdatedEta(eta, this.updatedEta, countryCode)
    // True whenever the remote string exists, even if formatting it produced an empty string.
    val hasEtaUpdated = this.updatedEta != null

    val status = getVisaStatus(this.status, currentStatus, isApproved, isUnderReview)

    val statusInfo = this.statusInfo

    // Each map key becomes the document key, and a null map gives an empty list.
    val documents: List<app.model.RequestedDocument> = this.documents?.map {
        toDomainModel(
            it.value,
            it.key
        )
    } ?: emptyList()

    return PostCheckout(updatedEta, hasEtaUpdated, status, statusInfo, documents)
}

fun PostCheckout.toRemoteModel(): RemotePostCheckout {
    val eta = this.eta?.let {
        AppUtils.convertDateFormat(
            it,
            "dd MMM, yyyy",
            "yyyy-MM-dd"
        )
    }

    val documents = this.documents.associate { it.key to toRemoteModel(it) }

    // Status and statusInfo stay null here, so toMap leaves them out.
    return RemotePostCheckout(
        eta,
        documents = documents
    )
}

private fun toDomainModel(
    remoteData: RequestedDocument,
    key: String
): app.model.RequestedDocument {
    // A missing label becomes an empty string.
    return app.model.RequestedDocument(
        key,
        remoteData.label ?: "",
        remoteData.storagePath
    )

}


private fun toRemoteModel(it: app.model.RequestedDocument): RequestedDocument {
    return RequestedDocument(
        it.label,
        it.storagePath
    )
}
