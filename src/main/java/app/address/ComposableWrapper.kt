/*
 * Lambda taking a Composer and an Int that forwards both callbacks to one of three functions
 * chosen by type, passing count with its lowest bit set through ComposerUtils.updateChangedFlags,
 * e.g. count 4 becomes 5.
 */
package app.address

import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import io.ktor.utils.io.internal.o_2
import io.ktor.utils.io.r_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    private val onBackClick: () -> Unit,
    private val onError: () -> Unit,
    private val count: Int,
    private val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val compositionLocal = ComposerUtils.updateChangedFlags(count or 1)
        when (type) {
            0 -> o_2.a(onBackClick, onError, p1, compositionLocal)
            1 -> o_2.b(onBackClick, onError, p1, compositionLocal)
            else -> r_2.B(onBackClick, onError, p1, compositionLocal)
        }
    }
}
