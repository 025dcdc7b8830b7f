package app.belvoto.ui

import app.model.CoTraveler
import app.model.BelvoToVisa
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import com.calvitra.android.data.model.VisaModelMapper

class SaveBelvoToVisa(
    private val viewModel: BelvoToInfoViewModel,
    private val belvoToVisa: BelvoToVisa,
) {
    /**
     * Always replaces the visa's photo path before saving, so the stored path depends on the
     * traveler id.
     */
    suspend operator fun invoke() {
        val savedTravelerId = viewModel.travelerId
        val dependencies = viewModel.dependencies

        // The path is built from the traveler id and the fixed key "belvoToVisa".
        val finalVisa = with(dependencies) {
            belvoToVisa.copy(belvoToVisa = multiPurposeHandler.buildPhotoPath(savedTravelerId, "belvoToVisa"))
        }

        // The current user's visa is saved as a remote model; any other traveler gets a CoTraveler
        // holding only this visa.
        if (dependencies.taggedHandler.isSameUser(savedTravelerId)) {
            val belvoToVisaRtProtoModel = VisaModelMapper.toRemoteModel(finalVisa)
            // Save via repository
            dependencies.photoMapper.userDataRepository.saveBelvoToVisa(belvoToVisaRtProtoModel)
        } else {
            val newCoTravelerData = CoTraveler(
                belvoToVisa = finalVisa,
            )
            dependencies.applicationRepository.pushTraveler(savedTravelerId, newCoTravelerData)
        }
    }
}
