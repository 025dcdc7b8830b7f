/*
 * Builds the card shown when a scan frame fails a quality check. Kind 0 emits the card straight
 * into the composer. An outer column node, clipped to a rounded shape and filled white, holds a
 * close button and an inner, horizontally centred column. That inner column holds a message, an
 * image, tips and a Retry button. Both columns are opened with startReusableNode and closed by the
 * two end(true) calls at the end. Any other kind instead delegates to
 * FeedbackComposables.scanFeedback with the same state, uiState and onRetry. The two public
 * constructors differ only in argument order and choose kind 1 or kind 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.passport.scan

import app.core.*
import android.support.v4.media.session.ClipHelpers
import facade.BackgroundKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import facade.PaddingKt
import facade.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.graphics.BasicShapes
import app.graphics.Color2
import app.lambda.dispatch.ComposeUiNode
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.passport.QualityChecks
import app.passport.feedback.FeedbackComposables
import app.passport.nav.CameraFacing
import app.predicate.Alignments
import app.predicate.EmptyModifier
import app.predicate.INSTANCE
import app.predicate.ModifierMaterializer
import app.shape.RoundedShapes
import app.shared.SharedHelpers
import app.style.TextComponents
import app.text.TextAlignment
import app.style.TypographyDefaults
import app.ui.support2.ButtonGroupsKt

/**
 * Composable lambda for scan feedback
 */
class ScanFeedbackLambda private constructor(
    val kind: Int,
    val state: CameraFacing,
    val uiState: QualityChecks,
    val onRetry: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Puts state first and selects kind 1, the path that delegates to scanFeedback.
     */
    constructor(
        state: CameraFacing,
        uiState: QualityChecks,
        onRetry: () -> Unit,
        changedFlags: Int
    ) : this(1, state, uiState, onRetry, changedFlags)

    /**
     * Puts onRetry first and selects kind 0, the path that lays out the card inline.
     */
    constructor(
        onRetry: () -> Unit,
        changedFlags: Int,
        uiState: QualityChecks,
        state: CameraFacing
    ) : this(0, state, uiState, onRetry, changedFlags)

    // Kind 0 lays out the feedback card; any other kind recomposes the card with updated flags.
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The body runs unless the masked flags equal 0b0010 and the composer is skipping.
                // For example, flags 0b0110 mask to 0b0010, so with skipping true the whole card
                // jumps to its group end.
                if ((flags and 0b1011) != 0b0010 || !(composer as ComposerImpl).skipping) {
                    val modifier = EmptyModifier.INSTANCE
                    val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val horizontalPadding = 20f
                    val wrapped = SizeKt.wrapContentHeight(PaddingKt.padding(fullWidth, horizontalPadding, 0.0f, 2))
                    val spacing = 16f
                    // The rounded shape is built from spacing, so the same value 16 sets both the
                    // corner shape and the inner content padding.
                    val cardModifier = BackgroundKt.background(
                        ClipHelpers.clip(wrapped, RoundedShapes.of(spacing)),
                        Color2.white,
                        BasicShapes.rectangle
                    )
                    val arrangement = Arrangements.top
                    val outerPolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.start, composer, 0)
                    val impl = composer as ComposerImpl
                    val outerKeyHash = impl.compoundKeyHash
                    val outerLocals = impl.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(cardModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // Computed once and reused for the inner node. An applier of the wrong type
                    // calls invalidApplier and then throws NullPointerException.
                    val validApplier = impl.applier is Applier<*>
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the outer node: it is created when inserting, otherwise the existing
                    // node is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerUtils.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposerUtils.setNodeValue(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash is not rewritten on recomposition.
                    if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerUtils.setNodeValue(composer, outerModifier, setModifier)

                    val smallSpacing = 4f
                    val closeModifier = PaddingKt.padding(
                        HorizontalAlignElement(Alignments.end),
                        0.0f,
                        smallSpacing,
                        smallSpacing,
                        0.0f,
                        9
                    )
                    // Shifts changedFlags right by 3 and keeps bits 0x70. For example,
                    // changedFlags 0x380 gives 0x70.
                    FeedbackComposables.closeButton((changedFlags shr 3) and 0x70, 0, closeModifier, composer, onRetry)

                    val contentModifier = PaddingKt.padding(modifier, spacing, smallSpacing, spacing, spacing)
                    // The close button is emitted before this node starts, so the button is a
                    // child of the outer column and sits above this inner column.
                    val innerPolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.centerHorizontally, composer, 48)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(contentModifier, composer)
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, innerModifier, setModifier)

                    // Blur takes priority over glare, and the finger text is the fallback even
                    // when neither flag is set. So blurry and glarePresent both true still shows
                    // the blur message.
                    TextComponents.text(
                        when {
                            uiState.blurry -> "Image is blurry"
                            uiState.glarePresent -> "Image has glares"
                            else -> "Image has fingers"
                        },
                        SizeKt.fillMaxWidth(modifier, 1.0f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyDefaults.passportTextStyle,
                        composer,
                        48,
                        1572864,
                        65020
                    )
                    val imageModifier = PaddingKt.padding(modifier, 0.0f, 6f, 0.0f, 0.0f, 13)
                    // Moves changedFlags left by 3 into bits 0x70 and adds 6. For example,
                    // changedFlags 0x8 gives 0x40 or 6, which is 0x46. The image and the tips
                    // share this value.
                    val childFlags = 6 or ((changedFlags shl 3) and 0x70)
                    FeedbackComposables.feedbackImage(imageModifier, state, composer, childFlags, 0)
                    FeedbackComposables.feedbackTips(
                        PaddingKt.padding(modifier, 0.0f, horizontalPadding, 1),
                        state,
                        composer,
                        childFlags,
                        0
                    )
                    // The Retry button gets the same onRetry as the close button, so both controls
                    // call one function.
                    ButtonGroupsKt.primaryButton(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                        null,
                        null,
                        0.0f,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        "Retry",
                        onRetry,
                        composer,
                        6,
                        (changedFlags and 0x380) or 0x36,
                        1022
                    )
                    // The first end closes the inner column and the second closes the outer one.
                    // Dropping either leaves a node group open.
                    impl.end(true)
                    impl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                // Sets bit 1 on the stored flags before updateChangedFlags and ignores the
                // incoming flags.
                val updatedFlags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                FeedbackComposables.scanFeedback(state, uiState, onRetry, composer, updatedFlags)
            }
        }
    }
}
