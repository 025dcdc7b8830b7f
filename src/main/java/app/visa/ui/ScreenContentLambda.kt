/*
 * Draws one of six fixed fragments chosen by variant, with the Composer always in p2 and p1 never
 * read. Variants 0 and 1 draw an image at 120f by 26f or 58f by 26f without reading p3. Variants 2
 * to 5 first test p3 against 0x51, and when it gives 16 and s.E() is true they return after s.U()
 * without drawing. Variant 2 and the fallback draw button-label text, variant 3 a 32f element and
 * variant 4 one chip per ReviewSections entry.
 */
package app.visa.ui

import G1.*
import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.style.TypographyDefaults

class ScreenContentLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as Composer
        return when (variant) {
            0 -> {
                com.bumptech.glide.c_2.o(j2.e_2.y(2131231689, c, 0),
                    null, androidx.compose.foundation.layout.d_2.q(Modifier, 120f, 26f), null, null, 0f, null, c, 440, 120)
                Unit
            }
            1 -> {
                com.bumptech.glide.c_2.o(j2.e_2.y(2131231697, c, 0),
                    null, androidx.compose.foundation.layout.d_2.q(Modifier, 58f, 26f), null, null, 0f, null, c, 440, 120)
                Unit
            }
            2 -> {
                // p3 = 0x10 or 0x12 both give 16 here; 0x11 gives 17 and always draws.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val s = c as B0.s_2
                    if (s.E()) {
                        s.U()
                        return Unit
                    }
                }
                // Full-width text with a_2.o at 2f and G1.i_2(3); it differs from the Apply Now
                // text in these and in its last argument, 65020 against 65532.
                r0.w2_2.b("Start Application",
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(Modifier, 1f), 0f, 2f, 1),
                    0L, 0L, null, null, null, 0L, null, G1.i_2(3), 0L, 0, false, 0, 0, null,
                    TypographyDefaults.buttonLabel, c, 54, 1572864, 65020)
                Unit
            }
            3 -> {
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val s = c as B0.s_2
                    if (s.E()) {
                        s.U()
                        return Unit
                    }
                }
                e0.c_2.b(androidx.compose.foundation.layout.d_2.g(Modifier, 32f), c)
                Unit
            }
            4 -> {
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val s = c as B0.s_2
                    if (s.E()) {
                        s.U()
                        return Unit
                    }
                }
                // Chips follow the order of ReviewSections.sections; an empty list draws nothing.
                for (section in ReviewSections.sections) {
                    ReviewSections.SectionChip(0, 1, null, c, section)
                }
                Unit
            }
            else -> {
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val s = c as B0.s_2
                    if (s.E()) {
                        s.U()
                        return Unit
                    }
                }
                r0.w2_2.b("Apply Now",
                    androidx.compose.foundation.layout.a_2.o(Modifier, 0f, 1f, 1),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyDefaults.buttonLabel, c, 54, 1572864, 65532)
                Unit
            }
        }
    }

    /**
     * The names are labels only; each instance uses arity 3 and a distinct variant from 0 to 5.
     */
    companion object {
        @JvmField val WideImage = ScreenContentLambda(3, 0)
        @JvmField val NarrowImage = ScreenContentLambda(3, 1)
        @JvmField val StartApplicationText = ScreenContentLambda(3, 2)
        @JvmField val TopSpacer = ScreenContentLambda(3, 3)
        @JvmField val SectionChips = ScreenContentLambda(3, 4)
        @JvmField val ApplyNowText = ScreenContentLambda(3, 5)
    }
}
