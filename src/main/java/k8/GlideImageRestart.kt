package k8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.Transition

/** Restart block of GlideImage: recomposes it with the same arguments. */
class d_2(
    private val model: Any?,
    private val contentDescription: String?,
    private val modifier: Modifier?,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: androidx.compose.ui.graphics.BlendModeColorFilter?,
    private val transition: Transition.Factory?,
    private val requestTransformer: mj.k_2?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.payment.ui.PaymentComposables.GlideImage(
            model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, transition,
            requestTransformer, composer, B0.e_2.i0(changed or 1), B0.e_2.i0(changed1), defaults
        )
    }
}
