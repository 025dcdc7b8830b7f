package app.home

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * Small callbacks sharing one class; [kind] selects which one runs. Kinds 24 to 29 undo a
 * profile fetcher's listener on `<uid>/<child>`; a null user id means no listener was added, so
 * nothing is removed.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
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
