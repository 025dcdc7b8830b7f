package A6

import androidx.compose.runtime.Composer
import app.compose.util2.VisaScreens

/** Top bar of the email-password screen: the back arrow, which runs onBackClick. */
class g_2(
    private val dirty: Int,
    private val kind: Int,
    private val onBackClick: mj.a_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            VisaScreens.BackButton(0, 1, null, composer, onBackClick)
        }
    }
}
