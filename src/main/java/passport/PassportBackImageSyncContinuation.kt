/*
 * Saves passportBack for the view model's traveler, keeping the image URL the view model already
 * holds instead of the one passed in.
 */
package passport

import app.model.PassportBack
import com.calvitra.android.application.passport.back.PassportBackInfoViewModel

suspend fun passportBackImageSync(
    viewModel: PassportBackInfoViewModel,
    passportBack: PassportBack
)
{
    viewModel.travelerRepository.updatePassportBack(
        viewModel.travelerId,
        passportBack.copy(image_url = viewModel.passportBack.image_url),
        true
    )
}
