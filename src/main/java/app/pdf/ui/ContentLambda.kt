/*
 * Wraps a call to one of five composables as a two-argument function whose first argument is the
 * Composer. The eight fields are generic slots: modifier, capacity, target, value and handler hold
 * the call's arguments, changedFlags and defaultFlags hold its flag words, and kind picks the
 * branch of invoke that casts the slots to the types that composable needs. Three secondary
 * constructors fill the slots for kinds 3, 0 and 4, while kinds 1 and 2 are built only through the
 * primary constructor.
 */
package app.pdf.ui

import app.core.ComposerUtils
import app.predicate.UiModifier
import app.functions.ComposeFunction0
import app.functions.ComposeFunction1
import app.functions.ComposeFunction2
import app.docs.DividerLine
import app.header.SectionHeaders
import app.section.ExpandedState
import app.section.SectionConfig
import app.fields.LabeledFields
import app.input.InputFields
import app.layout.LayoutParam
import app.text.FieldStyle
import app.render.RenderStyle
import app.render.ValueRenderer
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-invokes one of several composables with its captured arguments; kind selects which one.
class ContentLambda(
    private val modifier: UiModifier,
    private val capacity: Int,
    private val target: Any?,
    private val value: Any?,
    private val handler: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Lambda(2), ComposeFunction2 {

    /**
     * Builds kind 3: scoped goes into target, field into value and onValueChange into handler, and
     * the kind 3 branch reads them back from those slots.
     */
    constructor(
        modifier: UiModifier,
        scoped: LayoutParam,
        capacity: Int,
        field: FieldStyle,
        onValueChange: ComposeFunction2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(modifier, capacity, scoped, field, onValueChange, changedFlags, defaultFlags, 3)

    /**
     * Builds kind 0: label becomes target, options becomes value and onSelect becomes handler, and
     * capacity is later passed as the selected index.
     */
    constructor(
        modifier: UiModifier,
        label: String,
        options: List<*>,
        capacity: Int,
        onSelect: ComposeFunction1,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(modifier, capacity, label, options, onSelect, changedFlags, defaultFlags, 0)

    /**
     * Builds kind 4: the renderer is kept in target and later called directly, with label stored
     * in value and style in handler.
     */
    constructor(
        renderer: ValueRenderer,
        label: Long?,
        capacity: Int,
        style: RenderStyle,
        modifier: UiModifier,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(modifier, capacity, renderer, label, style, changedFlags, defaultFlags, 4)

    /**
     * Each branch casts p2 to Number and then drops it, so a non-Number there throws
     * ClassCastException, as does any slot whose type does not match the kind. Each branch sets
     * the lowest bit of changedFlags before passing it through ComposerUtils.updateChangedFlags,
     * and passes defaultFlags unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val chars = value as List<*>
                val onChange = handler as ComposeFunction1
                @Suppress("UNCHECKED_CAST")
                DividerLine.OptionPicker(
                    modifier = modifier,
                    label = target as String,
                    options = chars as List<String>,
                    selected = capacity,
                    onSelect = onChange,
                    composer = composer,
                    changed = ComposerUtils.updateChangedFlags(changedFlags or 1),
                    changedFlags = defaultFlags,
                )
            }
            // Kind 1 passes capacity as scoped, and passes defaultFlags as the callee's
            // changedFlags despite the local name isSelected.
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val header = target as ComposeFunction0
                val isSelected = defaultFlags
                val flag = value as ExpandedState
                SectionHeaders.SectionHeader(
                    modifier = modifier,
                    scoped = capacity,
                    label = header,
                    expanded = flag,
                    config = handler as SectionConfig,
                    composer = composer,
                    changed = ComposerUtils.updateChangedFlags(changedFlags or 1),
                    changedFlags = isSelected,
                )
            }
            // Kind 2 needs target, value and handler all to be Strings, and they become label,
            // hint and value in that order.
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val title = target as String
                val body = value as String
                val interactionSource = handler as String
                val changed = defaultFlags
                LabeledFields.LabeledValue(
                    modifier = modifier,
                    scoped = capacity,
                    label = title,
                    hint = body,
                    value = interactionSource,
                    composer = composer,
                    changed = ComposerUtils.updateChangedFlags(changedFlags or 1),
                    changedFlags = changed,
                )
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val field = value as FieldStyle
                val onValueChange = handler as ComposeFunction2
                InputFields.InputField(
                    modifier = modifier,
                    scoped = target as LayoutParam,
                    label = capacity,
                    field = field,
                    onValueChange = onValueChange,
                    composer = composer,
                    changed = ComposerUtils.updateChangedFlags(changedFlags or 1),
                    changedFlags = defaultFlags,
                )
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so an out-of-range kind is treated as
                // kind 4 and fails only if the slots are not a ValueRenderer, a Long? and a
                // RenderStyle.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val label = value as Long?
                val action = handler as RenderStyle
                val startIcon = target as ValueRenderer
                startIcon.render(label, capacity, action, modifier, composer, ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags)
            }
        }
        return Unit
    }
}
