/*
 * Like passportBackImageSync, keeps the view model's image URL, but saves passportBack for the
 * traveler within the view model's application.
 */
package passport

import app.model.PassportBack
import com.calvitra.android.application.passport.back.PassportBackInfoViewModel

suspend fun passportBackSave(
    viewModel: PassportBackInfoViewModel,
    passportBack: PassportBack
) {
    viewModel.travelerRepository.updatePassportBackForApplication(
        viewModel.applicationId,
        viewModel.travelerId,
        passportBack.copy(image_url = viewModel.passportBack.image_url),
        true
    )
}
