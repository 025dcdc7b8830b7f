/*
 * Stores a modifier, two click callbacks and Compose bookkeeping ints, and passes them to the
 * composable chosen by dispatch whenever Compose invokes it with a Composer. The revision argument
 * given at call time is ignored, and the stored changed value is used instead.
 */
package app.navigation

import android.support.v4.media.session.TwoActionBar
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.address.AddressUtils
import com.bumptech.glide.ComposeScreens
import io.ktor.utils.io.TwoActionPanel
import kotlin.jvm.internal.Lambda

// Re-runs one of four composables with the same arguments when its scope recomposes.
class ComposableInvoker(
    private val modifier: Modifier,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int,
    private val default: Int,
    private val dispatch: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, revision: Int) {
        // Every branch passes changed with its lowest bit set, plus the same default mask, and
        // dispatch values above 2 all reach TwoActionPanel.
        when (dispatch) {
            0 -> TwoActionBar(modifier, firstAction, secondAction, composer, updateChangedFlags(changed or 1), default)
            1 -> AddressUtils.AddressActionRow(modifier, firstAction, secondAction, composer, updateChangedFlags(changed or 1), default)
            2 -> ComposeScreens.TwoActionScreen(modifier, firstAction, secondAction, composer, updateChangedFlags(changed or 1), default)
            else -> TwoActionPanel(modifier, firstAction, secondAction, composer, updateChangedFlags(changed or 1), default)
        }
    }
}
