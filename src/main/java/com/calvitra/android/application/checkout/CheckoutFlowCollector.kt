/*
 * Turns values from upstream checkout flows into screen-ready values and forwards each result to
 * the wrapped downstream collector. Stage 0 narrows an application list to the current application
 * and its child applications. Stage 1 turns one application into a Boolean flag and can raise a
 * toast event. Any other branch number unpacks seventeen combined checkout inputs into a single UI
 * state. Every stage reads the view model's application id at the moment a value arrives, so the
 * lookups follow whatever id it holds then.
 */
package com.calvitra.android.application.checkout

import com.calvitra.android.domain.model.VisaApplication
import app.checkout.models.Country
import kotlinx.coroutines.flow.FlowCollector
import app.model.CheckoutReceipt
import app.model.CoTraveler
import app.model.Passport
import app.model.PaymentIntent
import app.model.PickupDate
import tuples.Tuple17

// One collector class serving three flow stages, selected by [branch].
class CheckoutFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CheckoutViewModel,
    private val branch: Int,
) : FlowCollector<Any?> {
    /**
     * The branch is fixed at construction, and each cast below assumes the upstream value has that
     * branch's type. A value of another type fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The current application followed by its multi-trip children.
                val apps = value as List<VisaApplication>
                // If the current id is missing from the list, an empty list is emitted. Children
                // keep the input order: for apps [B, A, C], where A is current with children [C],
                // the result is [A, C].
                downstream.emit(apps.find { it.applicationId == viewModel.applicationId }?.let { parent ->
                    listOf(parent) + apps.filter { it.applicationId in parent.ixtaRelChildrenApplicationIds }
                } ?: emptyList())
            }
            1 -> {
                // True only for the two listed countries. A null value gives a null country, which
                // is not in the list, so stage 1 emits false.
                val isHkVisa = (value as VisaApplication?)?.destinationCountry in listOf(Country.UNITED_ARAB_EMIRATES, Country.HONG_KONG)
                if (isHkVisa) {
                    // The toast fires only for the exact statuses "invalid" or "failed".
                    if (value?.planktonNanoStatus == "invalid" || value?.planktonNanoStatus == "failed") {
                        viewModel.toastEvents.emit(true)
                    }
                    // Any status other than exactly "valid" emits true, so a null status emits
                    // true with no toast.
                    downstream.emit(value?.planktonNanoStatus != "valid")
                } else {
                    downstream.emit(false)
                }
            }
            else -> {
                // Components bind by position, so this order must match the order in which the
                // upstream builds the tuple. Generic arguments are erased at runtime, so a
                // misplaced field fails only where it is used.
                val (
                    applications,
                    receipt,
                    visaIntent,
                    isCheckingVisa,
                    intentLoading,
                    etaMap,
                    prepopulatedPassport,
                    prepopulatedTravelers,
                    addOnPhotoMap,
                    addingAddOnServices,
                    removingAddOnServices,
                    isInitLoading,
                    refererName,
                    checkingPaymentStatus,
                    shippingInfo,
                    pickupDateUpdating,
                    creditsToggled,
                ) = value as Tuple17<
                    List<VisaApplication>,
                    CheckoutReceipt?,
                    PaymentIntent?,
                    Boolean,
                    Boolean,
                    Map<String, Pair<Long?, *>>,
                    Passport?,
                    List<CoTraveler>,
                    Map<String, String>,
                    String?,
                    String?,
                    Boolean,
                    String?,
                    Boolean,
                    ShippingInfo?,
                    PickupDate?,
                    Boolean,
                    >

                // Null when the current id is absent, in which case the process details and
                // services fall back to null or empty.
                val application = applications.find { it.applicationId == viewModel.applicationId }
                val requirement = application?.visaRequirement
                val processDetails = requirement?.processDetails

                // The session's own traveler always comes first, keyed by the session id, so the
                // list has at least one entry even with no passport. Missing names or numbers
                // become empty strings.
                val travelers = buildList {
                    add(TravelerInfo(viewModel.sessionId, prepopulatedPassport?.fullName ?: "", prepopulatedPassport?.passportNumber ?: ""))
                    prepopulatedTravelers.forEach { coTraveler ->
                        add(TravelerInfo(coTraveler.id ?: "", coTraveler.fullName ?: "", coTraveler.passport?.passportNumber ?: ""))
                    }
                }
                // Only services whose enabled is exactly true are kept, so null counts as
                // disabled.
                val blackAddOns = requirement?.blackAddOnServices?.filter { it.enabled == true } ?: emptyList()
                // Keys of the add-on fees on the first visa of the receipt.
                val selectedKeys = receipt?.visas?.firstOrNull()?.feeTypes
                    ?.mapNotNull { if (it.isAddOnFee == true) it.key else null } ?: emptyList()
                // Selected keys [a, b] with enabled services a (primary false) and b (primary
                // true) give true. A selected key that matches no enabled service counts as not
                // primary.
                val hasPrimarySelected = selectedKeys.any { key -> blackAddOns.firstOrNull { it.key == key }?.primary == true }
                val eta = etaMap[application?.destinationCountry?.alpha2Code ?: ""]?.first

                // Order sets precedence: with isInitLoading true and a receipt present, Loading is
                // still emitted. Success needs no loading, no checking and a non-null receipt.
                downstream.emit(when {
                    isInitLoading -> CheckoutUiStates.Loading
                    isCheckingVisa -> CheckoutUiStates.Checking
                    receipt == null -> CheckoutUiStates.Empty
                    else -> {
                        CheckoutSuccessState(
                            applications = applications,
                            travelers = travelers,
                            processDetails = processDetails,
                            receipt = receipt,
                            visaIntent = visaIntent,
                            intentLoading = intentLoading,
                            eta = etaMap,
                            activeEta = eta,
                            services = blackAddOns,
                            selectedServiceIds = selectedKeys,
                            addingAddOnServices = addingAddOnServices,
                            removingAddOnServices = removingAddOnServices,
                            hasPrimarySelected = hasPrimarySelected,
                            addOnPhotoMap = addOnPhotoMap,
                            refererName = refererName,
                            checkingPaymentStatus = checkingPaymentStatus,
                            shippingInfo = shippingInfo,
                            pickupDateUpdating = pickupDateUpdating,
                            creditsToggled = creditsToggled,
                        )
                    }
                })
            }
        }
    }
}
