/*
 * Defines ComposeWrapper, a two-argument lambda whose kind chooses one of three screens to show
 * with the stored content, enabled flag and callbacks. Each public constructor fixes the kind: 0
 * for a QuameVikState, 1 for a ScreenModel, and 2 for a Strategy with a list. invoke sets bit 0 of
 * flags before updateChangedFlags, forwards to the chosen screen and returns EmptyUnit.INSTANCE
 * without reading changedArg.
 */
package app.quamevik

import androidx.compose.runtime.Composer
import core.BaseFunction
import core.EmptyUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.util3.AppHelpers
import kotlin.jvm.internal.Lambda
import app.core.ComposerUtils
import screenmodels.ScreenModel
import screenviews.ComposeScreens
import strategies.Strategy

/**
 * The meaning of extra and callback depends on kind. For kinds 0 and 1 they hold two Function0
 * actions. For kind 2, extra holds the item list and callback holds a Function1 selection handler.
 */
class ComposeWrapper private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val onDismiss: Function0<*>?,
    @JvmField val extra: Any?,
    @JvmField val callback: BaseFunction<*>?,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    constructor(
        screen: ScreenModel?,
        enabled: Boolean,
        onDismiss: Function0<*>?,
        extra: Function0<*>?,
        callback: Function0<*>?,
        flags: Int,
    ) : this(1, screen, enabled, onDismiss, extra, callback, flags)

    /**
     * Any kind other than 0 or 1 takes the strategies branch. For example, flags 0x10 becomes 0x11
     * before updateChangedFlags.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                val secondAction = extra as Function0<*>?
                val thirdAction = callback as Function0<*>?
                CompareQuameVikScreen.show(enabled, content as QuameVikState?, onDismiss, secondAction, thirdAction, composer, i0)
                return EmptyUnit.INSTANCE
            }
            1 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                val secondAction = extra as Function0<*>?
                val thirdAction = callback as Function0<*>?
                ComposeScreens.show(content as ScreenModel?, enabled, onDismiss, secondAction, thirdAction, composer, i0)
                return EmptyUnit.INSTANCE
            }
            else -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                val onSelect = callback as Function1<*, *>?
                val onClose = onDismiss
                // onSelect is passed before onClose, which is the stored onDismiss.
                AppHelpers.showStrategies(enabled, content as Strategy?, extra as List<*>?, onSelect, onClose, composer, i0)
                return EmptyUnit.INSTANCE
            }
        }
    }

    constructor(
        enabled: Boolean,
        state: QuameVikState?,
        onDismiss: Function0<*>?,
        extra: Function0<*>?,
        callback: Function0<*>?,
        flags: Int,
    ) : this(0, state, enabled, onDismiss, extra, callback, flags)

    /**
     * The item list is stored in extra and onSelect in callback, and invoke casts them back in the
     * strategies branch.
     */
    constructor(
        enabled: Boolean,
        strategy: Strategy?,
        items: List<*>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function0<*>?,
        flags: Int,
    ) : this(2, strategy, enabled, onDismiss, items, onSelect, flags)
}
