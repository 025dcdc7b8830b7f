package app.passport.front

import app.model.Passport
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel

/**
 * Save passport info, keeping place of issue and image URL from the view model's passport.
 */
class SavePassportInfo(
    private val model: PassportFrontInfoViewModel,
    private val passport: Passport,
) {
    suspend operator fun invoke() {
        // placeOfIssue and image_url come from model.passport, overriding the passed passport;
        // every other field comes from the argument.
        val passportCopy = passport.copy(
            placeOfIssue = model.passport.placeOfIssue,
            image_url = model.passport.image_url,
        )
        model.travelerRepository.q(
            model.travelerId,
            passportCopy,
            true,
        )
    }
}
