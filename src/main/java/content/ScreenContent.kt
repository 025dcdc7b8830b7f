package content

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController
import com.calvitra.android.postCheckoutTracker.selectTraveler.TrackerSelectTravelerFragment
import com.calvitra.android.postCheckoutTracker.selectTraveler.TrackerSelectTravelerScreen
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerFragment
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerScreen
import e0.compose

/**
 * The post-checkout fragments' content, as their composable lambda instance calls it: [kind]
 * picks the screen and [receiver] is the fragment that shows it (23: the traveller selection, 24: the
 * traveller's tracker).
 */
class ScreenContent(val receiver: Any, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: the group is skipped.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            23 -> {
                val fragment = receiver as TrackerSelectTravelerFragment
                composer.compose {
                    TrackerSelectTravelerScreen(fragment.viewModel, fragment::onTravelerClick, fragment::onBackClick)
                }
            }
            24 -> {
                val fragment = receiver as PostCheckoutTrackerFragment
                composer.compose {
                    PostCheckoutTrackerScreen(fragment.viewModel) { fragment.findNavController().navigateUp() }
                }
            }
        }
    }
}
