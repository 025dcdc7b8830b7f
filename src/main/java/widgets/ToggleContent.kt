/*
 * Forwards modifier, enabled, flags and flags2 to p_2.t. flags3, flags4, composer and changed are
 * accepted but not passed on.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.ktor.utils.io.p_2

class ToggleContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val flags: Int,
    private val flags2: Int,
    flags3: Int,
    flags4: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {


        p_2.t(
            modifier,
            enabled,
            flags,
            flags2
        )
    }
}
