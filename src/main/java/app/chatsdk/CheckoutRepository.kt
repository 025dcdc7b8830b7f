package app.chatsdk

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.input.TaggedHandler
import app.model.CheckoutReceipt
import app.network.ApiService
import com.calvitra.android.core.model.toCheckoutReceipt
import com.calvitra.android.domain.model.VisaRequirement

/** Prices a checkout: asks the server for the receipt of the given applications. */
class CheckoutRepository(
    private val api: ApiService,
    private val auth: TaggedHandler,
) {
    /**
     * Sends the application ids, the coupon, the keys of the chosen add-ons and whether credits
     * are used. A failed call, an empty body or any exception gives ErrorResult(null).
     */
    suspend fun fetchApplicationReceipt(
        addOns: List<VisaRequirement.AddOnService>,
        couponCode: String?,
        applicationIds: List<String>,
        enabled: Boolean,
    ): FormEvent<CheckoutReceipt> = try {
        val body = mapOf(
            "firebase_user_id" to auth.getUserId(),
            "application_ids" to applicationIds,
            "coupon_code" to couponCode,
            "add_ons" to addOns.mapNotNull { it.key },
            "use_credits" to enabled,
        )
        val response = api.getCheckoutOrderDetails(body)
        val receipt = response.body()
        if (response.isSuccessful && receipt != null) SuccessResult(receipt.toCheckoutReceipt()) else ErrorResult(null)
    } catch (e: Exception) {
        ErrorResult(null)
    }
}
