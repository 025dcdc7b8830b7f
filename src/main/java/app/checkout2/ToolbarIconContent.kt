/*
 * Two Compose lambdas, each shared through INSTANCE, draw toolbar icons tinted with
 * Color2.tintColor. Each first checks whether Compose lets it skip. Otherwise the first draws the
 * back-arrow icon with a localized description, and the second draws a painter loaded from a fixed
 * resource id. Both wrap the tint in a TintColorFilter whose platform filter is picked by SDK
 * level.
 */
package app.checkout2

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import app.compose2.ComposeHelpers
import app.compose2.PainterResources
import app.graphics.Color2
import app.graphics.ColorConversions
import app.graphics.ColorFilterApi29
import app.graphics.TintColorFilter
import com.calvitra.android.R
import kotlin.jvm.internal.Lambda

class ToolbarIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = ToolbarIconContent()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps the force bit and the first slot's change bits. A result of 2 means that slot
        // is unchanged and nothing forces a redraw, so the previous output is reused while the
        // composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = ComposeHelpers.getArrowBackIcon()
            val description = ComposeHelpers.stringResource(composer, R.string.back_arrow_btn_description)
            val tint = Color2.tintColor
            // On API 29 and later the platform filter comes from ColorFilterApi29. Below that, a
            // PorterDuffColorFilter is built from the tint's ARGB int, with the same mode number 5
            // converted to a PorterDuff mode.
            com.bumptech.glide.c_2.p(
                icon,
                description,
                null,
                TintColorFilter(
                    tint,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) ColorFilterApi29.instance.create(tint, 5)
                    else PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5))
                ),
                composer,
                1572864,
                60
            )
        }
    }
}

class ToolbarIconContent2 : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = ToolbarIconContent2()
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = PainterResources.painterResource(2131231791, composer, 0)
            val tint = Color2.tintColor
            com.bumptech.glide.c_2.o(
                painter,
                "",
                null,
                null,
                null,
                0.0f,
                TintColorFilter(
                    tint,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) ColorFilterApi29.instance.create(tint, 5)
                    else PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5))
                ),
                composer,
                1572920,
                60
            )
        }
    }
}
