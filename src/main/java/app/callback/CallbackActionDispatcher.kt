/*
 * Routes a one-argument callback to one of many handlers chosen by the integer id, casting the
 * bound receiver and the argument to the types that handler expects. Each id pairs one receiver
 * type with one argument type, so a mismatched pair fails with a ClassCastException at the cast.
 * Most handlers write form or selection state into a view model, send analytics, or build a Bundle
 * and navigate from a fragment. Only id 13 returns a built value; every other id returns Unit, and
 * ids outside 0 to 26 fall through to a payment sheet result callback.
 */
package app.callback

import Fk.Q_2
import analytics.BundleUtils
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.address.AddressSuggestion
import app.checkout.models.Country
import app.common.navControllerOf
import app.common.navigateSafe
import app.common.showToast
import app.explore.ResumeApplInfo
import app.explore.VisaTypeFilter
import app.model.ReferralInfo
import app.model.ServiceType
import app.model.UserDocument
import app.residence.CyvaTecUploadBlock
import app.support.email.InputWrapper
import app.support.email.QueryType
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.explore.ui.list.ExploreFragment
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.calvitra.android.support.ui.callback.CallbackRequestViewModel
import com.calvitra.android.support.ui.email.SupportRequestViewModel
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel
import com.calvitra.android.ui.document.DocumentFragment
import com.google.android.gms.maps.model.LatLng
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import expo.modules.kotlin.jni.JavaCallback
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import ql.*
import si.b
import si.c
import kotlinx.coroutines.launch

