/*
 * Defines ComposeBlock, a two-argument lambda whose integer kind picks which piece of UI to emit
 * when it is invoked with a Composer and a changed mask. The secondary constructors all fill the
 * same five fields in different parameter orders, and invoke casts subject and callback to
 * whatever its branch expects. Some kinds forward straight to another composable after setting bit
 * 0 of flags. The others build the UI inline by emitting layout nodes, remembered constraint or
 * toggle lambdas, and text. Every branch that completes returns EmptyUnit.INSTANCE.
 */
package app.quamevik

import text.*
import app.core.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import app.passport.nav.CameraFacing
import clicktext.ClickableTexts
import common.CommonUtilsKt
import constraint.ConstraintScope
import app.home.ConstrainBlock
import core.EmptyUnit
import effects.Effects
import app.compose3.ComposeHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import graphics.Color2
import graphics.GraphicsShapes
import handlers.StateToggle
import app.util3.AppHelpers
import app.ui.travel.ConstraintBlock
import input.InputState
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnPolicies
import layout.RowPolicies
import androidx.compose.material3.ColorScheme
import material.ContentColorKey
import material.Icon
import material.IconButtonContent
import material.Text
import messages.ContentItem
import messages.LocationMessage
import messages.LocationMessageView
import messages.MessageContent
import node.NodeSetters
import options.FormOption
import overlay.OverlayBar
import app.checkout.models.Currency2
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.afc.info.Review
import app.visa.ui.ReviewSections
import runtime.ComposerDefaults
import runtime.ComposerState
import app.core.ComposerUtils
import app.core.MutableState
import runtime.NodeApplier
import scopes.ScopeRefs
import shapes.RoundedShapes
import status.StatusViews
import strings.StringConcat
import text.AnnotatedText
import text.TextStyle2
import textstyle.TextDecorations
import textstyle.TextOption
import app.ui6.UiUtils
import app.style.ColorPalette
import app.style.TypographyDefaults
import tracking.TrackingConstraints
import tracking.TrackingContent
import ui.Alignments
import ui.ComposedModifiers
import ui.UiModifier
import ui.UiModifierCompanion
import app.compose2.ActionRow
import uikit.PainterResources
import uikit.UiHelpers
import visadata.VisaApplication
import app.compose.util2.VisaFormComposables
import visaform.VisaIcons

/**
 * The fields are fixed at construction. A kind paired with the wrong subject or callback type only
 * fails when invoke casts them. Kind 11 also needs a non-null Review subject and a MutableState
 * callback.
 */
