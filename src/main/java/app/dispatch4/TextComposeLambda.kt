/*
 * Renders one of six small text or icon composables from a single stored string, as a restartable
 * Compose lambda. Variants 0 to 2 forward to StatusText, StatusLabel and ErrorBanner with updated
 * changed flags. Variant 3 and above build the UI inline and first check the caller's changed
 * argument, skipping when nothing changed. In those inline branches the changed field is not a
 * flag set but a value handed to TextAlign or loadPainter, while changedFlags is sliced into the
 * flag words the callees take.
 */
package app.dispatch4

import app.predicate.*
import app.predicate.Alignment
import app.core.ComposerUtils.invalidApplier
import app.core.ComposerUtils.updateNode
import node.NodeSetters
import app.core.*
import app.core.ComposerImpl
import app.core.ComposerUtils.updateChangedFlags
import androidx.compose.runtime.Composer

class TextComposeLambda(
    val text: String,
    val changed: Int,
    val changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes the same fields in a different parameter order and delegates them unchanged to the
     * primary constructor.
     */
    constructor(
        changed: Int,
        changedFlags: Int,
        text: String,
        variant: Int,
    ) : this(text, changed, changedFlags, variant)

    override operator fun invoke(composer: Composer, changedArg: Int) {
        when (variant) {
            0 -> {
                val flags = updateChangedFlags(changed or 1)
                StatusText(text, composer, flags, changedFlags)
            }
            1 -> {
                val flags = updateChangedFlags(changed or 1)
                StatusLabel(text, composer, flags, changedFlags)
            }
            2 -> {
                val flags = updateChangedFlags(changed or 1)
                ErrorBanner(text, composer, flags, changedFlags)
            }
            // skip when the caller reports no changes and the composer allows skipping
            3 -> if ((changedArg and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1f)
                val style = TypographyDefaults.overlineSmall
                // Here changed supplies the alignment value rather than flags, so the branches for
                // variant 3 and above never pass it through updateChangedFlags.
                val align = TextAlign(changed)
                // The first flag word keeps bits 1–3 of changedFlags, sets 0x30 and moves bits
                // 13–15 up to 28–30: changedFlags 0x2006 gives 0x6 | 0x30 | 0x10000000 =
                // 0x10000036.
                Text(
                    text,
                    modifier,
                    0L, 0L, null, null, null, 0L, null,
                    align,
                    0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    (changedFlags and 0xe) or 0x30 or ((changedFlags shl 15) and 0x70000000),
                    1572864,
                    65020
                )
            }
            // Masking with 0xb keeps bits 0, 1 and 3: changedArg 2 skips when the composer is
            // skipping, while 3 or 10 stays 3 or 10 after masking and always recomposes.
            4 -> if ((changedArg and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1f)
                val style = TypographyDefaults.bodyLarge
                // The text colour is read from the palette provided through LocalContentColor in
                // the current composition, so it follows whatever an enclosing provider sets.
                val palette = (composer as ComposerImpl).consume(LocalContentColor) as ColorPalette
                val color = palette.textColor()
                val fontSize = com.bumptech.glide.c_2.P(22)
                val align = TextAlign(changed)
                // Unlike variant 3, this takes bits 4–6 of changedFlags down to 1–3: changedFlags
                // 0x30 gives (0x30 shr 3) and 0xe = 6.
                Text(
                    text,
                    modifier,
                    color, 0L, null, null, null, 0L, null,
                    align,
                    fontSize, 0, false, 0, 0, null,
                    style,
                    composer,
                    ((changedFlags shr 3) and 0xe) or 0x30 or ((changedFlags shl 15) and 0x70000000),
                    1572870,
                    63992
                )
            }
            5 -> if ((changedArg and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val base = Modifier
                val rowModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(base, 1f)
                )
                val horizontal = 20f
                val vertical = 16f
                val padded = androidx.compose.foundation.layout.a_2.p(
                    rowModifier,
                    horizontal,
                    vertical,
                    horizontal,
                    vertical
                )
                val alignment = Alignment.centerVertically
                val measurePolicy = rowMeasurePolicy(Arrangement.start, alignment, composer, 48)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = materializeModifier(padded, composer)
                val factory = NodeSetters.constructor
                // a layout node can only be emitted under a matching applier
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                // Node emission keeps Compose's fixed order. The reusable node is started, then
                // created when inserting or reused otherwise, then its setters are updated and its
                // children emitted, and finally end(true) is called. The icon and text below
                // become the row's children only because they are emitted before end(true).
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                updateNode(composer, locals, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is pushed only on first insertion or when the remembered value
                // differs, which spares the setter call on other recompositions.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                updateNode(composer, materialized, NodeSetters.setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.p(base, 52f)
                // The painter's flags are bits 7–9 of changedFlags shifted down to 1–3.
                com.bumptech.glide.c_2.o(
                    loadPainter(changed, composer, (changedFlags shr 6) and 0xe),
                    null,
                    iconModifier,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )
                val textModifier = androidx.compose.foundation.layout.a_2.q(base, vertical, 0f, 0f, 0f, 14)
                val style = TypographyDefaults.labelLarge
                Text(
                    text,
                    textModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    ((changedFlags shr 3) and 0xe) or 0x30,
                    1572864,
                    65532
                )
                // Closes the node opened by startReusableNode; without it the composer's group
                // nesting would not balance.
                impl.end(true)
            }
            else -> if ((changedArg and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                // Bits 7–9 go to loadPainter, and bits 10–12 become bits 4–6 of Icon's flags with
                // 8 ORed in. For example, changedFlags 0x380 gives shifted 0xE, so loadPainter
                // gets 0xE and Icon gets 0 or 8 = 8.
                val shifted = changedFlags shr 6
                Icon(
                    loadPainter(changed, composer, shifted and 0xe),
                    text,
                    null,
                    0L,
                    composer,
                    (shifted and 0x70) or 8,
                    12
                )
            }
        }
    }
}
