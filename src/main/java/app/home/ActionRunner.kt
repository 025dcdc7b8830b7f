package app.home

import analytics.UserAnalytics
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.bunker.BunkerRoutes
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import e0.compose
import shared.DocumentPreview

/**
 * Small callbacks sharing one class; [kind] selects which one runs. Kinds 24 to 29 undo a
 * profile fetcher's listener on `<uid>/<child>`; a null user id means no listener was added, so
 * nothing is removed. Kind 0 opens the referral sheet from the gift banner, 9 opens the Syvi Via
 * (bunker) screen and 16 confirms the emergency option. As a list item's content, kinds 0 to 2
 * show one document preview each.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Unit, Function3<Any?, Composer, Int, Unit> {

    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val getImagePathUrl = second as suspend (String) -> String?
            composer.compose { DocumentPreview(Modifier.size(width = 96.dp, height = 128.dp), first as String, getImagePathUrl) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val homeState = second as HomeState
                val country = homeState.paidApplications.firstOrNull()?.destinationCountry
                (first as UserAnalytics).trackEvent("referral_tracking_banner_clicked", mapOf("destinationCountry" to country?.code))
                (third as MutableState<Boolean>).value = true
                return
            }
            9 -> {
                val route = BunkerRoutes.ROUTE.route.replace("{travelerId}", second as String)
                (first as NavController).navigate(route.replace("{applicationId}", third as String))
                return
            }
            16 -> {
                (first as ((Int) -> Unit)?)?.invoke(2)
                (second as (() -> Unit)?)?.invoke()
                return
            }
        }
        val child = when (kind) {
            24 -> "identity"
            25 -> "valraRoAddress"
            26 -> "citizenshipCountryCode"
            27 -> "familyAndCoTravelers"
            28 -> "covidVaccinationInfo"
            29 -> "dateOfBirth"
            else -> throw IllegalStateException("ActionRunner kind $kind")
        }
        val uid = first as String? ?: return
        (second as DatabaseReference).child(uid).child(child).removeEventListener(third as ValueEventListener)
    }
}