class ComposeBlock private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val callback: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Always builds kind 12, with the modifier stored as subject and onClick as callback.
     */
    constructor(modifier: UiModifier?, onClick: Function0<*>?, enabled: Boolean, flags: Int) : this(
        12,
        modifier,
        onClick,
        enabled,
        flags,
    )

    /**
     * composerArg must be a Composer and changedArg a Number. Kinds that build UI inline first
     * test whether the group can be skipped. For example, changedArg 2 gives 2 and 0xb = 2, so a
     * skipping composer jumps to the group end and returns unit. changedArg 3 gives 3, so the body
     * runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierRoot = UiModifierCompanion.INSTANCE
        // EMPTY is the value rememberedValue is compared against by identity to detect a slot that
        // holds nothing yet, in the remember steps of kinds 3, 8 and 11.
        val empty = ComposerDefaults.EMPTY
        val unit = EmptyUnit.INSTANCE
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                // Content is emitted only while enabled and the subject is QuameVikLoaded; any
                // other subject, including null, leaves the container out entirely.
                if (enabled && subject is QuameVikLoaded) {
                    Effects.container(
                        null,
                        0.0f,
                        ComposableLambdas.remember(-1316589459, composer, QuameVikContent(flags, 0, callback as Function0<*>?)),
                        composer,
                        384,
                        3,
                    )
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // Forwards with bit 0 of flags set, so flags 0x30 becomes 0x31 before
                // updateChangedFlags. Kinds 4 to 7, 10, 12, 13 and the default branch follow the
                // same pattern.
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                OverlayBar.show(subject as Currency2?, enabled, callback as Function0<*>?, composer, i0)
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                val noItems = emptyList<Nothing>()
                // The third argument is an empty list and the first is the negation of enabled.
                // The mask keeps bits 0x70 of flags, sets 0x1c0 and moves bits 0x380 up by three.
                // For example, flags 0x30 gives 0x1f0 and flags 0x200 gives 0x11c0.
                io.ktor.utils.io.p_2.a(
                    !enabled,
                    subject as MessageContent?,
                    noItems,
                    callback as ContentItem?,
                    composer,
                    (flags and 0x70) or 0x1c0 or ((flags shl 3) and 0x1c00),
                )
            }
            3 -> {
                val composer = composerArg as Composer
                // This is the same skip test written with xor: the masked value xor 2 is zero
                // exactly when the masked value is 2.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                // Only the second component of the split subject is used as the scope. The button
                // ref and the title ref are created in this fixed order on every pass.
                val scope = ScopeRefs.split(subject as ConstraintScope?).second as ConstraintScope
                val buttonRef = scope.createRef()
                val titleRef = scope.createRef()
                val buttonModifier = ConstraintScope.constrainAs(modifierRoot, buttonRef, TrackingConstraints.BUTTON)
                val buttonIcon = TrackingContent.BUTTON_ICON
                // The mask takes bits of flags shifted down by nine and sets 0x6000. For example,
                // flags 0x1000 gives (0x1000 shr 9) and 0xe = 8, so the mask is 0x6008.
                IconButtonContent.iconButton(
                    callback as Function0<*>?,
                    buttonModifier,
                    false,
                    null,
                    buttonIcon,
                    composer,
                    ((flags shr 9) and 0xe) or 0x6000,
                    12,
                )
                // The title fade value is 1.0 while enabled and 0.0 otherwise. The title is
                // emitted in both cases.
                val fadeModifier = Effects.alpha(modifierRoot, if (enabled) 1.0f else 0.0f)
                val composerState = composer as ComposerState
                // The constraint lambda for the title depends on buttonRef. It is rebuilt only
                // when buttonRef changed since the last pass or the slot is still EMPTY; otherwise
                // the remembered ConstrainBlock is reused.
                val refChanged = composerState.changed(buttonRef)
                var constrain = composerState.rememberedValue()
                if (refChanged || constrain === empty) {
                    constrain = ConstrainBlock(buttonRef, 9)
                    composerState.updateRememberedValue(constrain)
                }
                // The fixed title uses a copy of titleSmall with Color2.LIGHT, constrained through
                // titleRef and the remembered lambda.
                Text.text(
                    "Track your Visa",
                    ConstraintScope.constrainAs(fadeModifier, titleRef, constrain as Function1<*, *>),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copyOf(TypographyDefaults.titleSmall, Color2.LIGHT, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                    composerState,
                    6,
                    0,
                    65532,
                )
            }
            4 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                AppHelpers.showGender(subject as Gender?, enabled, callback as Function1<*, *>?, composer, i0)
            }
            5 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                CommonUtilsKt.showMaritalStatus(subject as MaritalStatus?, enabled, callback as Function1<*, *>?, composer, i0)
            }
            6 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                ComposeHelpers.show(subject as FormOption?, enabled, callback as Function1<*, *>?, composer, i0)
            }
            7 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                UiUtils.showText(subject as String?, enabled, callback as Function0<*>?, composer, i0)
            }
            8 -> {
                val composer = composerArg as Composer
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                // The text ref is created before the icon ref. Only iconRef keys the remembered
                // ConstrainBlock, so the text's constraint is rebuilt when the icon ref changes or
                // the slot is EMPTY.
                val scope = ScopeRefs.split(subject as ConstraintScope?).second as ConstraintScope
                val textRef = scope.createRef()
                val iconRef = scope.createRef()
                val composerState = composer as ComposerState
                val refChanged = composerState.changed(iconRef)
                var constrain = composerState.rememberedValue()
                if (refChanged || constrain === empty) {
                    constrain = ConstrainBlock(iconRef, 16)
                    composerState.updateRememberedValue(constrain)
                }
                val textModifier = ConstraintScope.constrainAs(modifierRoot, textRef, constrain as Function1<*, *>)
                val bodyStyle = TypographyDefaults.bodyMedium
                // The displayed string comes from callback cast to String, not from subject. For
                // example, flags 0x30 gives a mask of (0x30 shr 3) and 0xe = 6.
                Text.text(
                    callback as String?,
                    textModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                    bodyStyle,
                    composerState,
                    (flags shr 3) and 0xe,
                    1572912,
                    63484,
                )
                // The icon's fade value follows enabled as 1.0 or 0.0, and its placement comes
                // from ConstraintBlock.ICON.
                val iconModifier = ConstraintScope.constrainAs(
                    Effects.alpha(modifierRoot, if (enabled) 1.0f else 0.0f),
                    iconRef,
                    ConstraintBlock.ICON,
                )
                // The tint is accentColor of the value read from ContentColorKey.LOCAL, and that
                // cast fails if the local holds anything other than a ColorScheme.
                Icon.icon(
                    VisaIcons.arrowIcon(),
                    null,
                    iconModifier,
                    (composerState.consume(ContentColorKey.LOCAL) as ColorScheme).accentColor(),
                    composerState,
                    48,
                    0,
                )
            }
            // Builds a card from two nested column nodes. The outer one holds a dismiss button and
            // the inner one, which in turn holds a status header, title, message and a "Retry"
            // button.
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                val base = UiModifierCompanion.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val outerPadding = 20f
                val cardModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(fullWidth, outerPadding, 0.0f, 2),
                )
                val innerPadding = 16f
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.s(cardModifier, RoundedShapes.rounded(innerPadding)),
                    Color2.LIGHT,
                    GraphicsShapes.RECTANGLE,
                )
                val arrangement = Arrangement.top
                val outerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 0)
                val composerState = composer as ComposerState
                val outerKeyHash = composerState.compoundKeyHash
                val outerLocals = composerState.currentLocalMap()
                val outerModifier = ComposedModifiers.materialize(backgroundModifier, composer)
                val factory = NodeSetters.factory
                // The applier check is made once and reused for both nodes. With any other
                // applier, invalidApplier runs and a NullPointerException is thrown before a node
                // is started.
                val hasApplier = composerState.applier is NodeApplier
                // Emit the outer column node
                if (!hasApplier) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting, a new node is created from factory; otherwise the existing node
                // at this position is used. Each startReusableNode here pairs with one of the two
                // end(true) calls at the bottom.
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(factory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerUtils.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerUtils.setNodeValue(composer, outerLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // an unchanged hash costs no node update.
                if (composerState.inserting || composerState.rememberedValue() != outerKeyHash) {
                    KeyHashes.update(outerKeyHash, composerState, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerUtils.setNodeValue(composer, outerModifier, setModifier)
                val endAlignment = Alignments.end
                val element = HorizontalAlignElement(endAlignment)
                val smallPadding = 4f
                val dismissModifier = androidx.compose.foundation.layout.a_2.q(element, 0.0f, smallPadding, smallPadding, 0.0f, 9)
                // The same callback drives both the dismiss button and the "Retry" button. The
                // dismiss mask is (flags shr 3) and 0x70, so flags 0x300 gives 0x60.
                val onRetry = callback as Function0<*>?
                StatusViews.dismissButton((flags shr 3) and 0x70, 0, dismissModifier, composer, onRetry)
                val contentPadding = androidx.compose.foundation.layout.a_2.p(base, innerPadding, smallPadding, innerPadding, innerPadding)
                // The inner column passes Alignments.centerHorizontally, whereas the outer one
                // passes Alignments.start.
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.centerHorizontally, composer, 48)
                val innerKeyHash = composerState.compoundKeyHash
                val innerLocals = composerState.currentLocalMap()
                val innerModifier = ComposedModifiers.materialize(contentPadding, composer)
                // Emit the inner column node
                if (!hasApplier) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(factory)
                } else {
                    composerState.useNode()
                }
                ComposerUtils.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                ComposerUtils.setNodeValue(composer, innerLocals, setLocals)
                if (composerState.inserting || composerState.rememberedValue() != innerKeyHash) {
                    KeyHashes.update(innerKeyHash, composerState, innerKeyHash, setKeyHash)
                }
                ComposerUtils.setNodeValue(composer, innerModifier, setModifier)
                val statusFlags = flags and 0x70
                // subject cast to CameraFacing is shared by the header, title and message. For
                // example, flags 0x18 gives a header mask of 0x10 or ((0x18 shl 6) and 0x380) =
                // 0x210.
                val status = subject as CameraFacing?
                StatusViews.statusHeader(null, status, enabled, composer, statusFlags or ((flags shl 6) and 0x380), 1)
                val titleModifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, 6f, 0.0f, 0.0f, 13)
                // Title and message get the status bits plus 6, so flags 0x10 gives 0x16.
                val textFlags = statusFlags or 6
                StatusViews.statusTitle(titleModifier, status, composer, textFlags, 0)
                StatusViews.statusMessage(
                    androidx.compose.foundation.layout.a_2.o(base, 0.0f, outerPadding, 1),
                    status,
                    composer,
                    textFlags,
                    0,
                )
                // The button mask keeps bits 0x380 of flags and sets 0x36, so flags 0x280 gives
                // 0x2b6.
                OverlayBar.primaryButton(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        outerPadding,
                        0.0f,
                        2,
                    ),
                    null, null, 0.0f, false, false, 0L, 0L, 0L, 0L, 0,
                    "Retry",
                    onRetry,
                    composer,
                    6,
                    (flags and 0x380) or 0x36,
                    1022,
                )
                // The first end(true) closes the inner column node and the second closes the outer
                // one, matching the two startReusableNode calls in reverse order.
                composerState.end(true)
                composerState.end(true)
            }
            10 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(1 or flags)
                VisaFormComposables.show(subject as VisaApplication?, enabled, callback as Function1<*, *>?, composer, i0)
            }
            // Builds a review card: a column node holding a header row (avatar, weighted header,
            // source badge), then a divider, rating, title, body and an optional expand or
            // collapse link.
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return unit
                    }
                }
                val base = UiModifierCompanion.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, padding, 1)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                val composerState = composer as ComposerState
                val columnKeyHash = composerState.compoundKeyHash
                val columnLocals = composerState.currentLocalMap()
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                val factory = NodeSetters.factory
                val hasApplier = composerState.applier is NodeApplier
                // Emit the column node
                if (!hasApplier) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(factory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerUtils.setNodeValue(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerState.inserting || composerState.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composerState, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerUtils.setNodeValue(composer, columnMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.a_2.o(base, padding, 0.0f, 2)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignments.top, composer, 0)
                val rowKeyHash = composerState.compoundKeyHash
                val rowLocals = composerState.currentLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(rowModifier, composer)
                // Emit the header row node
                if (!hasApplier) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(factory)
                } else {
                    composerState.useNode()
                }
                ComposerUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                ComposerUtils.setNodeValue(composer, rowLocals, setLocals)
                if (composerState.inserting || composerState.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composerState, rowKeyHash, setKeyHash)
                }
                ComposerUtils.setNodeValue(composer, rowMaterialized, setModifier)
                // A null or non-Review subject makes this cast throw.
                val review = subject as Review
                ReviewSections.avatar(0, 1, null, composer, review.image)
                if (!(1.0f > 0.0)) {
                    val s = StringConcat.join("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(s.toString())
                }
                // UiHelpers.coerceAtMost receives 1.0 and Float.MAX_VALUE, and its result is
                // passed to LayoutWeightElement.
                val element = LayoutWeightElement(UiHelpers.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                val largePadding = 20f
                ReviewSections.header(
                    androidx.compose.foundation.layout.a_2.o(element, largePadding, 0.0f, 2),
                    review,
                    composer,
                    (flags shr 3) and 0x70,
                    0,
                )
                val source = review.source
                // Store badge drawable for the review's source
                val badgeRes = if (source == "play") 2131231822
                else if (source == "apple") 2131231679 else 2131231871
                val badgeModifier = androidx.compose.foundation.layout.d_2.p(base, padding)
                com.bumptech.glide.c_2.o(
                    PainterResources.load(badgeRes, composer, 0),
                    null,
                    badgeModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120,
                )
                // Closes the header row, so the divider and everything after it are emitted into
                // the column.
                composerState.end(true)
                val dividerModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, largePadding, 1)
                io.ktor.utils.io.p_2.g(0.0f, 0.0f, 54, 12, ColorPalette.DIVIDER, dividerModifier, composer)
                val ratingModifier = androidx.compose.foundation.layout.a_2.q(base, padding, 0.0f, padding, 0.0f, 10)
                ReviewSections.rating(review.rating, 6, 0, ratingModifier, composer)
                val titleModifier = androidx.compose.foundation.layout.a_2.q(base, padding, 4f, padding, 0.0f, 8)
                val titleStyle = TypographyDefaults.bodyMedium
                Text.text(
                    review.title,
                    titleModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    composer,
                    0,
                    1572864,
                    65532,
                )
                val bodyModifier = androidx.compose.foundation.layout.a_2.q(base, padding, 12f, padding, 0.0f, 8)
                val bodyStyle = TypographyDefaults.bodySmall
                // callback must be a MutableState holding a Boolean. With true, the body is
                // limited to 3 lines and the link reads "Read More". With false, the limit becomes
                // Int.MAX_VALUE and the link reads "Read Less".
                val collapsed = callback as MutableState<*>
                val maxLines = if (collapsed.value as Boolean) 3 else Int.MAX_VALUE
                val lineHeight = com.bumptech.glide.c_2.P(22)
                Text.text(
                    review.body,
                    bodyModifier,
                    0L, 0L, null, null, null, 0L, null, null, lineHeight, 2, false, maxLines, 0, null,
                    bodyStyle,
                    composer,
                    0,
                    1572918,
                    54268,
                )
                // The optional link sits inside this replace group, so toggling enabled only adds
                // or removes content within it. end(false) closes the group and end(true) then
                // closes the column node.
                composerState.startReplaceGroup(-1104273675)
                if (enabled) {
                    val toggleModifier = androidx.compose.foundation.layout.a_2.q(base, padding, 6f, padding, 0.0f, 8)
                    val label = AnnotatedText(6, if (collapsed.value as Boolean) "Read More" else "Read Less", null)
                    val labelStyle = TypographyDefaults.labelMedium
                    val colorKey = ContentColorKey.LOCAL
                    // The link style copies labelMedium with the accent color read from
                    // ContentColorKey.LOCAL and TextDecorations.LINK.
                    val linkStyle = TextStyle2.copyOf(
                        labelStyle,
                        ((composer as ComposerState).consume(colorKey) as ColorScheme).accentColor(),
                        0L,
                        null,
                        null,
                        0L,
                        TextDecorations.LINK,
                        0,
                        0L,
                        null,
                        null,
                        16773118,
                    )
                    // The click handler is remembered against the state object. A new StateToggle
                    // is created only when collapsed is a different object or the slot is EMPTY.
                    val stateChanged = composerState.changed(collapsed)
                    var onToggle = composerState.rememberedValue()
                    if (stateChanged || onToggle === empty) {
                        onToggle = StateToggle(collapsed, 17)
                        composerState.updateRememberedValue(onToggle)
                    }
                    ClickableTexts.clickableText(label, toggleModifier, linkStyle, false, 0, 0, null, onToggle as Function1<*, *>, composer, 0, 120)
                }
                composerState.end(false)
                composerState.end(true)
            }
            // This is the kind produced by the modifier and onClick constructor, with subject
            // passed as the modifier.
            12 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                val onClick = callback as Function0<*>?
                io.ktor.utils.io.z_2.k(subject as UiModifier?, onClick, enabled, composer, i0)
            }
            13 -> {
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                // Here enabled is passed first, ahead of the TextOption subject and the InputState
                // callback.
                ActionRow.show(enabled, subject as TextOption?, callback as InputState?, composer, i0)
            }
            else -> {
                // Any kind outside 0 to 13, including negative values, reaches this branch and
                // shows a location message.
                val composer = composerArg as Composer
                val i0 = ComposerUtils.updateChangedFlags(flags or 1)
                val callbackFn = callback as Function1<*, *>?
                LocationMessageView.show(subject as LocationMessage?, enabled, callbackFn, composer, i0)
            }
        }
        return unit
    }

    // action is accepted but not stored
    constructor(
        scope: ConstraintScope?,
        action: Function0<*>?,
        callback: Any?,
        flags: Int,
        enabled: Boolean,
        kind: Int,
    ) : this(kind, scope, callback, enabled, flags)

    /**
     * Differs from the enabled-first constructor only in parameter order. The caller supplies the
     * kind.
     */
    constructor(subject: Any?, enabled: Boolean, callback: Any?, flags: Int, kind: Int) : this(
        kind,
        subject,
        callback,
        enabled,
        flags,
    )

    /**
     * Always builds kind 9, storing status as subject and onRetry as callback, which the card uses
     * for both of its buttons.
     */
    constructor(onRetry: Function0<*>?, flags: Int, status: CameraFacing?, enabled: Boolean) : this(
        9,
        status,
        onRetry,
        enabled,
        flags,
    )

    /**
     * Differs from the subject-first constructor only in parameter order. The caller supplies the
     * kind.
     */
    constructor(enabled: Boolean, subject: Any?, callback: Any?, flags: Int, kind: Int) : this(
        kind,
        subject,
        callback,
        enabled,
        flags,
    )
}
