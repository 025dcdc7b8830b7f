/*
 * Supports hand-written Compose composition with two restartable effects, a density-aware
 * dp-to-pixel conversion and a permission check; the effects tie disposable effects to the hosting
 * View and to the current lifecycle owner. Each composable function opens a group on the
 * ComposerImpl, then either skips or runs its body, then closes the group. The restartable ones
 * also attach a lambda to the returned scope so the runtime can run them again with the same
 * arguments. The groups must be opened and closed in matching order, or composition state becomes
 * inconsistent.
 */
package app.checkout.models

import app.core.*
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import app.core.ComposerEmpty
import app.core.ComposerEmpty2
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.core.ProvidableLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.lambdas.MultiLambda
import compat.PermissionCompat
import ui.density.Density

@JvmField
val LocalDefaults = ProvidableLocal(ComposerEmpty.DEFAULT, FragmentOrCurrencyProvider.INSTANCE)

fun ObserveView(composer: Composer, argumentCount: Int) {
    val screenController = composer as ComposerImpl
    screenController.startRestartGroup(1776977275)
    // With argumentCount 0 and the composer skipping, nothing can have changed, so the whole group
    // is skipped; otherwise the effect is keyed on the current LocalView.
    if (argumentCount == 0 && screenController.skipping) {
        screenController.skipToGroupEnd()
    } else {
        val outlineStrategy = screenController.consume(LocalView) as View
        ComposerUtils.disposableEffect(outlineStrategy, ViewLambda(outlineStrategy, 0), screenController)
    }
    val screenProvider = screenController.endRestartGroup()
    if (screenProvider != null) {
        // The scope is null when nothing read inside the group can trigger recomposition, so no
        // restart lambda is attached then.
        screenProvider.block = ScreenContentLambda(argumentCount, 0)
    }
}

fun OnLifecycleEvent(onEvent: Function2<Any?, Any?, Unit>, composer: Composer, argumentCount: Int) {
    val navigator = composer as ComposerImpl
    navigator.startRestartGroup(1168780384)
    // Marks whether onEvent changed since the last composition
    val changedFlags = if ((argumentCount and 14) == 0) {
        (if (navigator.changedInstance(onEvent)) 4 else 2) or argumentCount
    } else {
        argumentCount
    }
    // Masking with 11 keeps bits 1, 2 and 8; only a result of exactly 2 (onEvent known unchanged)
    // while skipping skips the group, whereas a changed onEvent gives 4 and runs the body.
    if ((changedFlags and 11) == 2 && navigator.skipping) {
        navigator.skipToGroupEnd()
    } else {
        val fragmentManager = ComposerUtils.rememberUpdatedState(onEvent, navigator)
        val moduleDescriptor = ComposerUtils.rememberUpdatedState(navigator.consume(LocalLifecycleOwner), navigator)
        val container = moduleDescriptor.value
        val isLoading = navigator.changed(moduleDescriptor) or navigator.changed(fragmentManager)
        var kClass = navigator.rememberedValue()
        // The remembered lambda is rebuilt only when either updated state changed or nothing was
        // remembered yet; otherwise the same instance is reused across recompositions.
        if (isLoading || kClass === ComposerEmpty2.Empty) {
            kClass = MultiLambda(moduleDescriptor, fragmentManager, 19)
            navigator.updateRememberedValue(kClass)
        }
        ComposerUtils.disposableEffect(container, kClass as Function1<Any?, Any?>, navigator)
    }
    val screenProvider2 = navigator.endRestartGroup()
    if (screenProvider2 != null) {
        screenProvider2.block = ComposableWrapper(onEvent, argumentCount, 0)
    }
}

@androidx.compose.runtime.Composable
fun toPixels(dp: Float): Float = toPixels(dp, androidx.compose.runtime.currentComposer)

fun toPixels(dp: Float, composer: Composer): Float {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(-2066759418)
    val density = composerImpl.consume(LocalDensity) as Density
    // The replaceable group is closed after the conversion; at a density of 2.0, 8 dp converts to
    // 16 px.
    return with(density) { dp.dp.toPx() }.also { composerImpl.end(false) }
}

fun Context.isPermissionGranted(permission: String): Boolean {
    // Only a result of exactly 0 counts as granted; any other value returns false.
    return PermissionCompat.checkSelfPermission(this, permission) == 0
}
