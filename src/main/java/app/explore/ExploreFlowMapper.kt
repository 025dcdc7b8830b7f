/*
 * Turns one upstream value into an applications flow and forwards that flow into the given
 * collector through p0_2.n. The index picks the shape of the input. Index 0 takes a Country and
 * pairs the preference-change flow with a CountryApplicationsMapper. Any other index takes a
 * Triple of application, passport result and selfie flag.
 */
package app.explore

import Ik.k_2
import Ik.p0_2
import app.mappers.CountryApplicationsMapper
import app.model.Country
import app.checkout.models.SuccessResult
import app.model.Passport
import app.chatsdk.CombinedFlow
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreFlowMapper(
    private val model: ExploreViewModel,
    private val index: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val applicationsSource: Flow<Any?>
        when (index) {
            0 -> {
                val country = value as Country?
                applicationsSource = p0_2.y(
                    p0_2.m(model.calvitraPreference.observeChanges()),
                    CountryApplicationsMapper(null, model, country, 5),
                )
            }
            else -> {
                val it = value as Triple<*, *, *>
                val application = it.first as VisaApplication?
                val hasBlackBadge = it.second as? SuccessResult<*>
                val passport = hasBlackBadge?.data as Passport?
                val hasSelfie = it.third as Boolean
                // A country flow is built only when there is no selfie and the application has
                // travel data. Otherwise k_2 wraps ExploreNullEmitter, so the source's only
                // emission is null.
                applicationsSource = if (!hasSelfie && application?.travel != null) {
                    val destinationCountry = application.destinationCountry
                    val originCountry = application.originCountry
                    val isBlackUser = application.isCalvitraBlackPurpose
                    // An origin or destination country that is missing is passed as an empty
                    // alpha-2 code instead of null.
                    val countriesWithoutSelfieFlow = model.userRepository.createCountryFlow(
                        applicationId = application.applicationId,
                        originCountryCode = originCountry?.alpha2Code ?: "",
                        destinationCountryCode = destinationCountry?.alpha2Code ?: "",
                        isCalvitraBlackUser = isBlackUser,
                    )
                    CombinedFlow(countriesWithoutSelfieFlow, application, destinationCountry, passport, 1)
                } else {
                    k_2(ExploreNullEmitter(), 2)
                }
            }
        }
        p0_2.n(applicationsSource, collector)
    }
}
