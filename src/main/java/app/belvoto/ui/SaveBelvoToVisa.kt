/*
 * Saves a BelvoToVisa for the traveler held by the view model. It first sets the visa's image
 * location to a path built from that traveler id. If the traveler is the current user, the visa is
 * mapped to a remote model and saved through the repository's remote source. Otherwise it is
 * wrapped in a CoTraveler and pushed through SyncManager. It is a suspend call, so it must run in
 * a coroutine.
 */
package app.belvoto.ui

import app.model.CoTraveler
import app.model.BelvoToVisa
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import com.calvitra.android.data.model.VisaModelMapper
import app.coroutine.support.ApplicationRepository as SyncManager

internal class SaveBelvoToVisa(
    private val viewModel: BelvoToInfoViewModel,
    private val belvoToVisa: BelvoToVisa,
) {
    suspend operator fun invoke() {
        // The id is read once, so the image path and whichever save branch runs both use the same
        // traveler.
        val savedTravelerId = viewModel.travelerId
        val dependencies = viewModel.dependencies

        // The path is built from the traveler id and the fixed key "belvoToVisa".
        val finalVisa = with(dependencies) {
            // copy leaves the passed-in visa untouched and replaces only imageLocation.
            belvoToVisa.copy(imageLocation = multiPurposeHandler.buildImagePath(savedTravelerId, "belvoToVisa"))
        }

        if (dependencies.taggedHandler.isCurrentUser(savedTravelerId)) {
            val belvoToVisaRtProtoModel = VisaModelMapper.toRemoteModel(finalVisa)
            // Save via repository
            dependencies.applicationRepository.remoteSource.saveBelvoToVisa(belvoToVisaRtProtoModel)
        } else {
            // Only belvoToVisa is set here; every other CoTraveler field keeps its default.
            val newCoTravelerData = CoTraveler(
                belvoToVisa = finalVisa,
            )
            SyncManager.pushTraveler(dependencies.applicationRepository, savedTravelerId, newCoTravelerData)
        }
    }
}
