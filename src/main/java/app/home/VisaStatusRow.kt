/*
 * Lays out a status row inside a ConstraintLayoutScope in one of two shapes, chosen by which
 * public constructor built the object. Variant 0 places an icon, a title whose constraints use the
 * icon and arrow refs, a trailing arrow whose constraints use the icon ref, and a subtitle whose
 * constraints use the title ref. Variant 1 emits a circular background box node by hand, with a
 * painter from iconRes passed to a call inside it, then a card title and a subtitle constrained
 * against the box and title. Each constraint object is remembered and rebuilt only when the refs
 * it captures change, and the whole body is skipped when the composer allows it. The file-wide
 * suppression lets it use declarations the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.layout.LayoutConstraints
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * The private constructor takes the variant directly; the public ones differ only in parameter
 * order and fix the variant at 0 or 1. changedFlags is stored and sliced per child, while the
 * changed argument of invoke only drives skipping.
 */
class VisaStatusRow private constructor(
    private val variant: Int,
    private val scope: ConstraintLayoutScope,
    private val titleText: String,
    private val subtitleText: String,
    private val iconRes: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    // Row with icon, title, trailing arrow and subtitle.
    constructor(
        scope: ConstraintLayoutScope,
        onChange: () -> Unit,
        iconRes: Int,
        changedFlags: Int,
        titleText: String,
        subtitleText: String,
    ) : this(0, scope, titleText, subtitleText, iconRes, changedFlags)

    // Card with a round icon box, title and subtitle.
    constructor(
        scope: ConstraintLayoutScope,
        onChange: () -> Unit,
        titleText: String,
        changedFlags: Int,
        subtitleText: String,
        iconRes: Int,
    ) : this(1, scope, titleText, subtitleText, iconRes, changedFlags)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and the body is skipped only when
                // exactly bit 1 remains and the composer is skipping. For example, changed = 2
                // gives 2 xor 2 = 0 and may skip, while changed = 3 gives 1 and always recomposes.
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    with(scope) {
                        // createRefs is destructured into four refs, and the order here fixes
                        // which child each ref stands for in the rest of the body.
                        val (iconRef, titleRef, subtitleRef, arrowRef) = createRefs()
                        val iconModifier = Modifier.size(20.dp).constrainAs(iconRef, RowConstraints.ICON)
                        // The painter gets (changedFlags shr 3) and 0xe; for changedFlags 0x50
                        // that is 10 and 0xe = 10. The title and subtitle take the next 3-bit
                        // groups, using shifts of 6 and 9.
                        Icon(
                            painterResource(iconRes, composer, (changedFlags shr 3) and 0xe),
                            null, iconModifier, 0L, composer, 56, 8
                        )

                        // Both changed calls must run, hence or rather than ||, because each one
                        // uses a slot and a skipped call would shift the slots read after it.
                        val titleRefsChanged = composer.changed(iconRef) or composer.changed(arrowRef)
                        var titleConstraints = composer.rememberedValue()
                        // First composition finds Composer.Empty, so the constraint object is
                        // built and cached once; a new one is made only when one of the captured
                        // refs differs.
                        if (titleRefsChanged || titleConstraints === Composer.Empty) {
                            titleConstraints = RefPairConstraints(iconRef, arrowRef, 1)
                            composer.updateRememberedValue(titleConstraints)
                        }
                        val titleModifier = Modifier.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit)
                        Text(
                            titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyDefaults.captionLarge, composer, (changedFlags shr 6) and 0xe, 1572864, 65532
                        )

                        // The arrow's constraints capture only the icon ref, so only a change to
                        // that ref rebuilds them.
                        val iconRefChanged = composer.changed(iconRef)
                        var arrowConstraints = composer.rememberedValue()
                        if (iconRefChanged || arrowConstraints === Composer.Empty) {
                            arrowConstraints = RefConstraints(iconRef, 1)
                            composer.updateRememberedValue(arrowConstraints)
                        }
                        val arrowModifier = Modifier.constrainAs(arrowRef, arrowConstraints as ConstrainScope.() -> Unit)
                        // The arrow's painter comes from a call with no arguments, so it does not
                        // follow any stored value.
                        Icon(io.ktor.utils.io.p_2.F(), null, arrowModifier, 0L, composer, 48, 8)

                        // The subtitle's constraints capture only the title ref, so only a change
                        // to that ref rebuilds them.
                        val titleRefChanged = composer.changed(titleRef)
                        var subtitleConstraints = composer.rememberedValue()
                        if (titleRefChanged || subtitleConstraints === Composer.Empty) {
                            subtitleConstraints = RefConstraints(titleRef, 2)
                            composer.updateRememberedValue(subtitleConstraints)
                        }
                        val subtitleModifier = Modifier.constrainAs(subtitleRef, subtitleConstraints as ConstrainScope.() -> Unit)
                        Text(
                            subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyDefaults.captionMedium, composer, (changedFlags shr 9) and 0xe, 1572864, 65532
                        )
                    }
                }
            }

            else -> {
                // Same skip test as variant 0: the body is skipped only for a masked value of
                // exactly 2 while the composer is skipping.
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    with(scope) {
                        val (iconBoxRef, titleRef, subtitleRef) = createRefs()
                        // The box is 30dp with a circular palette background, and its placement
                        // comes from LayoutConstraints.ICON_BOX.
                        val boxModifier = Modifier.size(30.dp)
                            .background(ColorPalette.iconBackground, CircleShape)
                            .constrainAs(iconBoxRef, LayoutConstraints.ICON_BOX)

                        // Centered box holding the icon image.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        // The steps up to endNode expand a Box by hand: key hash, locals and the
                        // materialized modifier are read before the node starts so they can be
                        // written into it.
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        // startReusableNode opens the node group; while inserting, a new node is
                        // created from ComposeUiNode.Constructor, and otherwise the existing node
                        // is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Updater.set writes each value to the node only when inserting or when it
                        // differs from the remembered one.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is compared by hand with the remembered slot and applied to
                        // the node only on insertion or when the hash has changed.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        // materializeModifier has resolved boxModifier against the current
                        // composition before it is set on the node.
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // Calls made between the node start and endNode run inside the box node's
                        // group. The painter again takes (changedFlags shr 3) and 0xe.
                        com.bumptech.glide.c_2.o(
                            painterResource(iconRes, composer, (changedFlags shr 3) and 0xe),
                            null, Modifier.size(18.dp), null, null, 0.0f, null, composer, 440, 120
                        )
                        // endNode closes the group opened by startReusableNode, and the two must
                        // pair up for the composer's group structure to stay balanced.
                        composer.endNode()

                        // The title's constraints capture only the box ref and are rebuilt only
                        // when it changes.
                        val iconBoxRefChanged = composer.changed(iconBoxRef)
                        var titleConstraints = composer.rememberedValue()
                        if (iconBoxRefChanged || titleConstraints === Composer.Empty) {
                            titleConstraints = RefConstraints(iconBoxRef, 28)
                            composer.updateRememberedValue(titleConstraints)
                        }
                        val titleModifier = Modifier.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit)
                        // The title's flags use a shift of 6; the subtitle below uses a shift of
                        // 9.
                        Text(
                            titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyDefaults.cardTitle, composer, (changedFlags shr 6) and 0xe, 1572864, 65532
                        )

                        // Again, or keeps both changed calls running so that slot positions stay
                        // fixed.
                        val refsChanged = composer.changed(iconBoxRef) or composer.changed(titleRef)
                        var subtitleConstraints = composer.rememberedValue()
                        if (refsChanged || subtitleConstraints === Composer.Empty) {
                            // The subtitle's constraints capture both the box ref and the title
                            // ref, and they are rebuilt if either one differs.
                            subtitleConstraints = RefPairConstraints(iconBoxRef, titleRef, 9)
                            composer.updateRememberedValue(subtitleConstraints)
                        }
                        val subtitleModifier = Modifier.constrainAs(subtitleRef, subtitleConstraints as ConstrainScope.() -> Unit)
                        Text(
                            subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyDefaults.cardSubtitle, composer, (changedFlags shr 9) and 0xe, 1572864, 65532
                        )
                    }
                }
            }
        }
    }
}
