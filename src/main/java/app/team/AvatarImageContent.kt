/*
 * Renders one of two composable contents, chosen by `kind`. Kind 0 passes an icon, a resource
 * string and a colour filter built from a colour read from the composition to `c_2.p`. Any other
 * kind shows `ErrorReporter.ImageContent` for the first roster member, with two no-op callbacks.
 * Both branches skip all work when the changed bits and the composer allow it. The companion
 * object holds one shared instance per kind.
 */
package app.team

import U0.*
import U0.O_2
import U0.n_2
import U0.o_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import avatar.ErrorReporter
import com.bumptech.glide.c_2
import app.compose2.l
import kotlin.jvm.internal.Lambda
import r0.Q_2
import r0.g

class AvatarImageContent(arity: Int, val kind: Int) : Lambda<Unit>(arity),
    Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, so changed = 2 or 6 gives 2 and may
                // skip, while changed = 3 gives 3 and always renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = l.r()
                    val description = j2.l.A(composer, 2132017193)
                    // The same colour and blend mode 5 feed the filter: from API 29 up it comes
                    // from `o_2.a.a`, and below that from a `PorterDuffColorFilter` built from
                    // converted colour and mode values.
                    val color = composer.consume(Q_2.a).g()
                    // Icon tinted with the theme colour (blend mode 5)
                    c_2.p(
                        icon,
                        description,
                        null,
                        n_2(
                            color,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) o_2.a.a(color, 5)
                            else PorterDuffColorFilter(O_2.M(color), O_2.P(5)),
                        ),
                        composer,
                        0,
                        60,
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // `first()` throws `NoSuchElementException` if `TeamRoster.members` is empty.
                    ErrorReporter.ImageContent(
                        TeamRoster.members.first(),
                        UnitLambda.Default,
                        UnitLambda.Preview,
                        composer,
                        432,
                    )
                }
            }
        }
    }

    /**
     * Arity 2 matches the `Function2` (composer, changed) signature.
     */
    companion object {
        @JvmField
        val Content = AvatarImageContent(kind = 0, arity = 2)

        @JvmField
        val PreviewContent = AvatarImageContent(kind = 1, arity = 2)
    }
}
