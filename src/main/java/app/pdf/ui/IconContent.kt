/*
 * Emits one of two drawable painters inside composition. Kind 0 loads ic_visibility and adds a
 * color filter, and any other kind loads a second drawable with no filter. Both branches first
 * decide whether the group can be skipped. They then either call skipToGroupEnd, or build a
 * modifier from Modifier2 with 24f and pass it with the painter and fixed flag values to
 * com.bumptech.glide.c_2.o. The companion holds two shared instances, TintedIcon with kind 0 and
 * PlainIcon with kind 1.
 */
package app.pdf.ui

import app.predicate.*
import app.core.*
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.core.ComposerImpl
import app.predicate.Modifier2
import app.functions.ComposeFunction2
import app.graphics.AndroidPathFactory
import app.graphics.BlendFilterApi29
import app.graphics.Color2
import app.graphics.Color2Filter
import app.resources.ResourcePainters
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class IconContent(
    arity: Int,
    private val kind: Int,
) : Lambda(arity), ComposeFunction2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when p2 masked with 0x0B equals 2 and the composer
                // reports skipping. For example, p2 = 2 gives 2 and may skip, while p2 = 3 gives 3
                // and always draws.
                if ((p2 as Number).toInt() and 0x0B != 2 || !(composer as ComposerImpl).getSkipping()) {
                    val root = Modifier2
                    val iconSize = androidx.compose.foundation.layout.d_2.p(root, 24f)
                    val painter = ResourcePainters.loadPainter(R.drawable.ic_visibility, composer, 0)
                    val tint = Color2.iconTint
                    // Blend mode 5 tint; API 29+ builds the filter natively, older versions fall back to PorterDuff.
                    val filter = Color2Filter(
                        tint,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendFilterApi29.createFilter(tint, 5)
                        } else {
                            PorterDuffColorFilter(AndroidPathFactory.toArgb(tint), AndroidPathFactory.toPorterDuffMode(5))
                        },
                    )
                    com.bumptech.glide.c_2.o(painter, null, iconSize, null, null, 0.0f, filter, composer, 1573304, 0x38)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0B != 2 || !(composer as ComposerImpl).getSkipping()) {
                    val root = Modifier2
                    val iconSize = androidx.compose.foundation.layout.d_2.p(root, 24f)
                    // This branch refers to the drawable by its raw numeric id rather than a named
                    // R.drawable constant.
                    val painter = ResourcePainters.loadPainter(2131231791, composer, 0)
                    com.bumptech.glide.c_2.o(painter, null, iconSize, null, null, 0.0f, null, composer, 440, 0x78)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val PlainIcon = IconContent(2, 1)

        @JvmField
        val TintedIcon = IconContent(2, 0)
    }
}
