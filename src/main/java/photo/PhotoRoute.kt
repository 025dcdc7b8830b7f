package photo

import androidx.navigation.NavController
import app.photo2.PhotoNavigation

/** Opens the applicant-photo graph. */
object PhotoRoute {
    fun navigate(nav: NavController, travelerId: String, applicationId: String) =
        PhotoNavigation.navigateToPhotoGraph(nav, travelerId, applicationId)
}
