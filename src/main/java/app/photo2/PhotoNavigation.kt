/*
 * Defines the photo dialog route, navigates to it with encoded ids, and registers its destination
 * with two string arguments.
 */
package app.photo2

import app.tree.*
import app.tree.NavController
import androidx.navigation.NavGraphBuilder as RemoteRole
import app.tree.ValueKeyframeAnimationSpec
import app.visa.flow.Destination
import app.photo2.NavArgumentLambda
import app.belvoto.ui.ScreenContentLambda
import app.compose.ComposableLambda
import app.ui.visa.VisaScreens
import app.util.StringConcat
import encoding.UrlEncoding
import java.net.URLEncoder

object PhotoNavigation {
  /**
   * The two placeholders are filled in the same order by navigateToPhotoGraph.
   */
  val photoRoute = Destination("photo_graph_route/{travelerId}/{applicationId}")

  fun navigateToPhotoGraph(
    navController: NavController,
    travelerId: String,
    applicationId: String
  ) {
    // Each id is URL-encoded so characters like "/" cannot split a path segment; "a/b" becomes
    // "a%2Fb".
    navController.navigate(StringConcat.concat("photo_graph_route/",
      URLEncoder.encode(travelerId, UrlEncoding.charset), "/",
      URLEncoder.encode(applicationId, UrlEncoding.charset)), null)
  }

  fun PhotoGraph(
    photoRoute: RemoteRole,
    travelerId: String,
    applicationId: String,
    onClose: () -> Unit
  ) {
    val route = PhotoNavigation.photoRoute.route
    // Kind 0 declares each argument as a string type whose default is the passed id.
    val twoLists = listOf(
      ValueKeyframeAnimationSpec.navArgument("travelerId", NavArgumentLambda(travelerId, 0)),
      ValueKeyframeAnimationSpec.navArgument("applicationId", NavArgumentLambda(applicationId, 0)))
    VisaScreens.addDialogWithOptions(photoRoute, route, twoLists, null, null, null, null,
      ComposableLambda(-291678849, true, ScreenContentLambda(12, onClose)))
  }
}
