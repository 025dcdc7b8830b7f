package idcard

import androidx.navigation.NavController
import java.net.URLEncoder

/** The side of an identity document to scan. */
enum class CardSide { FRONT, BACK }

/** Opens the document-scan graph for one side of a card: passport_graph_route/{travelerId}/{applicationId}/{scanType}/{editMode}. */
object IdCardRoute {
    /** Bit 1 of [defaults] (or a null [editMode]) leaves the edit mode at NONE. */
    fun navigate(nav: NavController, editMode: String?, travelerId: String, applicationId: String, side: CardSide, defaults: Int) {
        val mode = if ((defaults and 2) != 0 || editMode == null) "NONE" else editMode
        nav.navigate(scanRoute(travelerId, applicationId, side.name, mode), null)
    }

    /** Each segment is URL-encoded, so a "/" inside an id cannot add a path segment. */
    fun scanRoute(travelerId: String, applicationId: String, scanType: String, editMode: String): String =
        listOf(travelerId, applicationId, scanType, editMode).joinToString("/", "passport_graph_route/") { URLEncoder.encode(it, "UTF-8") }
}
