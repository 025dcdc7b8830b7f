/*
 * Starts an email to the person's single address through MediaUtils, passing along the stored
 * fragment reference.
 */
package app.dalverio

import androidx.fragment.app.K_2
import app.checkout.models.MediaUtils
import app.compose3.listOfOne

internal class WarRoomListSyncAction(
    private val fragment: K_2,
    private val customer: WarRoomPerson,
) : () -> Unit {
    override fun invoke() {
        MediaUtils.sendEmail(fragment, listOfOne(customer.email) as List<String>)
    }
}
