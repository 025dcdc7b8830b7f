/*
 * Wraps three actions on a BacsMandateConfirmationActivity behind one no-argument function, picked
 * by the kind given at construction. This lets a single class act as a callback in several places.
 * ComposeContent uses kind 0 as the bottom sheet's dismiss handler.
 */
package app.bacs

import android.os.Build
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity

class ActivityLambda(
    private val activity: BacsMandateConfirmationActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (activity.I.value as EnumMappings).onAction(DiscountTier)
                Unit
            }
            1 -> {
                // Kind 1 reads the launch arguments with IdentityMapper.readArgs on API 33 and
                // later, and with getParcelableExtra before that. Missing arguments throw instead
                // of returning null.
                val activityArgs: MapLocation? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IdentityMapper.readArgs(activity.intent) as MapLocation?
                } else {
                    activity.intent.getParcelableExtra("extra_activity_args")
                }
                activityArgs ?: throw IllegalStateException("Cannot start Bacs mandate confirmation flow without arguments")
            }

            else -> {
                val companion = BacsMandateConfirmationActivity.X0
                // Any other kind wraps the activity's G_3 value, cast to MapLocation, in a
                // Passport.
                Passport(activity.G_3.value as MapLocation)
            }
        }
    }
}
