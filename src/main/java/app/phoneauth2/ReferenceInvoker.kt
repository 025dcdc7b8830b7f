/*
 * Runs one of twenty-nine bound actions, chosen by kind, on a single untyped argument, casting the
 * receiver and the argument to the types that kind expects. Twenty-two kinds return Unit after
 * updating view-model state, launching work on Dispatchers.IO, forwarding to a method or driving
 * navigation. Kinds 7 and 8 return a focus result, and kinds 24 to 28 return a looked-up or tested
 * value. A kind paired with the wrong receiver or argument fails with ClassCastException at the
 * cast, and any kind above 28 throws NullPointerException.
 */
package app.phoneauth2

import com.calvitra.android.R

import n1.*
import S0.*
import android.content.Intent
import android.os.Bundle
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.checkout.models.Country
import app.common.navController
import app.navigation.removeTraveler
import L1.n
import app.chatsdk.Contact
import app.model.CoTraveler
import app.model.RequestedDocument
import app.checkout2.Traveler
import app.visa.residence.ContinueEvent
import app.visa.residence.ResidenceCountryEvent
import app.visa.residence.SearchQueryEvent
import app.visa.residence.SelectCountryEvent
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel
import com.calvitra.android.referral.invite.InviteReferralViewModel
import com.calvitra.android.ui.main.MainFragment
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel
import com.calvitra.android.visaReady.VisaReadyFragment
import com.calvitra.android.visaStatus.VisaStatusHostFragment
import com.calvitra.android.postCheckoutTracker.selectTraveler.TrackerSelectTravelerFragment
import com.calvitra.android.visaStatus.status.VisaStatusViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Each kind stands for one member reference bound to the receiver.
class ReferenceInvoker(private val kind: Int, val receiver: Any?) : (Any?) -> Any? {
    /**
     * The caller must pair kind with a receiver of the matching type, because nothing is checked
     * before each branch casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val s = p1 as String
            val viewModel = receiver as PhoneAuthViewModel
            val email = viewModel.email
            // A blank string, whether empty or whitespace only, clears the email to null; anything
            // else is stored untrimmed, so " a " keeps its spaces.
            if (s.isBlank()) {
                email.value = null
            } else {
                email.value = s
            }
            Unit
        }
        1 -> {
            val intent = p1 as Intent
            val viewModel = receiver as PhoneAuthViewModel
            // Sign-in runs on Dispatchers.IO and is not awaited, so this returns before the intent
            // has been handled.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.signInWithIntent(intent) }
            Unit
        }
        2 -> {
            val event = p1 as ResidenceCountryEvent
            val viewModel = receiver as ResidenceCountryViewModel
            val state = viewModel.state
            // For search and select, background work is launched first, then state is updated
            // synchronously, so the query or country shows at once. ContinueEvent only sets
            // isBackClick, and any other event type changes nothing.
            if (event is SearchQueryEvent) {
                val query = event.query
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.searchCountries(query) }
                state.value = state.value.copy(searchQuery = query)
            } else if (event is SelectCountryEvent) {
                val country = event.country
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveCountry(country) }
                state.value = state.value.copy(selectedCountry = country)
            } else if (event is ContinueEvent) {
                state.value = state.value.copy(isBackClick = true)
            }
            Unit
        }
        3 -> {
            (receiver as Jf.P_2).r(p1 as Jf.B_2)
            Unit
        }
        4 -> {
            (receiver as Jf.P_2).q(p1 as rf.m_2)
            Unit
        }
        5 -> {
            val s = p1 as String
            val viewModel = receiver as RequestPhoneViewModel
            // The same blank-to-null rule as kind 0 applies, here to the phone number.
            val phoneNumber = if (s.isBlank()) null else s
            viewModel.phoneNumber.value = phoneNumber
            Unit
        }
        6 -> {
            val country = p1 as Country
            val viewModel = receiver as RequestPhoneViewModel
            viewModel.selectedCountry.value = country
            Unit
        }
        7 -> {
            val direction = (p1 as S0.b_2).a
            val node = receiver as L1.q_2
            val view = L1.m_2.e(node)
            val result: S0.p_2
            // A request is made only when the view neither is focused nor contains focus; if it
            // already holds focus, the result is S0.p_2.b without any call.
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = (m1.f_2.w(node) as n1.s_2).focusOwner
                val hostView = m1.f_2.w(node) as View
                result = if (S0.e_2.E(view, S0.e_2.J(direction), L1.m_2.d(focusOwner, hostView, view))) {
                    S0.p_2.b
                } else {
                    S0.p_2.c
                }
            } else {
                result = S0.p_2.b
            }
            result
        }
        8 -> {
            val direction = (p1 as S0.b_2).a
            val node = receiver as L1.q_2
            val view = L1.m_2.e(node)
            val result: S0.p_2
            // A view without focus yields S0.p_2.b immediately and nothing moves.
            if (!view.hasFocus()) {
                result = S0.p_2.b
            } else {
                val focusOwner = (m1.f_2.w(node) as n1.s_2).focusOwner
                val hostView = m1.f_2.w(node) as View
                // For a view that is not a ViewGroup, focus goes back to the host view, and the
                // action throws IllegalStateException if the host refuses.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    result = S0.p_2.b
                } else {
                    val rect = L1.m_2.d(focusOwner, hostView, view)
                    // 130 is View.FOCUS_DOWN, used when the direction has no Android equivalent
                    val androidDirection = S0.e_2.J(direction) ?: 130
                    val finder = FocusFinder.getInstance()
                    // The search starts from node.n when it is set, otherwise from the view's
                    // rectangle. Both paths cast hostView to ViewGroup, so any other host throws
                    // ClassCastException.
                    val focusedChild = node.n
                    val next = if (focusedChild != null) {
                        finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                    }
                    // The found view is used only if L1.m_2.c accepts it. Its requestFocus result
                    // is ignored, and S0.p_2.c is returned either way.
                    if (next != null && L1.m_2.c(view, next)) {
                        next.requestFocus(androidDirection, rect)
                        result = S0.p_2.c
                    } else {
                        // With no acceptable next view, focus falls back to the host view, and the
                        // same IllegalStateException is thrown if the host refuses.
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = S0.p_2.b
                    }
                }
            }
            result
        }
        9 -> {
            val traveler = p1 as CoTraveler
            val viewModel = receiver as AddCoTravelerViewModel
            val id = traveler.id
            // selectTraveler is launched even when id is null. The add-to-application step runs
            // only for non-null ids, on the repository's own scope, with no ordering between the
            // two launches.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.selectTraveler(id) }
            if (traveler.id != null) {
                val travelerId = traveler.id!!
                val repository = viewModel.travelerRepository
                val applicationId = viewModel.applicationId
                repository.scope.launch(Dispatchers.IO) {
                    repository.addTravelerToApplication(applicationId, travelerId)
                }
            }
            Unit
        }
        10 -> {
            val traveler = p1 as CoTraveler
            val viewModel = receiver as AddCoTravelerViewModel
            val id = traveler.id
            // Travelers without an id are ignored.
            if (id != null) {
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeTraveler(id) }
            }
            Unit
        }
        11 -> {
            (receiver as Lf.t_2).a(p1 as Lf.o_2)
            Unit
        }
        12 -> {
            // Two requireParentFragment calls each throw IllegalStateException if a parent is
            // missing. The tab is switched only when the grandparent is a MainFragment, and
            // binding!! throws if it is null.
            val parent = (receiver as VisaReadyFragment).requireParentFragment().requireParentFragment()
            val fragment = if (parent is MainFragment) parent else null
            if (fragment != null) {
                val binding = fragment.binding!!
                (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131362279
            }
            Unit
        }
        13 -> {
            val url = p1 as String
            val fragment = receiver as VisaStatusHostFragment
            val navController = fragment.navController()
            // The bundle carries the view model's application and traveler ids together with the
            // download url passed in.
            val bundle = Bundle()
            bundle.putString("visa_application_id", fragment.viewModel.applicationId)
            bundle.putString("co_traveler_id", fragment.viewModel.travelerId)
            bundle.putString("visa_application_download_url", url)
            navController.navigate(2131361936, bundle, VisaStatusHostFragment.buildNavOptions())
            Unit
        }
        14 -> {
            val document = p1 as RequestedDocument
            val fragment = receiver as VisaStatusHostFragment
            // currentDocument is set before navigation so the view model already holds the
            // document when the destination opens.
            fragment.viewModel.currentDocument = document
            val navController = fragment.navController()
            val bundle = Bundle()
            bundle.putString("document_label", document.label)
            val model = fragment.viewModel
            val isMainApplicant = model.isCoTravelerSelf
            val session = model.preferences
            val path: String
            // Slashes in the label become underscores, so the label stays one path segment. For
            // userId "u1" and label "ID/front", the main applicant gets "u1/ID_front.jpg" and a
            // co-traveler "t9" gets "u1/t9/ID_front.jpg". A null travelerId would appear as
            // "null", and a null userId throws.
            if (isMainApplicant) {
                val userId = session.userId!!
                val imageName = document.label
                path = userId + "/" + imageName.replace('/', '_') + ".jpg"
            } else {
                val userId = session.userId!!
                val imageName = document.label
                val travelerId = model.travelerId
                path = userId + "/" + travelerId + "/" + imageName.replace('/', '_') + ".jpg"
            }
            bundle.putString("document_storage_path", path)
            navController.navigate(2131361905, bundle, VisaStatusHostFragment.buildNavOptions())
            Unit
        }
        15 -> {
            val s = p1 as String
            val viewModel = receiver as BaseSheetViewModel
            val value = viewModel.M.value as jf.q2_2?
            val isMissing = (value?.i()) == null
            viewModel.u.j(s, isMissing)
            Unit
        }
        16 -> {
            (receiver as BaseSheetViewModel).m(p1 as Gf.j_2)
            Unit
        }
        17 -> {
            val transform = p1 as (Any?) -> Any?
            val viewModel = receiver as BaseSheetViewModel
            (viewModel.a1 as MutableStateFlow<Any?>).update(transform)
            Unit
        }
        18 -> {
            (receiver as BaseSheetViewModel).w(p1 as Qf.d0_2)
            Unit
        }
        19 -> {
            (receiver as BaseSheetViewModel).o(p1 as String?)
            Unit
        }
        20 -> {
            val s = p1 as String
            val viewModel = receiver as InviteReferralViewModel
            // Unlike kinds 0 and 5, the string is stored as is, blank included.
            viewModel.phoneNumber.value = s
            Unit
        }
        21 -> {
            val contact = p1 as Contact
            val viewModel = receiver as InviteReferralViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendInvite(contact) }
            Unit
        }
        22 -> {
            val traveler = p1 as Traveler
            val fragment = receiver as TrackerSelectTravelerFragment
            val coTravelerId = traveler.travelerId
            // A traveler without travelerId does nothing; otherwise navigation slides
            // right-to-left forward and left-to-right on pop.
            if (coTravelerId != null) {
                val navController = fragment.navController()
                val bundle = Bundle()
                bundle.putString("co_traveler_id", coTravelerId)
                bundle.putString("visa_application_id", fragment.viewModel.visaApplicationId)
                navController.navigate(
                    2131363286,
                    bundle,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build()
                )
            }
            Unit
        }
        23 -> {
            // Any Number is accepted and truncated by toInt, so 2.7 becomes index 2.
            val index = (p1 as Number).toInt()
            val viewModel = receiver as VisaStatusViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadStatus(index) }
            Unit
        }
        24 -> (receiver as Uk.r_2).a(p1) as Tk.a_2
        25 -> {
            val directive = receiver as Uk.m_2
            val field = directive.a
            // The stored integer is offset by field.b before lookup, so intValue 5 with field.b 1
            // looks up position 4. A null lookup yields an explanatory message naming the value
            // and field.d instead.
            val intValue = (field.a.a(p1) as Number).toInt()
            val s = Zi.n_2.X0(intValue - field.b, directive.b) as String?
            s ?: "The value $intValue of ${field.d} does not have a corresponding string representation"
        }
        26 -> (receiver as Uk.r_2).a.get(p1)
        27 -> (receiver as Uk.q_2).test(p1)
        28 -> {
            // Only the receiver's type is checked: the cast throws ClassCastException for a wrong
            // receiver, and otherwise the result is true whatever p1 is.
            receiver as Uk.u_2
            true
        }
        else -> throw NullPointerException()
    }
}
