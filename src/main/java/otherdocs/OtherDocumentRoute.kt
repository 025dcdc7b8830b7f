package otherdocs

import androidx.navigation.NavController
import app.tree.navigate
import app.uploaddoc.UploadDocRoute

/** Opens the generic upload screen with no document chosen in advance. */
object OtherDocumentRoute {
    fun navigate(nav: NavController, travelerId: String, applicationId: String) =
        nav.navigate(UploadDocRoute(travelerId, applicationId, "", "", false))
}
