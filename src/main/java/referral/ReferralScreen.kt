package referral

import androidx.compose.runtime.Composer
import com.calvitra.android.referral.ReferralHostScreen
import com.calvitra.android.referral.ReferralHostViewModel
import e0.bit
import e0.compose

/** The referral host as restart lambdas call it, with the composer and flags last. */
object ReferralScreen {
    /** Bit 0 of [defaults] leaves the view model to hiltViewModel(); [onBackClick] runs when back leaves the host. */
    fun referralHost(viewModel: ReferralHostViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (defaults.bit(0) || viewModel == null) ReferralHostScreen(onExit = onBackClick) else ReferralHostScreen(viewModel, onBackClick)
        }
}
