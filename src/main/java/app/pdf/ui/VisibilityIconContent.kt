/*
 * Emits the ic_visibility_on painter as a three-argument lambda that ignores p1, takes the
 * Composer from p2, and casts p3 to a number without using it. Unlike IconContent it has no skip
 * check. It rebuilds the modifier chain from Modifier2 with 2f, clipShape, 4f and 68f on every
 * call, and the companion keeps one shared instance.
 */
package app.pdf.ui

import app.predicate.*
import app.predicate.Modifier2
import app.resources.ResourcePainters
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class VisibilityIconContent(arity: Int) : Lambda(arity), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val modifier = Modifier2
        val padding = androidx.compose.foundation.layout.d_2.p(
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.a_2.m(modifier, 2f), RemoteApplicant.clipShape),
                4f,
            ),
            68f,
        )
        val painter = ResourcePainters.loadPainter(R.drawable.ic_visibility_on, composer, 0)
        com.bumptech.glide.c_2.o(painter, null, padding, null, null, 0.0f, null, composer, 56, 0x78)
        return Unit
    }

    companion object {
        @JvmField
        val Instance = VisibilityIconContent(3)
    }
}
