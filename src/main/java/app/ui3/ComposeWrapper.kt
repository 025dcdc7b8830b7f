/*
 * Calls one of five modifier-and-content composable functions again, chosen by kind, with the
 * stored modifier, content and defaults. Kinds 0 to 3 each name one function, and any other kind
 * falls through to the fifth.
 */
package app.ui3

import k1.*
import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambdas that call a modifier-and-content composable again with updated changed flags.
 */
class ComposeWrapper(
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The incoming flag argument is cast but not used; only the stored changed value is passed on,
     * and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when(kind){

            0->{
                // OR-ing 1 into the stored flags sets the lowest bit before B0.e_2.i0 converts the
                // value; for example, changed = 48 becomes 49.
                android.support.v4.media.session.b_2.n(modifier, content, composer, B0.e_2.i0(changed or 1), defaults)
            }
            1->{
                R4.n_2.g(modifier, content, composer, B0.e_2.i0(changed or 1), defaults)
            }
            2->{
                k1.b0_2.c(modifier, content, composer, B0.e_2.i0(changed or 1), defaults)
            }
            3->{
                io.ktor.utils.io.u_2.h(modifier, content, composer, B0.e_2.i0(changed or 1), defaults)
            }
            else-> { j2.f_2.f(modifier, content, composer, B0.e_2.i0(changed or 1), defaults) }
        }
        return Unit
    }

}
