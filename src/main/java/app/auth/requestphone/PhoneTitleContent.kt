/*
 * Two-argument composable lambda that draws one of three things with its captured modifier.
 * Variant 0 draws centered bodySmall text from a string resource, variant 1 a Box, and any other
 * variant a LoadingBox. Each branch turns changedFlags into the mask its callee receives.
 */
package app.auth.requestphone

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.core.ComposerUtils
import app.layout.BoxComposables
import app.payment.ui.PaymentComposables
import app.res.Strings
import app.style.TypographyDefaults
import app.text.Text
import kotlin.jvm.internal.Lambda

class PhoneTitleContent(
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(comp: Any?, i: Any?) {
        val modifier = this.modifier
        val comp = comp as Composer
        val i2: Int
        val i3: Int
        when (this.variant) {
            0 -> {
                // i = 2 gives 2 and skips the text while the composer is skipping; i = 3 gives 3
                // and draws again.
                i2 = (i as Number).toInt() and 11
                if (i2 == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val text = Strings.stringResource(comp, 2132018351)
                    val textStyle = TypographyDefaults.bodySmall
                    val textAlign = TextAlign.Center
                    // Only bits 1 to 3 of changedFlags survive, moved up three places: 6 gives 48
                    // and 112 = 48, while 1 gives 8 and 112 = 0.
                    i3 = this.changedFlags shl 3 and 112
                    Text(
                        text,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        comp,
                        i3,
                        1572864,
                        65020
                    )
                }
            }
            1 -> {
                i3 = this.changedFlags
                // The box branches ignore i and never skip. They set the lowest bit of
                // changedFlags and pass the result through updateChangedFlags.
                i2 = i3 or 1
                BoxComposables.Box(modifier, comp, ComposerUtils.updateChangedFlags(i2))
            }
            else -> {
                i3 = this.changedFlags
                i2 = i3 or 1
                PaymentComposables.LoadingBox(modifier, comp, ComposerUtils.updateChangedFlags(i2))
            }
        }
    }
}
