/*
 * Holds a visa order's state after checkout and derives flags from its status and requested
 * documents. A null status makes every status check false, and range checks follow VisaStatus
 * declaration order.
 */
package app.model

data class PostCheckout(
    val eta: String?,
    val isEtaUpdated: Boolean?,
    val status: VisaStatus?,
    val statusInfo: String?,
    val documents: List<RequestedDocument>
){
    fun isDocumentsRequested(): Boolean {
        return documents.isNotEmpty()
    }
    fun isDocumentsUploaded(): Boolean {
        return documents.all{
            it.isDocumentUploaded()
        }
    }
    fun isDocumentsUploadPending(): Boolean {
        // An empty document list counts as all uploaded, so the non-empty check inside
        // isDocumentUploadRequired is what keeps this false when nothing was requested.
        return isDocumentUploadRequired() && !isDocumentsUploaded()
    }
    fun isDocumentUploadRequired(): Boolean {
        return isDocumentsRequested() && !isApproved() && !isRejected() && !isDocumentsShippedByPartner()
    }
    fun isSubmitted(): Boolean{
        return status?.let {
            it.ordinal>=VisaStatus.SUBMITTED.ordinal
        }?:false
    }
    fun isApproved(): Boolean{
        return status?.let {
            it== VisaStatus.APPROVED
        }?:false
    }
    fun isRejected(): Boolean{
        return status?.let {
            it== VisaStatus.REJECTED
        }?:false
    }

    fun isDocumentsReceived(): Boolean{
        // The range is inclusive over declaration order, so any status declared between these two
        // also counts.
        return status?.let {
            (it.ordinal in (VisaStatus.DOCUMENTS_RECEIVED.ordinal..VisaStatus.REJECTED.ordinal))
        }?:false
    }
    fun isDocumentsShippedByPartner(): Boolean{
        return status?.let {
            it==VisaStatus.DOCUMENTS_SHIPPED
        }?:false
    }
    fun isReview():Boolean{
        return status?.let {
            (it.ordinal<=VisaStatus.REVIEW.ordinal)
        }?:false
    }
    companion object {
        /**
         * With no documents, isDocumentsUploaded returns true and every other check returns false.
         */
        internal val Empty = PostCheckout(
            null,null,null ,null, emptyList<RequestedDocument>()
        )
    }
}
