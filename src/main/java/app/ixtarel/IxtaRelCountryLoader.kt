package app.ixtarel

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel

/**
 * Records the IxtaRel step as completed for this application id and does nothing more.
 */
class IxtaRelCountryLoader(

    private val viewModel: IxtaRelCountryViewModel

) {

    suspend fun load() {

        viewModel.applSharedPrefs.saveCompletedStep(
            viewModel.applicationId,
            ApplicationStep.IxtaRel
        )

    }

}
