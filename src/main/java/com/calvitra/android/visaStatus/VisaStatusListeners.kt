package com.calvitra.android.visaStatus

import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics4.Analytics
import app.game.WarZoneRoutes
import app.home.ActionRunner
import app.lorrira.ui.LorriraFragment2
import app.travel.ui2.PickupDateBottomSheetFragment
import app.ui.travel.VisaStatusClickListeners
import com.calvitra.android.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The status page's callbacks: each opens its screen on the host's graph with the application it is about; the
 * bunker and the war zone are routes of the status graph [statusNav].
 */
internal fun VisaStatusHostFragment.statusListeners(statusNav: NavController, onHelp: () -> Unit): VisaStatusClickListeners {
    val nav = findNavController()
    val id = viewModel.visaApplicationId
    val args = bundleOf("visa_application_id" to id)
    return VisaStatusClickListeners(
        onBackClick = { nav.popBackStack() },
        onContactByEmail = { nav.navigate(R.id.supportRequestFragment) },
        onContactByPhone = { nav.navigate(R.id.callbackRequestFragment, args) },
        onDocumentClick = { key -> nav.navigate(R.id.imageCaptureFragment, bundleOf("requested_document_id" to key, "entry_point" to "visa_status")) },
        onViewVisaClick = { nav.navigate(R.id.viewVisaFragment, args) },
        onVisaUnlockClick = { nav.navigate(R.id.visaUnlockFragment, args) },
        onRequestRefund = { LorriraFragment2().apply { arguments = bundleOf("application_id" to id) }.show(childFragmentManager, "request_refund_dialog") },
        onReApplyClick = {
            viewModel.primaryApplication?.destinationCountry?.let {
                nav.navigate(R.id.action_lorriraFragment_to_applyVisaOnboardingFragment, bundleOf("destination_country_code" to it.alpha2Code, "is_visa_ready_application" to id))
            }
        },
        // The application filed again after this one was rejected names this one as its rejected reference.
        onCheckReAppliedAppStatus = {
            viewModel.viewModelScope.launch {
                viewModel.visaRepository.rootRef().first().firstOrNull { it.rejectionApplicationRefId == id }
                    ?.let { nav.navigate(R.id.visaStatusHostFragment, bundleOf("visa_application_id" to it.applicationId)) }
            }
        },
        onPassportGuideClick = { nav.navigate(R.id.sendPassportGuideFragment, args) },
        onReschedulePickupDate = { PickupDateBottomSheetFragment().apply { arguments = bundleOf("application_id" to id) }.show(childFragmentManager, "bottom_sheet") },
        onReschedulePickupAddress = { nav.navigate(R.id.ac_ReschedulePickupAddress, args) },
        onSyviViaClick = ActionRunner(statusNav, viewModel.travelerId, id, 9),
        onWarZoneClick = { name -> statusNav.navigate(WarZoneRoutes.warZoneRoute.route.replace("{applicationId}", id).replace("{employee_name}", name)) },
        onThreatLevelSelected = { level ->
            viewModel.viewModelScope.launch {
                with(viewModel.countryRepository.settings) { dataStore(context).edit { if (level == null) it.remove(selectedThreatLevel) else it[selectedThreatLevel] = level } }
            }
        },
        sendEvent = { event, params -> Analytics.track(event, params) },
        onHelpClick = onHelp,
    )
}
