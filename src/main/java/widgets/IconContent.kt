package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.ktor.utils.io.p_2

/**
 * Draws an icon by handing modifier, icon resource, tint and both click callbacks to p_2.i in that
 * order. flags, flags2, composer and changed are not passed on.
 */
class IconContent(
    private val iconRes: Int,
    private val tint: Int,
    flags: Int,
    flags2: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        p_2.i(
            modifier,
            iconRes,
            tint,
            onClick,
            onLongClick
        )
    }
}
