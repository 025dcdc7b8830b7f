package A7

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import e0.compose

/** Click of a nullable action: runs [action] when there is one; [kind] tells the call sites apart. */
class b_2(
    private val kind: Int,
    private val action: mj.a_2?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** Restart block of NameWithCountry (kind 1): recomposes it with the same arguments. */
class P_2(
    private val modifier: N0.p_2?,
    private val name: String,
    private val country: app.checkout.models.Country?,
    private val showReviews: Boolean,
    private val onReviewsClick: mj.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        app.payment.ui.PaymentComposables.NameWithCountry(
            modifier, name, country, showReviews, onReviewsClick, composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}

/**
 * Content of SurfaceCard (kind 21), as material's Button lays it out: the content colour's alpha
 * as LocalContentAlpha, the button text style, and a centred row of at least the button's minimum
 * size inside [padding].
 */
class I_2(
    private val contentColor: androidx.compose.runtime.State<Any?>,
    private val padding: androidx.compose.foundation.layout.PaddingValues?,
    private val content: Function3<*, *, *, *>?,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val alpha = (contentColor.value as androidx.compose.ui.graphics.Color).alpha
        val row = content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit
        composer.compose {
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material.LocalContentAlpha provides alpha) {
                androidx.compose.material.ProvideTextStyle(androidx.compose.material.MaterialTheme.typography.button) {
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier
                            .defaultMinSize(androidx.compose.material.ButtonDefaults.MinWidth, androidx.compose.material.ButtonDefaults.MinHeight)
                            .padding(padding ?: androidx.compose.material.ButtonDefaults.ContentPadding),
                        androidx.compose.foundation.layout.Arrangement.Center,
                        androidx.compose.ui.Alignment.CenterVertically,
                        row
                    )
                }
            }
        }
    }
}

/** Semantics of a constraint layout (kind 29, LabeledSection): exposes its measurer as the design-info provider. */
class A_2(
    private val measurer: androidx.constraintlayout.compose.Measurer,
    private val kind: Int,
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        with(app.ui.compose4.DesignInfoDataKey) { receiver[this] = measurer }
    }
}
