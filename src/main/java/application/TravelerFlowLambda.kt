package application

import app.coroutine.support.ApplicationRepository
import app.model.CoTraveler
import app.traveler.TravelerSingleton
import app.traveler.TravelerStep
import com.calvitra.android.domain.model.VisaApplication

/**
 * Joins an application with its applicants: TravelerSingleton while the application is still
 * loading, else the application with the applicant [travelerId] (every applicant when null).
 */
class TravelerFlowLambda(
    private val repository: ApplicationRepository,
    private val travelerId: String?,
) : suspend (VisaApplication?, Any?) -> TravelerStep {
    override suspend fun invoke(application: VisaApplication?, applicants: Any?): TravelerStep {
        if (application == null) return TravelerSingleton.INSTANCE
        val travelers = (applicants as List<*>?).orEmpty().filterIsInstance<CoTraveler>()
        return TravelerRequirements(application, travelers.filter { travelerId == null || it.id == travelerId })
    }
}

/** The application a traveler applies on and the applicants the screen shows. */
data class TravelerRequirements(val application: VisaApplication, val travelers: List<CoTraveler>) : TravelerStep
