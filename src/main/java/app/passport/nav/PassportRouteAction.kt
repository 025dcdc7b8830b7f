/*
 * Serves as the callback handed to the passport scanner screen. variant selects the side it
 * handles: 0 for the front, any other value for the back. Each invocation casts its three untyped
 * arguments to a traveler id, the scanned model and a ScanMode. It then either builds a review
 * route that carries the scan as URL-encoded JSON, or calls onSkip. navController, applicationId
 * and onSkip are fixed at construction and shared by both branches.
 */
package app.passport.nav

import app.tree.*
import app.model.Passport
import app.model.PassportBack
import app.passport.back.PassportBackRoute
import app.passport.front.PassportFrontRoute
import app.text.Encodings
import app.tree.NavController
import com.google.gson.Gson
import java.net.URLEncoder
import kotlin.jvm.functions.Function3

// Opens the review screen for a scanned passport side in SCAN_AND_REVIEW mode, otherwise calls onSkip.
class PassportRouteAction(
    val navController: NavController,
    val applicationId: String,
    val onSkip: () -> Unit,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Arguments arrive untyped. A value of the wrong type throws ClassCastException at its cast,
     * before any navigation happens.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // route: passport_front_route/{travelerId}/{applicationId}/{passport json}
                val travelerId = p1 as String
                val passport = p2 as Passport
                val mode = p3 as ScanMode
                // Only SCAN_AND_REVIEW opens a review screen; NONE and every other mode fall
                // through to onSkip.
                if (mode == ScanMode.SCAN_AND_REVIEW) {
                    PassportFrontRoute.route
                    val charset = Encodings.charsetName
                    val encTravelerId = URLEncoder.encode(travelerId, charset)
                    val encAppId = URLEncoder.encode(applicationId, charset)
                    // The whole Passport object becomes one JSON string. It is then URL-encoded so
                    // that braces, quotes and slashes fit inside a single path segment; '{', for
                    // instance, becomes "%7B".
                    val result = Gson().toJson(passport)
                    val encResult = URLEncoder.encode(result, charset)
                    // The JSON is appended as the final segment, after travelerId and
                    // applicationId, so the receiving route must declare it in that position.
                    val route = buildString {
                        append("passport_front_route/$encTravelerId/$encAppId/")
                        append(encResult)
                    }
                    navController.navigate(route, null)
                } else {
                    // No navigation happens here; moving on is left entirely to the onSkip
                    // callback.
                    onSkip()
                }
            }
            else -> {
                // route: passport_back_route/{travelerId}/{applicationId}/{passport back json}
                val travelerId = p1 as String
                // This branch mirrors the front branch, but it expects a PassportBack and targets
                // passport_back_route.
                val passportBack = p2 as PassportBack
                val mode = p3 as ScanMode
                if (mode == ScanMode.SCAN_AND_REVIEW) {
                    PassportBackRoute.route
                    val charset = Encodings.charsetName
                    val encTravelerId = URLEncoder.encode(travelerId, charset)
                    val encAppId = URLEncoder.encode(applicationId, charset)
                    val result = Gson().toJson(passportBack)
                    val encResult = URLEncoder.encode(result, charset)
                    val route = buildString {
                        append("passport_back_route/$encTravelerId/$encAppId/")
                        append(encResult)
                    }
                    navController.navigate(route, null)
                } else {
                    onSkip()
                }
            }
        }
    }
}
