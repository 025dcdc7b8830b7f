/*
 * Provides two shared, stateless composable lambdas: one draws the available-balance button label
 * and the other the fast-cashback icon. Each checks the changed flags first and can skip its whole
 * body; otherwise kind selects what is drawn.
 */
package compose.wrappers

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose2.painterResource
import app.compose2.stringResource
import app.predicate.ModifierCompanion
import app.style.TypographyDefaults.bodyMedium
import com.calvitra.android.R
import graphics.Color2
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.ColorScheme
import material.ContentColorKey
import material.Text
import text.style.ClearAndSetLambda

// kind 0 draws the label text, kind 1 the icon.
class ForexCardComposables(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = (p2 as Number).toInt()
        // Masking with 0xB keeps bits 0, 1 and 3. Only a masked value of exactly 2 while the
        // composer is skipping skips the body: flags 6 give 2 and skip, flags 3 give 3 and draw.
        if ((changedFlags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        if (kind == 0) {
            // The label fills its width with modifier factor 1.0, takes the local content color at
            // 40% alpha and uses bodyMedium; the trailing ints are fixed constants.
            Text(
                stringResource(composer, R.string.view_available_balance_btn),
                androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f),
                Color2.withAlpha((composer.consume(ContentColorKey.local) as ColorScheme).textColor(), 0.4f),
                0L,
                null,
                null,
                null,
                0L,
                null,
                ClearAndSetLambda(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                composer,
                48,
                1572864,
                65016,
            )
            return Unit
        }

        // Any kind other than 0, not only 1, reaches this call and draws the cashback icon
        // painter.
        com.bumptech.glide.c_2.o(
            painterResource(R.drawable.forex_fast_cashback_icon, composer, 0),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            124,
        )
        return Unit
    }

    companion object {
        /**
         * Both instances declare arity 2 to match the (Composer, flags) invocation.
         */
        val textLambda = ForexCardComposables(2, 0)
        val iconLambda = ForexCardComposables(2, 1)
    }
}
