package screens

import androidx.compose.runtime.Composer
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideScreen
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel
import e0.bit
import e0.compose

/** The app's screens as restart lambdas call them, with the composer and flags last. */
object ScreenContent {
    /**
     * The guide to sending the passport, its button labelled as SendPassportGuideFragment labels it;
     * the button runs [onBackClick]. Bit 0 of [defaults] leaves the view model to hiltViewModel().
     */
    fun sendPassportGuideScreen(viewModel: SendPassportGuideViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (defaults.bit(0) || viewModel == null) SendPassportGuideScreen(ctaLabel = "Continue", onClickCta = onBackClick)
            else SendPassportGuideScreen(viewModel, "Continue", onBackClick)
        }
}
