/*
 * Fetches visa requirements for viewModel.visaApplicationId and, only on a SuccessResult, copies
 * the application's path, service type and visaUnlocked flag into the view model. If both
 * countries have alpha-2 codes, it then collects the session store's flow for that pair and sets
 * isSpecialHandling and the concierge fallback number on each emission. That collect keeps invoke
 * suspended until the flow completes.
 */
package app.postcheckout

import Ik.j
import Zi.W0
import app.checkout.models.SuccessResult
import app.model.ServiceType
import com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutViewModel

class CalvitraBlackCheckoutLoader(private val viewModel: CalvitraBlackPostCheckoutViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.repository.getVisaRequirements(viewModel.visaApplicationId)


        if (result is SuccessResult) {
            val visaApplication = result.data
            viewModel.selectedState.j(visaApplication.appointmentPath ?: visaApplication.packet.W0())
            val originCountry = visaApplication.originCountry?.alpha2Code
            val destinationCountry = visaApplication.destinationCountry?.alpha2Code
            val calvitraBlackInfo = visaApplication.visaRequirement?.calvitraBlackInfo
            // A missing requirement, info or service type falls back to ServiceType.VISA.
            val serviceType = calvitraBlackInfo?.serviceType ?: ServiceType.VISA
            viewModel.visaType.j(serviceType)

            viewModel.isBusy = visaApplication.visaUnlocked
            val conciergePhone = visaApplication.visaRequirement?.calvitraBlackInfo?.concierge?.phone
            if (originCountry != null && destinationCountry != null) {
                viewModel.sessionStore.observe(originCountry, destinationCountry).collect {
                    viewModel.isSpecialHandling = it.isSpecial
                    viewModel.llmagentNumberFallback = conciergePhone
                }
            }
        }
    }

}
