package forex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.forex.host.ForexHostScreen
import com.calvitra.android.forex.ui.host.ForexHostViewModel

/** The forex host screen as restart lambdas call it, with the composer and flags last. */
object ForexScreen {
    /** Bit 0 of [defaults] leaves the view model to hiltViewModel(). */
    fun forexHost(viewModel: ForexHostViewModel?, onBackClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit =
            if (defaults and 1 != 0 || viewModel == null) { { ForexHostScreen(onBackClick = { onBackClick() }) } }
            else { { ForexHostScreen(viewModel) { onBackClick() } } }
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(composer, changed)
    }
}
