/*
 * Renders the composable content blocks of a travel-document flow and handles one bitmap capture
 * result, all behind a single three-argument function object. Each constructor stores its
 * arguments in the same three slots (state, primaryCallback, secondaryCallback) and fixes
 * screenIndex, which decides how invoke interprets them. Branches 0 to 10 take a Composer in p2
 * and changed flags in p3. They either skip their group or emit layout nodes and delegate to
 * screen-specific views, remembering callback wrappers and effects in the composer's slots. The
 * remaining branch takes a Boolean, an Int and a Bitmap, and either launches delivery of the
 * capture on the main dispatcher or returns the source bitmap to a shared pool.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.passport.capture

import app.predicate.*
import app.core.*
import actions.ContextAction
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import facade.AndroidCompositionLocals_androidKt
import callbacks.ForwardingAction
import camera.SelfieViews
import capture.CaptureListener
import capture.DeliverCapture
import checkoutui.DocumentViews
import checkoutui.PriceViews
import com.calvitra.android.application.checkout.CheckoutSuccessState
import com.calvitra.android.application.checkout.ScrollToLastItem
import com.calvitra.android.application.checkout.paidAmount
import com.calvitra.android.application.checkout.summary
import com.calvitra.android.visaUnlock.VisaDelayed
import com.calvitra.android.visaUnlock.VisaOnTime
import com.calvitra.android.visaUnlock.VisaPaid as VisaPaidState
import com.calvitra.android.visaUnlock.VisaUnlockCallbacks
import com.calvitra.android.visaUnlock.VisaUnlockState
import com.calvitra.android.visaUnlock.VisaUnlockStateKind
import com.calvitra.android.visaUnlock.VisaUnlockViews as VisaUnlockUiKt
import common.StatusViews
import app.checkout.models.Country
import documents.DocumentsState
import feedback.ErrorViews
import app.ui6.UiUtils
import app.ui6.resultList
import app.ui6.searchField
import app.ui6.summaryCard
import androidx.compose.foundation.layout.Arrangement
import foundation.BoxLayouts
import foundation.ColumnLayouts
import androidx.compose.foundation.layout.ColumnScopeInstance
import foundation.ContentPadding
import foundation.FixedPadding
import graphics.StandardColors
import imaging.CaptureTarget
import input.VisualTransformations
import androidx.compose.foundation.interaction.InteractionSource
import interactionstate.InteractionStateCollector
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.password.LabelComposable
import lambdas.ComposableLambdas
import material.TextComposables
import material.TextFieldDecorations
import app.lambda.dispatch.ComposeUiNode
import app.lambda.dispatch.ComposeNodeFactory
import permission.PermissionEffect
import progress.ProgressViews
import recycling.BitmapPool
import review.ReviewSummary
import androidx.compose.runtime.Applier
import app.core.ComposerUtils
import runtime.SnapshotState
import app.passport.scan.ScanPosition
import app.passport.scan.VisaRequirementComposables
import selfie.StateAction
import shapes.RoundedShapes
import sizing.SizeCallback
import style.TextAlignValue
import support.ComposeHelpers
import text.StyledTextBuilder
import text.TextSpanStyle
import text.build
import foundation.INSTANCE
import app.predicate.INSTANCE
import theme.AppColors
import theme.AppTypography
import travelers.TravelerState
import travelerui.TravelerComposables
import app.predicate.Alignment
import app.predicate.ModifierCompanion
import ui.ModifierMaterializer
import androidx.compose.foundation.layout.c

/**
 * Several composable content lambdas and a bitmap result callback in one class;
 * [screenIndex] selects which body [invoke] runs.
 */
class PassportScreenContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the branch that invoke runs. Values 0 to 10 select composable bodies. Any other
     * value, including the 11 set by the bitmap constructor, reaches the capture-result branch at
     * the end of the when.
     */
    @JvmField
    val screenIndex: Int

    /**
     * Flags captured from the enclosing composable. Composable branches shift and mask them into
     * the bit positions their callees expect. The capture-result branch instead compares this
     * value with the Int it receives.
     */
    @JvmField
    val changedFlags: Int

    /**
     * Main input of the selected branch, whose type depends on screenIndex: CountrySearchState for
     * 0, ReviewSummary for 1, a String label for 2, a Bitmap for the capture branch, and so on.
     * primaryCallback and secondaryCallback below vary the same way. A value of the wrong type for
     * the index fails with ClassCastException at the cast inside invoke.
     */
    @JvmField
    val state: Any?

    @JvmField
    val primaryCallback: Any?

    @JvmField
    val secondaryCallback: Any?

    constructor(changedFlags: Int, bitmap: Bitmap, target: CaptureTarget, listener: CaptureListener) : super(3) {
        // Fixed at 11 so that invoke falls through to the capture-result branch. Here the stored
        // changedFlags acts as the value the incoming Int must match before the capture is
        // delivered.
        screenIndex = 11
        this.changedFlags = changedFlags
        state = bitmap
        primaryCallback = target
        secondaryCallback = listener
    }

    /**
     * Dispatches on screenIndex. In branches 0 to 10, p1 is the branch's own parameter (padding,
     * scope, callback or inner field) or is unused, p2 is the Composer and p3 carries the changed
     * flags as a Number. In the last branch, p1, p2 and p3 are a Boolean, an Int and a Bitmap.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (screenIndex) {
            0 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the low bits for p1 (mask 0xe) empty, the composer is asked
                // whether padding changed. Bit 4 is set for changed and bit 2 for unchanged, so
                // the skip test below always sees a definite state.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Skips only when the masked flags equal 18 and the composer allows skipping. If
                // padding changed, bit 4 replaces bit 2, so (changed and 0x5b) becomes 20 rather
                // than 18 and the body recomposes.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val searchState = state as CountrySearchState
                    val country = searchState.country
                    val modifierRoot = ModifierCompanion.INSTANCE
                    // Three outcomes: a null country shows loading, a null results list shows an
                    // error with retry, and otherwise the search column is shown. The country
                    // check comes first, so an error can only appear once a country is known.
                    if (country == null) {
                        // Each outcome has its own replace group. Switching between loading, error
                        // and list therefore swaps the emitted content instead of matching slots
                        // across different outcomes.
                        composer.startReplaceGroup(-778821130)
                        StatusViews.loading(
                            androidx.compose.foundation.layout.a_2.l(modifierRoot, padding),
                            composer,
                            0,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (searchState.results == null) {
                        composer.startReplaceGroup(-778820979)
                        val modifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, padding)
                        // Passes only bits 7 to 9 of the captured flags on to the error view. For
                        // example, a value of 0x2c0 masks to 0x280.
                        val flags = changedFlags and 0x380
                        val onRetry = primaryCallback as () -> Unit
                        StatusViews.countryError(modifier, searchState.country, onRetry, composer, flags, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-778820740)
                        val modifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.l(modifierRoot, padding),
                            1.0f,
                        )
                        val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(modifier, composer)
                        val factory = ComposeUiNode.Constructor
                        // Starts a layout node. The applier check, then startNode, then createNode
                        // on first insertion or useNode on recomposition, must pair with the
                        // endNode at 212. Everything composed in between becomes a child of this
                        // column.
                        if (composer.applier !is Applier<*>) {
                            ComposerUtils.invalidApplier()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        ComposerUtils.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The composite key hash is written only on insertion, or when the value
                        // in the slot differs from the current compoundKeyHash. A recomposition at
                        // an unchanged position therefore skips the write.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposerUtils.updateNode(composer, materialized, ComposeUiNode.SetModifier)
                        // Heading and subheading get top values of 8 and 12. The trailing 13 and
                        // the leading 0 values are passed through unchanged.
                        StatusViews.heading(
                            androidx.compose.foundation.layout.a_2.q(modifierRoot, 0.0f, 8f, 0.0f, 0.0f, 13),
                            composer,
                            6,
                            0,
                        )
                        StatusViews.subheading(
                            androidx.compose.foundation.layout.a_2.q(modifierRoot, 0.0f, 12f, 0.0f, 0.0f, 13),
                            composer,
                            6,
                            0,
                        )
                        // The search field gets 24 on three sides and 16 on the fourth, using the
                        // argument order of the padding call.
                        val sidePadding = 24f
                        val fieldModifier = androidx.compose.foundation.layout.a_2.p(
                            modifierRoot,
                            sidePadding,
                            sidePadding,
                            sidePadding,
                            16f,
                        )
                        val searchText = searchState.searchText
                        // A null search text is shown as an empty field instead of failing.
                        val text = searchText ?: ""
                        val onEvent = secondaryCallback as (Any?) -> Unit
                        val empty = Composer.Empty
                        val searchChanged = composer.changed(onEvent)
                        var searchAction = composer.rememberedValue()
                        // The wrapper is rebuilt only when onEvent changed or the slot still holds
                        // Composer.Empty on first composition. Otherwise the stored
                        // ForwardingAction is reused, so the search field receives the same
                        // callback instance across recompositions.
                        if (searchChanged || searchAction === empty) {
                            searchAction = ForwardingAction(10, onEvent)
                            composer.updateRememberedValue(searchAction)
                        }
                        UiUtils.searchField(fieldModifier, text, searchAction as (Any?) -> Unit, composer, 0, 0)
                        // Same remember pattern for the result list, with a different
                        // ForwardingAction tag. The two rememberedValue reads take consecutive
                        // slots, so their order must not change between compositions.
                        val resultChanged = composer.changed(onEvent)
                        var resultAction = composer.rememberedValue()
                        if (resultChanged || resultAction === empty) {
                            resultAction = ForwardingAction(11, onEvent)
                            composer.updateRememberedValue(resultAction)
                        }
                        val onResult = resultAction as (Any?) -> Unit
                        // results is non-null here because the null case was handled by the error
                        // group above.
                        UiUtils.resultList(null, searchState.results, onResult, composer, 64, 1)
                        // endNode closes the column before endReplaceGroup closes the outcome
                        // group. Reversing them would break the nesting the composer tracks.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // p1 is not read here, so no equality check is added for it. The group skips only
                // when (changed and 0x51) is 16 and the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        ModifierCompanion.INSTANCE,
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13,
                    )
                    val summary = state as ReviewSummary
                    val message = summary.message
                    val hasMessage = message != null
                    val stepCount = summary.steps.size
                    // One extra item is counted for the footer when present, plus one more. For
                    // example, three steps with a footer give 5, and three steps without a footer
                    // give 4.
                    val itemCount = if (summary.footer != null) stepCount + 2 else 1 + stepCount
                    val flags = changedFlags
                    val entries = summary.entries
                    UiUtils.summaryCard(
                        modifier,
                        hasMessage,
                        message,
                        itemCount,
                        summary.details,
                        entries,
                        primaryCallback as () -> Unit,
                        secondaryCallback as (Any?) -> Unit,
                        composer,
                        ((flags shl 15) and 0x380000) or 0x48006 or ((flags shl 9) and 0x1c00000),
                        0,
                    )
                }
            }
            2 -> {
                // p1 is the lambda that requests the permission. It is compared by instance
                // because it is a function value.
                val requestPermission = p1 as () -> Unit
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // changedInstance compares the lambda by identity. A new lambda instance from
                    // the caller counts as a change even if it behaves the same.
                    changed = changed or (if (composer.changedInstance(requestPermission)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reuses the remembered interaction source once created. Only when the slot is
                    // still empty is a new one obtained through ComposeHelpers.
                    val remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    val interactionSource = (
                        if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered
                        ) as InteractionSource
                    // Observed state derived from the interaction source. It is read below as a
                    // Boolean and also handed to the permission effect.
                    val activeState = InteractionStateCollector.collectActiveAsState(interactionSource, composer, 6)
                    // The Android Context is read from a composition local, so this branch must
                    // run inside a composition that provides it.
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val onClick = ContextAction(context, secondaryCallback as (Any?) -> Unit, requestPermission, 21)
                    // Moves bits 4 to 6 of the captured flags up to 7 to 9. For example, 0x20
                    // becomes 0x100, and 0x30000 is always added.
                    val flags = ((changedFlags shl 3) and 0x380) or 0x30000
                    ComposeNodeFactory.primaryButton(
                        null,
                        false,
                        state as String,
                        onClick,
                        null,
                        interactionSource,
                        composer,
                        flags,
                        19,
                    )
                    val active = activeState.value as Boolean
                    // The effect is rebuilt when the active state, the request lambda or the
                    // granted callback changes. The booleans are combined with a non-short-circuit
                    // or, so every changed call runs and keeps its slot.
                    val keysChanged = composer.changed(activeState) or composer.changed(requestPermission)
                    val onGranted = primaryCallback as () -> Unit
                    val anyChanged = keysChanged or composer.changed(onGranted)
                    var effect = composer.rememberedValue()
                    if (anyChanged || effect === empty) {
                        effect = PermissionEffect(requestPermission, onGranted, activeState, null)
                        composer.updateRememberedValue(effect)
                    }
                    // The current active value is passed as the key, together with the remembered
                    // PermissionEffect block.
                    ComposerUtils.launchedEffect(composer, active, effect as Function2<Any?, Any?, Any?>)
                }
            }
            3 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Same skip rule as branch 0: padding is checked first, and the body reruns
                // whenever it is reported changed.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierCompanion.INSTANCE
                    val modifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, padding)
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // The applier check is stored once and reused for the nested box node below,
                    // since both nodes go to the same composer.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                    }
                    // Outer column node. It is closed by the second of the two endNode calls at
                    // the end of this branch.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposerUtils.updateNode(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposerUtils.updateNode(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposerUtils.updateNode(composer, materialized, setModifier)
                    val headerModifier = androidx.compose.foundation.layout.a_2.h(modifierRoot, 1)
                    val flags = changedFlags
                    val shifted = flags shr 3
                    val subtitle = primaryCallback as String
                    // Shifts the captured flags right by 3 and keeps two 3-bit slots, always
                    // adding 6. For example, flags = 0x380 gives 0x70, masked to 0x70 and 0, for a
                    // result of 0x76.
                    StatusViews.titleBlock(
                        (shifted and 0x70) or 6 or (shifted and 0x380),
                        0,
                        headerModifier,
                        composer,
                        state as String,
                        subtitle,
                    )
                    // Inner box node, emitted while the column is still open, so it becomes the
                    // column's child below the title block.
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    if (!validApplier) {
                        ComposerUtils.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, boxPolicy, setMeasurePolicy)
                    ComposerUtils.updateNode(composer, boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, boxMaterialized, setModifier)
                    (secondaryCallback as (Composer, Int) -> Unit).invoke(composer, (flags shr 12) and 0xe)
                    // The first endNode closes the box and the second closes the column. Removing
                    // either leaves the composer's node stack unbalanced.
                    composer.endNode()
                    composer.endNode()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val travelerState = state as TravelerState
                    val total = travelerState.total
                    val selected = travelerState.selected
                    // With no selected traveler, the section shows an empty name and number 1.
                    val name = selected?.displayName ?: ""
                    val number = if (selected != null) selected.number else 1
                    val shifted = changedFlags shl 9
                    TravelerComposables.TravelerSection(
                        null,
                        total,
                        travelerState.header,
                        travelerState.footer,
                        name,
                        number,
                        primaryCallback as () -> Unit,
                        secondaryCallback as (Any?) -> Unit,
                        composer,
                        (0x380000 and shifted) or 0x1200 or (shifted and 0x1c00000),
                        1,
                    )
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    // Returns directly after skipping, which has the same effect as the else
                    // blocks used by the other branches.
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 20f, 0.0f, 2)
                val checkoutState = state as CheckoutSuccessState
                val summary = checkoutState.summary
                val lineItems = summary.lineItems
                // Keeps bits 1 to 3 of the captured flags moved to 16 to 18 and adds 0x9246. For
                // example, flags = 0x2 gives 0x10000 or 0x9246 = 0x19246.
                val flags = ((changedFlags shl 15) and 0x70000) or 0x9246
                val total = summary.total
                val paidAmount = checkoutState.paidAmount
                PriceViews.priceBreakdown(
                    modifier,
                    lineItems,
                    summary.notice,
                    total,
                    paidAmount,
                    secondaryCallback as (Any?) -> Unit,
                    composer,
                    flags,
                    0,
                )
                val listState = primaryCallback as LazyListState
                val listChanged = composer.changed(listState)
                var effect = composer.rememberedValue()
                // The scroll effect is rebuilt when a different LazyListState is passed. The price
                // breakdown above is always emitted first.
                if (listChanged || effect === Composer.Empty) {
                    effect = ScrollToLastItem(listState, null)
                    composer.updateRememberedValue(effect)
                }
                // Unit is passed as the effect key, so the key itself never changes between
                // compositions.
                ComposerUtils.launchedEffect(composer, Unit, effect as Function2<Any?, Any?, Any?>)
            }
            6 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierCompanion.INSTANCE
                    val modifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(modifierRoot, padding),
                        1.0f,
                    )
                    val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeUiNode.SetModifier)
                    val loading = VisaUnlockStateKind.LOADING
                    val unlockState = state as VisaUnlockState
                    // Both the loading state and a paid state show the same loading message. This
                    // condition is tested before the failure and result cases.
                    if (unlockState == loading || unlockState is VisaPaidState) {
                        composer.startReplaceGroup(698451403)
                        ProgressViews.loadingMessage(
                            438,
                            0,
                            modifierRoot,
                            composer,
                            "Getting Visa Status",
                            "Just a moment! We're getting your visa\ndetails for you.",
                        )
                        composer.endReplaceGroup()
                    } else {
                        // A failed load shows a retry message wired to primaryCallback. The
                        // captured bits 7 to 9 are passed on and 0x30 is added.
                        val failed = unlockState == VisaUnlockStateKind.FAILED
                        val flags = changedFlags
                        if (failed) {
                            composer.startReplaceGroup(698451687)
                            ErrorViews.retryMessage(
                                (flags and 0x380) or 0x30,
                                1,
                                null,
                                composer,
                                "Failed to get visa details,\nplease try again",
                                primaryCallback as () -> Unit,
                            )
                            composer.endReplaceGroup()
                        } else if (unlockState is VisaDelayed) {
                            composer.startReplaceGroup(698451911)
                            VisaUnlockUiKt.visaStatusContent(
                                unlockState,
                                VisaUnlockCallbacks.EMPTY,
                                composer,
                                0x30 or (flags and 0xe),
                            )
                            composer.endReplaceGroup()
                        } else if (unlockState is VisaOnTime) {
                            composer.startReplaceGroup(698452065)
                            VisaUnlockUiKt.visaStatusContent(
                                unlockState,
                                secondaryCallback as () -> Unit,
                                composer,
                                (flags and 0xe) or ((flags shr 18) and 0x70),
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(698452224)
                            composer.endReplaceGroup()
                        }
                    }
                    // A single endNode after the whole if chain closes the box for every outcome,
                    // including the empty one.
                    composer.endNode()
                }
            }
            7 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state as (Composer, Int) -> Unit).invoke(composer, (changedFlags shr 9) and 0xe)
                    VisaRequirementComposables.cameraPreview(null, scope.c(), composer, 0, 1)
                    val modifierRoot = ModifierCompanion.INSTANCE
                    val frameModifier = android.support.v4.media.session.b_2.s(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.e(modifierRoot, 1.42f),
                            VisaRequirementComposables.FRAME_PADDING,
                            0.0f,
                            2,
                        ),
                        RoundedShapes.rounded(VisaRequirementComposables.FRAME_CORNER_RADIUS),
                    )
                    val onSizeChanged = secondaryCallback as (Any?) -> Unit
                    val callbackChanged = composer.changed(onSizeChanged)
                    var sizeCallback = composer.rememberedValue()
                    // The size wrapper is rebuilt only when the onSizeChanged callback changes.
                    // Otherwise the remembered SizeCallback is reused, so the frame's modifier
                    // keeps a stable callback.
                    if (callbackChanged || sizeCallback === Composer.Empty) {
                        sizeCallback = SizeCallback(8, onSizeChanged)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val measuredModifier = androidx.compose.ui.layout.a_2.d(
                        frameModifier,
                        sizeCallback as (Any?) -> Unit,
                    )
                    val topStart = Alignment.TopStart
                    val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(measuredModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeUiNode.SetModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val center = Alignment.Center
                    val hintModifier = boxScope.a(modifierRoot, center)
                    val position = primaryCallback as ScanPosition
                    // Maps the scan position's ordinal to its hint text. An ordinal above 6 throws
                    // NoWhenBranchMatchedException, so a new ScanPosition constant needs a
                    // matching entry here.
                    val stringValue = when (position.ordinal) {
                        0 -> "Auto capturing..."
                        1 -> "Passport out of guide box"
                        2 -> "Move closer"
                        3 -> "Too close, move away"
                        4 -> "Move finger away from passport details"
                        5 -> "Adjust to reduce glare"
                        6 -> "Good, try to hold still"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    VisaRequirementComposables.hintText(0, 0, hintModifier, composer, stringValue)
                    // Only GoodPosition turns the guides to the positive colour. Every other
                    // position, including auto capturing, uses the neutral colour.
                    val color = if (position == ScanPosition.GoodPosition) AppColors.POSITIVE else StandardColors.NEUTRAL
                    // One corner guide per frame corner, rotated to face inwards.
                    VisaRequirementComposables.cornerGuide(0.0f, 384, 0, color, boxScope.a(modifierRoot, topStart), composer)
                    // The rotation angle and the alignment are paired per corner: 0 top start, 90
                    // top end, 270 bottom start and 180 bottom end. Changing one without the other
                    // turns a guide the wrong way.
                    VisaRequirementComposables.cornerGuide(
                        90.0f,
                        384,
                        0,
                        color,
                        boxScope.a(modifierRoot, Alignment.TopEnd),
                        composer,
                    )
                    VisaRequirementComposables.cornerGuide(
                        270.0f,
                        384,
                        0,
                        color,
                        boxScope.a(modifierRoot, Alignment.BottomStart),
                        composer,
                    )
                    VisaRequirementComposables.cornerGuide(
                        180.0f,
                        384,
                        0,
                        color,
                        boxScope.a(modifierRoot, Alignment.BottomEnd),
                        composer,
                    )
                    // The centre target is added last, after the corners, inside the same frame
                    // box that is closed by the endNode below.
                    VisaRequirementComposables.centerTarget(boxScope.a(modifierRoot, center), composer, 0, 0)
                    composer.endNode()
                }
            }
            8 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierCompanion.INSTANCE
                    val modifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(modifierRoot, padding),
                        1.0f,
                    )
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Column centred horizontally. The 48 passed with it differs from the 0 used
                    // by the other columns.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // Title with the title typography. The three trailing integers are passed
                    // through as given.
                    TextComposables.text(
                        "Take a Selfie",
                        androidx.compose.foundation.layout.a_2.o(modifierRoot, 0.0f, 0f, 1),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.TITLE,
                        composer,
                        54,
                        1572864,
                        65532,
                    )
                    // Builds the description text. For example, a country named France gives "The
                    // France government requires your photo", and a null country gives "The
                    // government requires your photo".
                    val builder = StyledTextBuilder()
                    builder.append("The")
                    val country = primaryCallback as Country?
                    if (country != null) {
                        builder.append(" " + country.name)
                    }
                    builder.append(" government requires")
                    val styleIndex = builder.pushStyle(
                        TextSpanStyle(
                            AppColors.EMPHASIS,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65534,
                        ),
                    )
                    // The style pushed for " your photo" is popped in finally, so a failing append
                    // cannot leave the emphasis open for later text.
                    try {
                        builder.append(" your photo")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val description = builder.build()
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, 52f, 6f)
                    val bodyStyle = AppTypography.BODY
                    TextComposables.annotatedText(
                        description,
                        descriptionModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        bodyStyle,
                        composer,
                        48,
                        12582912,
                        130556,
                    )
                    io.ktor.utils.io.p_2.g(0.0f, 0.0f, 48, 13, AppColors.DIVIDER, null, composer)
                    val cameraModifier = com.horcrux.svg.h0_2.V(columnScope, modifierRoot, 1.0f)
                    // The selfie state wrapper is remembered and rebuilt only when a different
                    // SnapshotState is passed.
                    val selfieState = state as SnapshotState
                    val stateChanged = composer.changed(selfieState)
                    var stateAction = composer.rememberedValue()
                    if (stateChanged || stateAction === Composer.Empty) {
                        stateAction = StateAction(selfieState, 19)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onStateChange = stateAction as (Any?) -> Unit
                    // Passes bits 5 to 7 of the captured flags in place to the selfie capture,
                    // with secondaryCallback as the capture handler.
                    SelfieViews.selfieCapture(
                        changedFlags and 0x70,
                        0,
                        cameraModifier,
                        composer,
                        secondaryCallback as (Any?) -> Unit,
                        onStateChange,
                    )
                    // Closes the column opened for this screen. The title, description, divider
                    // and camera are its children.
                    composer.endNode()
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        ModifierCompanion.INSTANCE,
                        0.0f,
                        0.0f,
                        0.0f,
                        20f,
                        7,
                    )
                    val items = (state as DocumentsState).items
                    // Moves bits 13 to 15 of the captured flags down to 4 to 6 and adds 0x246. For
                    // example, 0x2000 becomes 0x10, for a result of 0x256.
                    val flags = ((changedFlags shr 9) and 0x1c00) or 0x246
                    val onAction = secondaryCallback as (Any?) -> Unit
                    DocumentViews.documentList(
                        modifier,
                        items,
                        primaryCallback as (Any?, Any?) -> Unit,
                        onAction,
                        composer,
                        flags,
                        0,
                    )
                }
            }
            10 -> {
                // p1 is the inner text field composable. The decoration box places it inside its
                // own layout.
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val decorations = TextFieldDecorations.INSTANCE
                    val visualTransformation = VisualTransformations.NONE
                    val horizontal = 10f
                    val vertical = 8f
                    // The field gets a fixed padding of 10 horizontally and 8 vertically on each
                    // side.
                    val contentPadding = FixedPadding(horizontal, vertical, horizontal, vertical)
                    val flags = changedFlags
                    // The placeholder is a remembered composable lambda built from the label in
                    // secondaryCallback, so it is not recreated as a new composable on each pass.
                    val placeholder = ComposableLambdas.remember(
                        -262025544,
                        composer,
                        LabelComposable(secondaryCallback as String, flags, 9),
                    )
                    decorations.decorationBox(
                        state as String,
                        innerTextField,
                        true,
                        true,
                        visualTransformation,
                        primaryCallback as InteractionSource,
                        false,
                        null,
                        placeholder,
                        null,
                        null,
                        null,
                        contentPadding,
                        composer,
                        ((flags shr 12) and 0xe) or 0x6036d80 or ((changed shl 3) and 0x70),
                        3456,
                        3776,
                    )
                }
            }
            else -> {
                // Capture-result branch. Reached only through the bitmap constructor or any other
                // index outside 0 to 10.
                val booleanValue = p1 as Boolean
                val intValue = (p2 as Number).toInt()
                val bitmap = p3 as Bitmap
                // Delivers only when the Boolean is true and the Int equals the stored value. For
                // example, a result tagged 7 is ignored by an instance built with 7 only if the
                // Boolean is false.
                if (booleanValue && intValue == changedFlags) {
                    // DeliverCapture receives the target, the new bitmap, the stored source bitmap
                    // and the listener, and is launched on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = DeliverCapture(
                            primaryCallback as CaptureTarget,
                            bitmap,
                            state as Bitmap,
                            secondaryCallback as CaptureListener,
                            null,
                        ),
                    )
                } else {
                    val source = state as Bitmap
                    // A source bitmap that is already recycled is neither pooled nor recycled
                    // again.
                    if (!source.isRecycled) {
                        val pool = BitmapPool.pool
                        // The pool is shared, so the size check and the add or recycle happen
                        // under its lock as one step.
                        synchronized(pool) {
                            // Keep the source bitmap for reuse while the pool is below its memory-based cap.
                            if (pool.size < (Runtime.getRuntime().maxMemory() / 1024 / 20480).toInt()) {
                                pool.add(source)
                            } else {
                                source.recycle()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the checkout success content (index 5): the list state becomes primaryCallback for
     * the auto-scroll effect and onAction is passed to the price breakdown.
     */
    constructor(
        checkoutState: CheckoutSuccessState,
        onAction: (Any?) -> Unit,
        changedFlags: Int,
        listState: LazyListState,
    ) : super(3) {
        screenIndex = 5
        state = checkoutState
        secondaryCallback = onAction
        this.changedFlags = changedFlags
        primaryCallback = listState
    }

    /**
     * The index comes from the caller, so the typed onClick and onAction must match what that
     * branch casts them to.
     */
    constructor(
        content: Any?,
        onClick: Function<*>,
        onAction: (Any?) -> Unit,
        changedFlags: Int,
        index: Int,
    ) : super(3) {
        screenIndex = index
        state = content
        primaryCallback = onClick
        secondaryCallback = onAction
        this.changedFlags = changedFlags
    }

    /**
     * Fully generic form. The caller's index decides how content, primary and secondary are cast
     * when invoke runs.
     */
    constructor(
        content: Any?,
        primary: Any?,
        changedFlags: Int,
        secondary: Any?,
        index: Int,
    ) : super(3) {
        screenIndex = index
        state = content
        primaryCallback = primary
        this.changedFlags = changedFlags
        secondaryCallback = secondary
    }

    /**
     * Builds the permission button (index 2): the label is the button text, onGranted goes to the
     * permission effect and onAction to the click handler.
     */
    constructor(
        label: String,
        changedFlags: Int,
        onGranted: () -> Unit,
        onAction: (Any?) -> Unit,
    ) : super(3) {
        screenIndex = 2
        state = label
        this.changedFlags = changedFlags
        primaryCallback = onGranted
        secondaryCallback = onAction
    }

    /**
     * Builds the selfie screen (index 8). A null country only shortens the description text.
     */
    constructor(
        onCapture: (Any?) -> Unit,
        selfieState: SnapshotState,
        changedFlags: Int,
        country: Country?,
    ) : super(3) {
        screenIndex = 8
        secondaryCallback = onCapture
        state = selfieState
        this.changedFlags = changedFlags
        primaryCallback = country
    }

    /**
     * Builds the passport scan overlay (index 7). The position chooses the hint text and guide
     * colour, and onSizeChanged receives the frame's measured size.
     */
    constructor(
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
        onSizeChanged: (Any?) -> Unit,
        position: ScanPosition,
    ) : super(3) {
        screenIndex = 7
        state = content
        this.changedFlags = changedFlags
        secondaryCallback = onSizeChanged
        primaryCallback = position
    }
}
