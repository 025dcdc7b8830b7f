/*
 * Builds a Modifier inside a composable call, choosing by variant. Variants other than 2 remember
 * one MutableInteractionSource per call site, attach a clickable with no indication, and send
 * clicks through ConditionalAction, so enabled decides whether onClick runs. Variant 2 reads the
 * local text selection colours and attaches drawWithCache with a draw block that is remembered and
 * rebuilt whenever the handle colour, onClick or enabled changes. The secondary constructor maps
 * iconVisible to onClick and isLeft to enabled.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

class ModifierFactory(
    private val enabled: Boolean,
    private val onClick: (() -> Any?)?,
    private val variant: Int,
) : (Modifier, Composer, Int) -> Modifier {

    // Variant 2 draws a selection handle in the current handle colour.
    constructor(iconVisible: (() -> Any?)?, isLeft: Boolean) : this(isLeft, iconVisible, 2)

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return when (variant) {
            0 -> {
                // Keeping the remember inside its own replaceable group keeps its slot in step
                // across recompositions; the matching endReplaceableGroup must run before the
                // modifier is returned.
                composer.startReplaceableGroup(748649606)
                var interactionSource = composer.rememberedValue()
                // On first composition rememberedValue returns Composer.Empty, so the source is
                // created once and stored; later recompositions get the same instance back, which
                // keeps press state tied to this call site.
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                // The clickable itself is always enabled and has no indication; enabled only gates
                // the click inside ConditionalAction, which for variant 0 calls onClick when
                // enabled is true and throws if onClick is null.
                val clickableModifier = modifier.clickable(
                    interactionSource as MutableInteractionSource,
                    null,
                    true,
                    onClick = ConditionalAction(enabled, onClick, 0)
                )
                composer.endReplaceableGroup()
                clickableModifier
            }

            // Same as variant 0 except that ConditionalAction variant 1 runs onClick only while
            // enabled is false.
            1 -> {
                composer.startReplaceableGroup(748649606)
                var interactionSource = composer.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                val clickableModifier = modifier.clickable(
                    interactionSource as MutableInteractionSource,
                    null,
                    true,
                    onClick = ConditionalAction(enabled, onClick, 1)
                )
                composer.endReplaceableGroup()
                clickableModifier
            }

            2 -> {
                composer.startReplaceGroup(-196777734)
                val handleColor = composer.consume(LocalTextSelectionColors).handleColor
                // The non-short-circuit or makes all three changed calls run, because each one
                // reads and advances a slot and a skipped call would shift every later slot.
                // handleColor.value is a ULong, converted to use the Long overload.
                val invalid = composer.changed(handleColor.value.toLong()) or
                    composer.changed(onClick) or
                    composer.changed(enabled)
                var drawBlock = composer.rememberedValue()
                // The block is rebuilt when any input changed or nothing is stored yet; otherwise
                // the cached block is reused.
                if (invalid || drawBlock === Composer.Empty) {
                    drawBlock = q0.e_2(handleColor, onClick, enabled)
                    composer.updateRememberedValue(drawBlock)
                }
                val handleModifier = modifier.drawWithCache(drawBlock as CacheDrawScope.() -> DrawResult)
                composer.endReplaceGroup()
                handleModifier
            }

            else -> {
                // ConditionalAction variant 5 falls to its else branch, which uses a safe call, so
                // a null onClick is ignored when enabled is true instead of throwing.
                composer.startReplaceableGroup(748649606)
                var interactionSource = composer.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                val clickableModifier = modifier.clickable(
                    interactionSource as MutableInteractionSource,
                    null,
                    true,
                    onClick = ConditionalAction(enabled, onClick, 5)
                )
                composer.endReplaceableGroup()
                clickableModifier
            }
        }
    }
}
