/*
 * Packs the arguments of three composables, ActionButton, StepScreenHeader and FieldDecoration,
 * into one restartable Compose lambda with seven untyped slots. Each public constructor tags its
 * variant and spreads its parameters over the slots. invoke casts them back in that variant's
 * order before calling the composable with updated changed flags. Because the slots are Any?, the
 * compiler cannot check that a constructor and its invoke branch agree; a reordering in one
 * without the other fails only at run time, with a ClassCastException.
 */
package app.dispatch4

import app.core.ComposerUtils.updateChangedFlags
import app.predicate.Modifier2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

class SheetComposeLambda private constructor(
    val variant: Int,
    val modifier: Modifier2,
    val text: Any?,
    val enabled: Boolean,
    val items: Any?,
    val data: Any?,
    val extra: Any?,
    val state: Any?,
    val callback: Any?,
    val changed: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Variant 1: headerState goes to data, secondaryItems to extra, config to state and onBack to
     * callback, while text and items keep their own slots.
     */
    constructor(
        modifier: Modifier2,
        headerState: HeaderState,
        text: String,
        enabled: Boolean,
        items: List<*>,
        secondaryItems: List<*>,
        config: HeaderConfig,
        onBack: () -> Unit,
        changed: Int,
        changedFlags: Int,
    ) : this(1, modifier, text, enabled, items, headerState, secondaryItems, config, onBack, changed, changedFlags)

    /**
     * Variant 2: label fills text, padding fills items, textStyle fills data, trailing fills
     * extra, content fills state and colors fills callback.
     */
    constructor(
        modifier: Modifier2,
        label: Function2<*, *, *>,
        textStyle: TextStyle,
        enabled: Boolean,
        trailing: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        padding: ContentPadding,
        colors: FieldColors,
        changed: Int,
        changedFlags: Int,
    ) : this(2, modifier, label, enabled, padding, textStyle, trailing, content, colors, changed, changedFlags)

    /**
     * Variant 0: onValueChange fills data, events fills extra, selection fills state and
     * buttonState fills callback; text and items map directly.
     */
    constructor(
        text: String,
        enabled: Boolean,
        onValueChange: Function1<*, *>,
        events: Flow<*>,
        selection: Set<*>,
        items: List<*>,
        buttonState: ButtonState,
        modifier: Modifier2,
        changed: Int,
        changedFlags: Int,
    ) : this(0, modifier, text, enabled, items, onValueChange, events, selection, buttonState, changed, changedFlags)

    override operator fun invoke(composer: Composer, changedArg: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> ActionButton(
                text as String,
                enabled,
                data as Function1<*, *>,
                extra as Flow<*>,
                state as Set<*>,
                items as List<*>,
                callback as ButtonState,
                modifier,
                composer,
                flags,
                changedFlags
            )
            1 -> StepScreenHeader(
                modifier,
                data as HeaderState,
                text as String,
                enabled,
                items as List<*>,
                extra as List<*>,
                state as HeaderConfig,
                callback as () -> Unit,
                composer,
                flags,
                changedFlags
            )
            else -> FieldDecoration(
                modifier,
                text as Function2<*, *, *>,
                data as TextStyle,
                enabled,
                extra as Function2<*, *, *>,
                state as Function3<*, *, *, *>,
                items as ContentPadding,
                callback as FieldColors,
                composer,
                flags,
                changedFlags
            )
        }
    }
}
