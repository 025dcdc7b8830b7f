/*
 * Saves the given passport under the view model's application and traveler ids, after taking the
 * place of issue and image URL from the model's current passport.
 */
package app.passport.front

import app.model.Passport
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel

/**
 * Save passport info for the application and traveler.
 */
class SavePassportInfoAndNotify(
    private val model: PassportFrontInfoViewModel,
    private val passport: Passport,
) {
    suspend operator fun invoke() {
        // The copy leaves the passed passport unchanged, and only those two fields are replaced.
        val passportCopy = passport.copy(
            placeOfIssue = model.passport.placeOfIssue,
            image_url = model.passport.image_url,
        )
        model.travelerRepository.t(
            model.applicationId,
            model.travelerId,
            passportCopy,
            true,
        )
    }
}
