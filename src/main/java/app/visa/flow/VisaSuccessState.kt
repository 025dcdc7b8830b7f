package app.visa.flow

import com.calvitra.android.domain.model.VisaRequirement

data class VisaSuccessState(
    val visaReqs: List<Any?>,
    val travelerId: String,
    val pendingVisaReqs: List<Any?>,
    val applicationId: String,
    val disclaimer: VisaRequirement.Disclaimer? = null,
) : VisaState {
    // The trailing factor stands for the always-null supportUrl.
    override fun hashCode(): Int {
        // Hashes four of the fields that data-class equality compares, so equal states always
        // hash equally.
        var result = travelerId.hashCode()
        result = result * 31 + applicationId.hashCode()
        result = result * 31 + visaReqs.hashCode()
        result = result * 31 + pendingVisaReqs.hashCode()
        return result * 31
    }

    /**
     * supportUrl is not a property, so it always prints as null.
     */
    override fun toString(): String =
        "Success(travelerId=$travelerId, applicationId=$applicationId, visaReqs=$visaReqs, pendingVisaReqs=$pendingVisaReqs, supportUrl=null)"
}