/** Bound function reference; [id] selects which handler of the bound receiver is invoked. */
class CallbackActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The result is always Unit except for id 13, which returns the client built from the builder.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val desc = arg as String
                with(receiver as CallbackRequestViewModel) {
                    // Input longer than 500 characters is dropped without an error, so the field
                    // keeps its previous value; for example, a 501-character paste leaves the old
                    // text in place.
                    if (desc.length <= 500) {
                        descriptionInput.value = InputWrapper(desc, false)
                    }
                }
            }
            // Ids 1 to 3 forward the text as is; ids 0 and 4 are the only ones that add logic
            // before storing.
            1 -> (receiver as SupportRequestViewModel).onEmailChange(arg as String)
            2 -> (receiver as SupportRequestViewModel).onSubjectChange(arg as String)
            3 -> (receiver as SupportRequestViewModel).onDescriptionChange(arg as String)
            4 -> {
                val queryType = arg as QueryType
                with(receiver as SupportRequestViewModel) {
                    // The subject and description are prefilled through the same handlers as ids 2
                    // and 3, before the query type is stored.
                    if (queryType == QueryType.DELETE_ACCOUNT) {
                        onSubjectChange("Delete My Account")
                        onDescriptionChange("I confirm to delete my account and all the associated data.")
                    }
                    queryTypeInput.value = InputWrapper(queryType, false)
                }
            }
            5 -> {
                val application = arg as VisaApplication
                val fragment = receiver as ExploreFragment
                val applicationId = application.applicationId
                // The !! throws if no user is signed in, before any navigation is attempted.
                val userId = fragment.authRepository.userId!!
                val isCalvitraBlack = application.isCalvitraBlackPurpose
                // Other travelers on the application besides the current user
                val hasCoTravelers = application.coTravelersList?.filter { it != userId }?.isNotEmpty() ?: false
                val isAnxietyMode = application.anxietyMode?.modeToggle ?: false
                val lorriraV2IsSupported = application.lorriraV2IsSupported
                val isAppointment =
                    application.visaRequirement?.calvitraBlackInfo?.serviceType == ServiceType.APPOINTMENT
                // True only when the user's country is India and the application supports this
                // flow; other countries skip this branch even when the flag is set.
                val isQuameriaPostCheckout =
                    fragment.viewModel.userCountry == Country.INDIA && application.isQuameriaPostCheckoutSupported
                // A null application id means nothing happens at all.
                if (applicationId != null) {
                    // Branch order sets precedence: Quameria post-checkout first, then the lorriraV2
                    // flow, then Calvitra Black, then co-travelers, and finally the default screen.
                    if (isQuameriaPostCheckout) {
                        navigateSafe(
                            navControllerOf(fragment),
                            2131363014,
                            BundleUtils.bundleWith("visa_application_id", applicationId),
                            ExploreFragment.defaultNavOptions()
                        )
                    } else if (!isAnxietyMode && lorriraV2IsSupported) {
                        val navController = navControllerOf(fragment)
                        val bundle = Bundle()
                        bundle.putString("user_id", userId)
                        // The current user id fills both user_id and traveler_id, and is_anxiety
                        // is always false because this branch only runs with anxiety mode off.
                        bundle.putString("traveler_id", userId)
                        bundle.putString("application_id", applicationId)
                        bundle.putBoolean("show_status_screen", false)
                        bundle.putBoolean("is_appointment", isAppointment)
                        bundle.putBoolean("is_anxiety", false)
                        // Uses navigate directly, not navigateSafe like the other branches, with
                        // no nav options.
                        navController.navigate(2131361883, bundle, null)
                    } else if (isCalvitraBlack && !lorriraV2IsSupported) {
                        val navController = navControllerOf(fragment)
                        val bundle = Bundle()
                        bundle.putString("visa_application_id", applicationId)
                        navigateSafe(navController, 2131361879, bundle)
                    } else if (hasCoTravelers) {
                        navigateSafe(
                            navControllerOf(fragment),
                            2131363198,
                            BundleUtils.bundleWith("visa_application_id", applicationId),
                            ExploreFragment.defaultNavOptions()
                        )
                    } else {
                        navigateSafe(
                            navControllerOf(fragment),
                            2131363286,
                            BundleUtils.bundleWith("visa_application_id", applicationId),
                            ExploreFragment.defaultNavOptions()
                        )
                    }
                }
            }
            6 -> {
                val referral = arg as ReferralInfo
                val fragment = receiver as ExploreFragment
                val referralId = referral.referralId
                val navController = navControllerOf(fragment)
                val bundle = Bundle()
                bundle.putString("referral_id", referralId)
                navController.navigate(2131361884, bundle, null)
            }
            7 -> {
                val filter = arg as VisaTypeFilter
                val model = (receiver as ExploreFragment).viewModel
                // is_selected is always true, because this handler only runs when a filter is
                // chosen.
                val properties = mapOf("tab" to filter.name.lowercase(), "is_selected" to true)
                val analytics = model.analytics
                // The filter is tracked before the new filter is stored.
                analytics.track("main_filter_click", properties)
                model.selectedFilter.value = filter
                // The when is exhaustive over VisaTypeFilter, so adding a filter value needs a new
                // branch here.
                val filterName = when (filter) {
                    VisaTypeFilter.ALL -> "all"
                    VisaTypeFilter.INSTANT -> "instant"
                    VisaTypeFilter.IN_A_WEEK -> "in_a_week"
                    VisaTypeFilter.IN_A_MONTH -> "in_a_month"
                }
                analytics.track("b2c_change_visa_type_explore", mapOf("filter" to filterName))
            }
            8 -> {
                val query = arg as String
                val model = receiver as ExploreViewModel
                // Blank input, such as "   ", clears the query to null. Other text is stored
                // untrimmed.
                model.searchQuery.value = if (query.isBlank()) null else query
            }
            9 -> {
                val info = arg as ResumeApplInfo
                val fragment = receiver as ExploreFragment
                val application = info.application
                val applicationId = application?.applicationId
                val destinationCountry = application?.destinationCountry
                val originCountryCode = application?.originCountry?.code
                // The current user is counted on top of the co-travelers; for example, two
                // co-travelers give 3, and a null list gives 1.
                val travelerCount = (application?.coTravelersList?.size ?: 0) + 1
                val isAfcPurpose = application?.isAfcPurpose ?: false
                val isCalvitraBlack = application?.isCalvitraBlackPurpose ?: false
                val isIxtaRelEnabled = application?.isIxtaRelEnabled
                // Both the destination and the application id must be present; otherwise the
                // metadata holder is left untouched and no navigation happens.
                if (destinationCountry != null && applicationId != null) {
                    // The holder is filled before navigation, so it is already populated when the
                    // next screen opens.
                    fragment.applicationMetaDataHolder.setTrip(
                        destinationCountry.code,
                        originCountryCode,
                        destinationCountry.displayName,
                        application.visaRequirement?.purpose
                    )
                    fragment.applicationMetaDataHolder.setApplicationId(applicationId)
                    fragment.applicationMetaDataHolder.setAfcPurpose(isAfcPurpose)
                    val holder = fragment.applicationMetaDataHolder
                    // The traveler count is set by copying the current metadata and then
                    // publishing the copy.
                    holder.metaData = holder.metaData.copy(numberOfTravelers = travelerCount)
                    holder.publish(holder.metaData)
                    fragment.applicationMetaDataHolder.setIxtaRelEnabled(isIxtaRelEnabled)
                    val navController = navControllerOf(fragment)
                    val bundle = Bundle()
                    bundle.putString("visa_application_id", applicationId)
                    bundle.putBoolean("is_calvitra_black", isCalvitraBlack)
                    navigateSafe(navController, 2131361890, bundle)
                }
            }
            10 -> {
                val checked = arg as Boolean
                val controller = receiver as rg.w_2
                if (!controller.c) {
                    controller.c = true
                }
                controller.d.value = checked
            }
            11 -> {
                val input = arg as String
                val controller = receiver as rg.d0_2
                val text = controller.i.value.f(input)
                controller.d.value = text
            }
            12 -> (receiver as rg.V0_2).s(arg as rg.W0_2)
            13 -> {
                val timeout = arg as si.J_2?
                val config = (receiver as ri.f_2).e
                val builder = ri.f_2.j.value.b()
                builder.a = ql.p_2()
                config.c.invoke(builder)
                // A null timeout, or any null field in it, leaves the matching builder setting
                // untouched.
                if (timeout != null) {
                    // Long.MAX_VALUE stands for an infinite timeout, which the client expresses as 0
                    val connectTimeoutMillis = timeout.b
                    if (connectTimeoutMillis != null) {
                        val millis = connectTimeoutMillis.toLong()
                        builder.b(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeoutMillis = timeout.c
                    if (socketTimeoutMillis != null) {
                        // The same effective value goes to both builder calls; for example,
                        // Long.MAX_VALUE becomes 0 for both.
                        val millis = socketTimeoutMillis.toLong()
                        val effectiveMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.c(effectiveMillis, TimeUnit.MILLISECONDS)
                        builder.d(effectiveMillis, TimeUnit.MILLISECONDS)
                    }
                }
                // Unlike every other id, this one returns the built client rather than Unit.
                return ql.C_2(builder)
            }
            14 -> {
                val uri = arg as Uri
                val model = receiver as CyvaTecViewModel
                // This only records the chosen file; the upload starts only when id 15 runs.
                model.selectedFileUri.value = uri
            }
            15 -> {
                val uri = arg as Uri
                val model = receiver as CyvaTecViewModel
                // Launched in viewModelScope, so the upload is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch(Q_2.c, block = CyvaTecUploadBlock(model, uri, null))
            }
            16 -> {
                val date = arg as LocalDate
                val model = receiver as TalteToViewModel
                val selected = model.selectedDate
                // Picking the date that is already selected clears the selection, so the same date
                // toggles.
                if (selected.value == date) {
                    selected.value = null
                } else {
                    selected.value = date
                }
            }
            17 -> {
                val date = arg as LocalDate
                val model = receiver as TalteToViewModel
                model.visibleDate.value = date
            }
            18 -> {
                val application = arg as VisaApplication
                val model = receiver as DeleteApplicationViewModel
                // Selection changes are ignored while a deletion is running.
                if (!model.isDeleting.value) {
                    val selected = model.selectedApplicationIds
                    // A fresh set is built and assigned instead of changing the current one in
                    // place. Each click toggles one id, so the assigned set always differs from
                    // the old one.
                    val ids = selected.value.toMutableSet()
                    val applicationId = application.applicationId
                    // An application without an id cannot be selected.
                    if (applicationId != null) {
                        if (ids.contains(applicationId)) {
                            ids.remove(applicationId)
                        } else {
                            ids.add(applicationId)
                        }
                        selected.value = ids
                    }
                }
            }
            19 -> {
                val location = arg as LatLng
                val model = receiver as AddressViewModel
                model.mapCenter.value = location
            }
            20 -> {
                val location = arg as LatLng
                val model = receiver as AddressViewModel
                model.pinLocation.value = location
            }
            21 -> {
                val suggestion = arg as AddressSuggestion
                val model = receiver as AddressViewModel
                model.selectedSuggestion.value = suggestion
            }
            22 -> {
                val application = arg as VisaApplication
                val fragment = receiver as DocumentFragment
                // The first packet entry is used as the download URL; an empty packet gives null.
                val downloadUrl = application.packet.firstOrNull()
                val applicationId = application.applicationId
                if (downloadUrl != null && applicationId != null) {
                    // An unlocked visa opens the download screen with the URL; a locked one opens
                    // another screen with only the ids.
                    if (application.visaUnlocked) {
                        val navController = navControllerOf(fragment)
                        val bundle = BundleUtils.bundleWith("visa_application_id", applicationId)
                        bundle.putString("co_traveler_id", fragment.authRepository.userId)
                        bundle.putString("visa_application_download_url", downloadUrl)
                        navController.navigate(2131361936, bundle, null)
                    } else {
                        val navController = navControllerOf(fragment)
                        val bundle = BundleUtils.bundleWith("visa_application_id", applicationId)
                        bundle.putString("co_traveler_id", fragment.authRepository.userId)
                        navController.navigate(2131363287, bundle, null)
                    }
                } else {
                    // Reached when the packet or the application id is missing; the toast is
                    // skipped if the fragment has no context.
                    val context = fragment.context
                    if (context != null) {
                        showToast(context, 1, "Document Not Found")
                    }
                }
            }
            23 -> {
                val document = arg as UserDocument
                val fragment = receiver as DocumentFragment
                val navController = navControllerOf(fragment)
                val bundle = Bundle()
                // The label, storage path and edit flag are passed as they are.
                bundle.putString("document_label", document.label)
                bundle.putString("document_storage_path", document.storageLocation)
                bundle.putBoolean("is_document_edit_enabled", document.isEditEnabled)
                navController.navigate(2131361877, bundle, null)
            }
            // Ids 24 and 25 forward the argument without a cast, and the handler's own return
            // value is discarded in favour of Unit.
            24 -> (receiver as JavaCallback).b(arg)
            25 -> (receiver as xh.l).resolve(arg)
            26 -> {
                val result = arg as We.f_2
                val launcher = receiver as yf.u_2
                // The checks run in order: an extracted payment method wins, then the cancel case
                // where the field equals 1, and only then is the result mapped to a status.
                val paymentMethod = (result as? We.d_2)?.a
                val isCanceled = result is We.c_2 && result.a == 1
                val events = launcher.d
                if (paymentMethod != null) {
                    events.tryEmit(yf.q_2(paymentMethod))
                } else if (isCanceled) {
                    events.tryEmit(yf.m_2.a)
                } else {
                    // A result that matched no earlier check still goes through this mapping,
                    // including the first type when its payment method is null.
                    val status = when (result) {
                        is We.d_2 -> xf.s_2.a
                        is We.c_2 -> xf.r_2.a
                        is We.e_2 -> xf.t_2(result.a)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    events.tryEmit(yf.n_2(status))
                }
            }
            else -> (receiver as PaymentSheetResultCallback).onPaymentSheetResult(arg as PaymentSheetResult)
        }
        return Unit
    }
}
