package app.checkout.models

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.core.ComposerUtils

/** The effect of [ObserveView]: keeps the screen on while the view is composed. */
class ViewLambda(private val view: View, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        view.keepScreenOn = true
        return scope.onDispose { view.keepScreenOn = false }
    }
}

/** Restarts [ObserveView] with the caller's flags. */
class ScreenContentLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ObserveView(composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/** Restarts [OnLifecycleEvent] with the same callback and the caller's flags. */
class ComposableWrapper(private val onEvent: (Any?, Any?) -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = OnLifecycleEvent(onEvent, composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/** The default of [LocalDefaults]: nothing is provided. */
object FragmentOrCurrencyProvider {
    @JvmField val INSTANCE: () -> Any? = { null }
}
