/*
 * Packs many composable bodies into one two-argument function object. Each constructor stores a
 * kind number, up to six arguments and an integer of flags, and invoke switches on kind to cast
 * those fields back to their real types and call the matching screen or layout. The typed
 * constructors move their parameters into the six fields in a fixed order per kind, so each branch
 * of invoke must read the fields in the order its constructor wrote them; changing one side
 * without the other breaks the casts at run time. invoke expects a Composer as p1. Some branches
 * also read p2 as changed bits and may skip their body, while others ignore p2 and re-call their
 * target with the stored flags.
 */
package app.ui.compose

import app.predicate.*
import app.core.*
import analytics.AnalyticsUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import app.actions.BooleanSetterAction
import app.actions.CaptureEvent
import app.actions.ImagePreviewState
import app.actions.PreviewState
import app.address.AddressUtils
import app.address.AddressUiState
import address.AddressScreen
import app.animation.AnimationConfig
import app.animation.EnterAnimation
import app.buttons.ActionButton
import app.capture.VisaCaptureContent
import app.checkout.models.Country
import app.predicate.Alignment
import app.predicate.BoxLayoutKt
import app.predicate.ModifierCompanion
import app.compose.util2.UiModifier
import app.compose3.InsuranceSummaryRow
import app.composable.ComposableLambda
import app.compose2.UiHelpers
import app.core.Applier
import app.core.ComposerEmpty2
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.core.MutableState
import app.cotraveler.AddCoTravelerContent
import documents.DocumentState
import app.download.DownloadListConfig
import app.download.DownloadListState
import app.download.LazyColumnContentLambda
import app.explore.ConstraintBlock
import app.explore.ItemSelectedLambda
import app.form.LabelFormScreen
import app.insurance.InsuranceSummary
import app.journey.JourneyComposables
import app.journey.LoadStatusContent
import androidx.compose.foundation.layout.BoxMeasurePolicy
import app.lazylist.LazyListHelper
import app.lazylist.LazyListMeasure
import app.lambda.dispatch.ComposeNodeFactory
import app.pickup.PassportMapper
import app.requests.RequestTabState
import app.scan.ActionThunk
import app.scan.ScanState
import app.scan.flow.ScanFlow
import app.scanflow.ScanFlowScreen
import androidx.compose.ui.semantics.SemanticsModifier
import app.spacing.ColumnSpacer
import app.spacing.DefaultColumnSpacer
import app.transition.AnimatedContentState
import app.auth.password.LabelComposable
import app.ui.labels.LabelFormState
import app.ui.travel.VisaPagerContent
import app.navigation.AddCoTravelerUiState
import app.ui.tabs.Content
import app.ui.tabs.RequestTab
import app.review.tasks.SuccessState
import app.ui.travel.VisaStatusClickListeners
import app.upload.UploadScreen
import app.upload.model.UploadUiState
import syvivia.ui.BunkerComposeLambda
import installation.CommonUtils
import io.ktor.utils.io.r_2
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambda bodies merged into one class; [kind] selects the body that [invoke] runs.
 */
class ComposeSlotLambda private constructor(@JvmField val kind: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val thirdArg: Any?, @JvmField val fourthArg: Any?, @JvmField val fifthArg: Any?, @JvmField val sixthArg: Any?, @JvmField val flags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // ---- Kind 10 ----
    constructor(
        p_flags: Int,
        p_state: ScanState,
        p_onPrimary: Function0<*>,
        p_onSecondary: Function0<*>,
        p_onTertiary: Function0<*>,
        p_onExtra: Function0<*>,
        p_onChange: Function1<*, *>,
    ) : this(10, p_state, p_onPrimary, p_onSecondary, p_onChange, p_onTertiary, p_onExtra, p_flags)

    // ---- Kind 13 ----
    constructor(
        p_flags: Int,
        p_state: RequestTabState,
        p_onPrimary: Function0<*>,
        p_onSecondary: Function0<*>,
        p_onChange: Function1<*, *>,
        p_onSelect: Function1<*, *>,
        p_onPair: Function2<*, *, *>,
    ) : this(13, p_state, p_onPrimary, p_onSecondary, p_onChange, p_onSelect, p_onPair, p_flags)

    // ---- Kind 20 ----
    constructor(
        p_flags: Int,
        p_slot: Function2<*, *, *>,
        p_content: Function3<*, *, *, *>,
        p_secondSlot: Function2<*, *, *>,
        p_thirdSlot: Function2<*, *, *>,
        p_measure: LazyListMeasure,
        p_fourthSlot: Function2<*, *, *>,
    ) : this(20, p_slot, p_content, p_secondSlot, p_thirdSlot, p_measure, p_fourthSlot, p_flags)

    // ---- Kind 1 ----
    constructor(
        p_state: ImagePreviewState,
        p_onPick: Function1<*, *>,
        p_onCapture: Function1<*, *>,
        p_flags: Int,
        p_onDone: Function0<*>,
        p_shown: MutableState<*>,
        p_onAccept: Function0<*>,
    ) : this(1, p_state, p_onDone, p_onAccept, p_onPick, p_onCapture, p_shown, p_flags)

    // ---- Kind 7 ----
    constructor(
        p_state: AddCoTravelerUiState,
        p_onPrimary: Function0<*>,
        p_onChange: Function1<*, *>,
        p_onSelect: Function1<*, *>,
        p_onToggle: Function1<*, *>,
        p_onSecondary: Function0<*>,
        p_flags: Int,
    ) : this(7, p_state, p_onPrimary, p_onSecondary, p_onChange, p_onSelect, p_onToggle, p_flags)

    // ---- Kind 14 ----
    constructor(
        p_scope: SemanticsModifier,
        p_onBack: Function0<*>,
        p_query: String?,
        p_onQueryChange: Function1<*, *>,
        p_flags: Int,
        p_suggestions: List<*>,
        p_onSelect: Function1<*, *>,
        p_results: List<*>,
    ) : this(14, p_scope, p_query, p_suggestions, p_onQueryChange, p_onSelect, p_results, p_flags)

    // ---- Kind 15 ----
    constructor(
        p_scope: SemanticsModifier,
        p_onBack: Function0<*>,
        p_onHeader: Function0<*>,
        p_flags: Int,
        p_from: Country,
        p_to: Country,
        p_onRetry: Function0<*>,
        p_onDismiss: Function0<*>,
    ) : this(15, p_scope, p_onHeader, p_onRetry, p_from, p_to, p_onDismiss, p_flags)

    // ---- Kind 9 ----
    constructor(
        p_state: AnimatedContentState,
        p_visible: Function1<*, *>,
        p_modifier: UiModifier,
        p_enter: EnterAnimation,
        p_exit: AnimationConfig,
        p_content: Function3<*, *, *, *>,
        p_flags: Int,
    ) : this(9, p_state, p_modifier, p_enter, p_visible, p_exit, p_content, p_flags)

    // ---- Kind 11 ----
    constructor(
        p_row: InsuranceSummaryRow,
        p_onPrimary: Function0<*>,
        p_onSecondary: Function0<*>,
        p_onTertiary: Function0<*>,
        p_onExtra: Function0<*>,
        p_onChange: Function1<*, *>,
        p_flags: Int,
    ) : this(11, p_row, p_onPrimary, p_onSecondary, p_onChange, p_onTertiary, p_onExtra, p_flags)

    // ---- Kind 8 ----
    constructor(
        p_scope: DefaultColumnSpacer,
        p_items: ArrayList<*>,
        p_state: DownloadListState,
        p_config: DownloadListConfig,
        p_flags: Int,
        p_onItem: Function2<*, *, *>,
        p_onSelect: Function1<*, *>,
    ) : this(8, p_scope, p_items, p_state, p_onSelect, p_config, p_onItem, p_flags)

    // ---- Any kind, arguments in field order ----
    constructor(
        p_first: Any?,
        p_second: Any?,
        p_third: Any?,
        p_fourth: Any?,
        p_fifth: Any?,
        p_sixth: Any?,
        p_flags: Int,
        p_kind: Int,
    ) : this(p_kind, p_first, p_second, p_third, p_fourth, p_fifth, p_sixth, p_flags)

    // ---- Any kind, state with callbacks ----
    constructor(
        p_state: Any?,
        p_onChange: Function1<*, *>,
        p_onSelect: Function1<*, *>,
        p_onBack: Function0<*>,
        p_action: Function<*>,
        p_secondAction: Function<*>,
        p_flags: Int,
        p_kind: Int,
    ) : this(p_kind, p_state, p_onBack, p_action, p_onChange, p_onSelect, p_secondAction, p_flags)

    // ---- Kind 12 ----
    constructor(
        p_onReset: Function0<*>,
        p_flags: Int,
        p_onConfirm: Function0<*>,
        p_confirmText: String,
        p_dismissText: String,
        p_title: String,
        p_message: String,
    ) : this(12, p_confirmText, p_onReset, p_onConfirm, p_dismissText, p_title, p_message, p_flags)

    // ---- Kind 17 ----
    constructor(
        p_state: SuccessState,
        p_correctAnswers: LinkedHashMap<*, *>,
        p_userAnswers: Map<*, *>,
        p_onSubmit: Function0<*>,
        p_flags: Int,
        p_onBack: Function2<*, *, *>,
        p_onRequestCorrection: Function1<*, *>,
    ) : this(17, p_state, p_onSubmit, p_correctAnswers, p_onRequestCorrection, p_userAnswers, p_onBack, p_flags)

    // ---- Kind 19 ----
    constructor(
        p_state: DocumentState,
        p_onPrimary: Function0<*>,
        p_onChange: Function1<*, *>,
        p_onSelect: Function1<*, *>,
        p_onSecondary: Function0<*>,
        p_onExtra: Function0<*>,
        p_flags: Int,
    ) : this(19, p_state, p_onPrimary, p_onSecondary, p_onChange, p_onSelect, p_onExtra, p_flags)

    /**
     * Dispatches on kind, and every branch returns Unit. Kind 20, which has its own constructor,
     * and any other number not listed fall through to the else branch. A field cast to the wrong
     * type throws ClassCastException, so for each kind its constructor fixes which field holds
     * which argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Ignores p2 and re-runs PickupContent with the stored arguments. Bit 0 is set on
                // flags before updateChangedFlags, so flags 6 becomes 7. The fields come from a
                // generic constructor: a PassportMapper, then two Function0 and three Function1
                // values in field order.
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                PickupScreens.PickupContent(
                    firstArg as PassportMapper,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    sixthArg as Function1<*, *>,
                    composer,
                    changed,
                )
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // p2 carries the caller's changed bits, and masking with 11 keeps bits 0, 1 and 3.
                // The body is skipped only when the result is exactly 2 and the composer is also
                // skipping. For example, p2 = 6 gives 2, so a skipping composer jumps to the group
                // end; p2 = 3 gives 3, so the body runs.
                val flagsBit = (p2 as Number).toInt() and 11
                if (flagsBit == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From the kind 1 constructor: firstArg is the state, secondArg onDone,
                    // thirdArg onAccept, fourthArg and fifthArg the pick and capture callbacks,
                    // and sixthArg the shown MutableState. The state is tested first as
                    // CaptureEvent, then as PreviewState, and anything else gets an empty group.
                    val state = firstArg as ImagePreviewState
                    if (state is CaptureEvent) {
                        val c = composer as ComposerImpl
                        // Each of the three outcomes opens and closes a replaceable group under
                        // its own key. Switching between state types therefore replaces the
                        // earlier content instead of reusing its slots.
                        c.startReplaceableGroup(964853351)
                        // Infix operators bind left to right, so the changed bits are ((flags shl
                        // 3) and 896) or ((flags shl 3) and 7168). For flags = 48, the shift gives
                        // 384; the first mask keeps 384 and the second keeps 0, so 384 is passed.
                        com.bumptech.glide.c_2.e(
                            null,
                            (state as CaptureEvent).destCountry,
                            fourthArg as Function1<*, *>,
                            fifthArg as Function1<*, *>,
                            c,
                            (flags shl 3) and 896 or ((flags shl 3) and 7168),
                            1,
                        )
                        c.endGroup(false)
                    } else if (state is PreviewState) {
                        val c = composer as ComposerImpl
                        c.startReplaceableGroup(964853576)
                        val st = state as PreviewState
                        val onDone = secondArg as Function0<*>
                        // Uses the Boolean or, not ||, so both changed calls run on every pass.
                        // Each call records its argument in the composer, so both must run each
                        // time to keep later slot reads in step.
                        val changedBits = (c.changed(onDone) or c.changed(sixthArg as MutableState<*>))
                        var onSkip = c.rememberedValue()
                        // The BooleanSetterAction built from onDone and the shown state is
                        // remembered. It is rebuilt only when either input changed or nothing is
                        // stored yet, so the same callback object survives recompositions.
                        if (changedBits || onSkip == ComposerEmpty2.Empty) {
                            onSkip = BooleanSetterAction(onDone, sixthArg as MutableState<*>, 0)
                            c.updateRememberedValue(onSkip)
                        }
                        val onAccept = thirdArg as Function0<*>
                        // Keeps only the bits of flags under mask 57344, then 512 is added at the
                        // call. For flags = 0, the result is 512.
                        var fifth2 = 57344 and flags
                        com.bumptech.glide.d_2.h(
                            null,
                            st.destCountry,
                            st.imageUri,
                            onSkip as Function0<*>,
                            onAccept,
                            c,
                            fifth2 or 512,
                            1,
                        )
                        c.endGroup(false)
                    } else {
                        val c = composer as ComposerImpl
                        // Neither CaptureEvent nor PreviewState, so the group is opened and closed
                        // with nothing drawn inside it.
                        c.startReplaceableGroup(964853884)
                        c.endGroup(false)
                    }
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Restart path for VisaCaptureContent: p2 is ignored and bit 0 is set on flags.
                // The fourth and fifth fields are passed before the three Function0 fields. This
                // matches the generic state-with-callbacks constructor, which puts onChange and
                // onSelect in fourthArg and fifthArg and onBack in secondArg.
                VisaCaptureContent(
                    firstArg as ImagePreviewState,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    sixthArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Same restart pattern and field order as kind 2, with a LabelFormState as
                // firstArg.
                LabelFormScreen(
                    firstArg as LabelFormState,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    sixthArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Same restart pattern and field order as kind 2, with an UploadUiState as
                // firstArg.
                UploadScreen(
                    firstArg as UploadUiState,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    sixthArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Same restart pattern as kind 0, with a ScanFlow passed first and the other
                // fields passed in stored order.
                ScanFlowScreen(
                    firstArg as ScanFlow,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    sixthArg as Function1<*, *>,
                    composer,
                    changed,
                )
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                // Unlike the other restart branches, bit 0 is set on the result of
                // updateChangedFlags rather than on its input. firstArg must be a
                // ComposableLambda. The other five fields go to it unchanged, in field order,
                // followed by the composer.
                val changed = ComposerUtils.updateChangedFlags(flags) or 1
                (firstArg as ComposableLambda).invoke(
                    secondArg,
                    thirdArg,
                    fourthArg,
                    fifthArg,
                    sixthArg,
                    composer,
                    changed,
                )
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Puts the arguments back in the kind 7 constructor's order: state, onPrimary, the
                // three Function1 fields, then onSecondary.
                AddCoTravelerContent(
                    firstArg as AddCoTravelerUiState,
                    secondArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    sixthArg as Function1<*, *>,
                    thirdArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                // Same skip test as kind 1: the body is skipped only when (p2 and 11) equals 2 and
                // the composer is skipping.
                val flagsBit = (p2 as Number).toInt() and 11
                if (flagsBit == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The weight is fixed at 1f, so the require always passes and coerceAtMost
                    // leaves it at 1f. The weight element is then built with its fill flag set to
                    // true.
                    val weight = 1f
                    require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
                    val w = weight.coerceAtMost(Float.MAX_VALUE)
                    val weightModifier = LayoutWeightElement(w, true)
                    // From the kind 8 constructor: secondArg is the item list, thirdArg the
                    // DownloadListState, fourthArg the Function1, fifthArg the DownloadListConfig
                    // and sixthArg the Function2. The nullable casts let any of these be null here
                    // without throwing.
                    val listState = sixthArg as Function2<*, *, *>?
                    val itemBuilder = fourthArg as Function1<*, *>?
                    val onSelect = secondArg as List<*>?
                    val onProfile = thirdArg as DownloadListState?
                    val contactUris = fifthArg as DownloadListConfig?
                    val latitude = LazyColumnContentLambda(onSelect, onProfile, contactUris, flags, listState, itemBuilder)
                    // Wraps the column content in a composable lambda attached to the composer
                    // under a fixed key. That lambda becomes ActionButton.Content's content slot,
                    // together with the weight modifier. The stored flags travel inside the
                    // content lambda, not in this call.
                    val lambda = UiHelpers.attach(-349855664, composer, latitude)
                    ActionButton.Content(firstArg as ColumnSpacer, weightModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, lambda as ComposableLambda, composer, 0, 3072, 8188)
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // The fields are stored as state, modifier, enter, visible, exit and content. The
                // call restores the constructor's parameter order by reading fourthArg before
                // secondArg and thirdArg.
                var animOutput = fifthArg as AnimationConfig
                var opt2 = sixthArg as Function3<*, *, *, *>
                androidx.compose.animation.a_2.e(firstArg as AnimatedContentState, fourthArg as Function1<*, *>, secondArg as UiModifier, thirdArg as EnterAnimation, animOutput, opt2, composer, changed)
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                // Restart path: the six fields are read as state, onPrimary, the Function1 in
                // fourthArg, then the three Function0 fields. This order differs from the kind 10
                // constructor, which lists onChange last.
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                com.bumptech.glide.c_2.t(
                    firstArg as ScanState,
                    secondArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    thirdArg as Function0<*>,
                    fifthArg as Function0<*>,
                    sixthArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                // Restart path. Reading fifthArg and sixthArg before fourthArg puts the four
                // Function0 callbacks first and the Function1 last, which matches the kind 11
                // constructor.
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                InsuranceSummary(
                    firstArg as InsuranceSummaryRow,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    fifthArg as Function0<*>,
                    sixthArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    composer,
                    changed,
                )
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                // Same skip test as kind 1.
                val flagsBit = (p2 as Number).toInt() and 11
                if (flagsBit == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From the kind 12 constructor: firstArg is the confirm text, secondArg
                    // onReset, thirdArg onConfirm, fourthArg the dismiss text, fifthArg the title
                    // and sixthArg the message. The replaceable group wraps only the remember of
                    // the ActionThunk built from onReset. That thunk is rebuilt when onReset
                    // changes or nothing is stored yet.
                    var c = composer as ComposerImpl
                    c.startReplaceableGroup(1157296644)
                    val onReset = secondArg as Function0<*>
                    val changedScan = c.changed(onReset)
                    var onSave = c.rememberedValue()
                    if (changedScan || onSave == ComposerEmpty2.Empty) {
                        onSave = ActionThunk(19, onReset)
                        c.updateRememberedValue(onSave)
                    }
                    c.endGroup(false)
                    val onSkip = onSave as Function0<*>
                    // The remembered thunk goes first. Each slot is a composable lambda attached
                    // under its own fixed key: onConfirm with the confirm text, onReset with the
                    // dismiss text, then the title and the message as labels. The stored flags are
                    // handed to every slot lambda.
                    JourneyComposables.InputDialog(
                        onSkip,
                        UiHelpers.attach(2040121966, c, BunkerComposeLambda(thirdArg as Function0<*>, flags, firstArg as String, 5)),
                        null,
                        UiHelpers.attach(-452709460, c, BunkerComposeLambda(onReset, flags, fourthArg as String, 6)),
                        UiHelpers.attach(448358475, c, LabelComposable(fifthArg as String, flags, 5)),
                        UiHelpers.attach(1349426410, c, LabelComposable(sixthArg as String, flags, 6)),
                        null,
                        0L,
                        0L,
                        null,
                        c,
                        224304,
                        964,
                    )
                }
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Restart path. RequestTab takes the Function2 from sixthArg second, then the two
                // Function1 fields, and last the two Function0 fields.
                RequestTab(
                    firstArg as RequestTabState,
                    sixthArg as Function2<*, *, *>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                // Infix functions bind left to right, so this is (p2 and 11) xor 2, which is 0
                // exactly when the masked bits equal 2. It is the same skip test as kind 1 in
                // another form. For example, p2 = 2 gives 0 and may skip, while p2 = 10 gives 8
                // and runs.
                val flagsBit = (p2 as Number).toInt() and 11 xor 2
                if (flagsBit == 0 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From the kind 14 constructor: firstArg is the scope, secondArg the query,
                    // thirdArg the suggestion list, fourthArg onQueryChange, fifthArg onSelect and
                    // sixthArg the result list. Two keys come from the value derived from
                    // firstArg: key1 tags the search field and key2 the box below it.
                    val modInfo = AnalyticsUtils.finishRequest(firstArg as SemanticsModifier).config as SemanticsModifier
                    val key1 = modInfo.newKey()
                    val key2 = modInfo.newKey()
                    // The field's modifier is built from ModifierCompanion.Instance and three
                    // float values, then tagged with key1 and ItemSelectedLambda.SearchFieldBlock.
                    val cardMod = SemanticsModifier.tag(
                        androidx.compose.foundation.layout.a_2.q(ModifierCompanion.Instance, 20f, 0f, 20f, 10, 2),
                        key1,
                        ItemSelectedLambda.SearchFieldBlock,
                    )
                    // InfoText's changed bits are ((flags shr 3) and 896) or 48 or ((flags shr 3)
                    // and 7168). For flags = 8192, the shift gives 1024; the masks keep 0 and
                    // 1024, and adding 48 gives 1072.
                    JourneyComposables.InfoText(
                        cardMod,
                        true,
                        secondArg as String?,
                        fourthArg as Function1<*, *>,
                        null,
                        composer,
                        (flags shr 3 and 896) or 48 or (flags shr 3 and 7168),
                        16,
                    )
                    val c = composer as ComposerImpl
                    // The ConstraintBlock for key1 is remembered and rebuilt only when key1
                    // changes. It becomes the block of the box modifier tagged with key2, so the
                    // box's tag refers back to the field's key.
                    val changedKey = c.changed(key1)
                    var onSkip = c.rememberedValue()
                    if (changedKey || onSkip == ComposerEmpty2.Empty) {
                        onSkip = ConstraintBlock(key1, 0)
                        c.updateRememberedValue(onSkip)
                    }
                    val semMod = SemanticsModifier.tag(
                        ModifierCompanion.Instance,
                        key2,
                        onSkip as Function1<*, *>,
                    )
                    // Gathers the box node's inputs before emitting it: a measure policy built
                    // from Alignment.Default and false, the compound key hash, the current
                    // composition locals, and the modifier materialized against the composer.
                    val colLayout = BoxMeasurePolicy.create(Alignment.Default, false)
                    val hash = c.currentCompoundKeyHash
                    val ctx = c.compositionContext()
                    val modifierRow = BoxLayoutKt.materialize(semMod, c)
                    val constructor2 = ComposeNodeFactory.Constructor
                    // Emits the box node directly: a node is created only while inserting and
                    // reused otherwise. Then the measure policy, composition locals, key hash and
                    // modifier are set in that order, and endGroup(true) closes the node after its
                    // children. With any other applier the runtime error path runs and
                    // KotlinNothingValueException is thrown.
                    if (c.applier is Applier<*>) {
                        c.reserveNode()
                        if (c.inserting) {
                            c.createNode(constructor2)
                        } else {
                            c.useNode()
                        }
                        ComposerUtils.setNodeValue(c, colLayout, ComposeNodeFactory.SetMeasurePolicy)
                        ComposerUtils.setNodeValue(c, ctx, ComposeNodeFactory.SetCompositionLocals)
                        val setter = ComposeNodeFactory.SetCompositeKeyHash
                        // The key hash is written only on insert or when the stored value differs
                        // from the current hash, so it is not rewritten on every recomposition.
                        if (c.inserting || !(c.rememberedValue() == hash)) {
                            CommonUtils.encodeIntField(hash, c, hash, setter)
                        }
                        ComposerUtils.setNodeValue(c, modifierRow, ComposeNodeFactory.SetModifier)
                        val emailAddress = secondArg as String?
                        if ((emailAddress != null) && !emailAddress.isBlank() || (thirdArg as List<*>).isEmpty()) {
                            c.startReplaceableGroup(1703962995)
                            // Journeys gets the results from sixthArg and ((flags shr 9) and 896)
                            // or 64; for flags = 262144, that is 512 or 64 = 576. Each list has
                            // its own group key, so switching between them replaces the content.
                            JourneyComposables.Journeys(null, sixthArg as List<*>, fifthArg as Function1<*, *>, c, ((flags shr 9) and 896) or 64, 1)
                            c.endGroup(false)
                        } else {
                            c.startReplaceableGroup(1703962816)
                            JourneyComposables.OptimizedJourneys(null, thirdArg as List<*>, fifthArg as Function1<*, *>, c, ((flags shr 9) and 896) or 64, 1)
                            c.endGroup(false)
                        }
                        c.endGroup(true)
                    } else {
                        ComposerUtils.composeRuntimeError()
                        throw KotlinNothingValueException()
                    }
                }
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                // Same skip test as kind 14: (p2 and 11) xor 2 must be 0 and the composer must be
                // skipping.
                val flagsBit = (p2 as Number).toInt() and 11 xor 2
                if (flagsBit == 0 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From the kind 15 constructor: firstArg is the scope, secondArg onHeader,
                    // thirdArg onRetry, fourthArg and fifthArg the from and to countries, and
                    // sixthArg onDismiss. As in kind 14, key1 tags the header row and key2 the
                    // status content, whose ConstraintBlock is remembered on key1.
                    val modInfo = AnalyticsUtils.finishRequest(firstArg as SemanticsModifier).config as SemanticsModifier
                    val key1 = modInfo.newKey()
                    val key2 = modInfo.newKey()
                    val titleMod = SemanticsModifier.tag(ModifierCompanion.Instance, key1, ItemSelectedLambda.HeaderBlock)
                    // JourneyRow receives flags and 112, which keeps only bits 4 to 6; for flags =
                    // 80 that gives 80.
                    JourneyComposables.JourneyRow(112 and flags, 0, titleMod, composer, secondArg as Function0<*>)
                    val c = composer as ComposerImpl
                    val changedKey = c.changed(key1)
                    var onSkip = c.rememberedValue()
                    if (changedKey || onSkip == ComposerEmpty2.Empty) {
                        onSkip = ConstraintBlock(key1, 1)
                        c.updateRememberedValue(onSkip)
                    }
                    val semMod = SemanticsModifier.tag(ModifierCompanion.Instance, key2, onSkip as Function1<*, *>)
                    // Each mask keeps one range of the shifted flags. For flags = 128, flags shr 3
                    // is 16; the 112 mask keeps 16 and the other masks keep 0, so 16 is passed.
                    LoadStatusContent.LoadStatus(
                        semMod,
                        fourthArg as Country,
                        fifthArg as Country,
                        thirdArg as Function0<*>,
                        sixthArg as Function0<*>,
                        c,
                        (flags shr 3 and 112) or (flags shr 3 and 896) or (flags shr 3 and 7168) or (flags shr 3 and 57344),
                        0,
                    )
                }
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                // Restart path. With the state-with-callbacks constructor, the fields passed after
                // VisaStatusClickListeners are onChange, onSelect, onBack, the Function2 action
                // and the Function1 second action.
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                Content(
                    firstArg as VisaStatusClickListeners,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    secondArg as Function0<*>,
                    thirdArg as Function2<*, *, *>,
                    sixthArg as Function1<*, *>,
                    composer,
                    changed,
                )
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                // Same skip test as kind 1.
                val flagsBit = (p2 as Number).toInt() and 11
                if (flagsBit == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.Instance, 1.0f)
                    var arrangement = androidx.compose.foundation.layout.a_2.b(1, 0.0f, 16)
                    // From the kind 17 constructor: firstArg is the state, secondArg onSubmit,
                    // thirdArg the correct answers, fourthArg onRequestCorrection, fifthArg the
                    // user answers and sixthArg onBack. All of these, plus flags, go into
                    // VisaPagerContent, which ListContent receives as its content.
                    val onBack = sixthArg as Function2<*, *, *>
                    val onRequestCorrection = fourthArg as Function1<*, *>
                    val flagged = firstArg as SuccessState
                    val userAnswers = fifthArg as Map<*, *>
                    val correctAnswers = thirdArg as Map<*, *>
                    val onSubmit = secondArg as Function0<*>
                    AddressUtils.ListContent(
                        modifier,
                        null,
                        arrangement,
                        false,
                        null,
                        null,
                        null,
                        false,
                        VisaPagerContent(flagged, correctAnswers, userAnswers, onSubmit, flags, onBack, onRequestCorrection),
                        composer,
                        390,
                        250,
                    )
                }
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                // Same restart pattern as kind 0, with an AddressUiState and the fields passed in
                // stored order.
                AddressScreen(
                    firstArg as AddressUiState,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    sixthArg as Function1<*, *>,
                    composer,
                    changed,
                )
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                // Restart path. r_2.i receives state, onPrimary, the two Function1 fields,
                // onSecondary and onExtra, which is the kind 19 constructor's parameter order.
                val changed = ComposerUtils.updateChangedFlags(flags or 1)
                r_2.i(
                    firstArg as DocumentState,
                    secondArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    thirdArg as Function0<*>,
                    sixthArg as Function0<*>,
                    composer,
                    changed,
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                // Reached by kind 20 and any other unlisted kind. It masks p2 with 3 instead of
                // 11, so bit 3 is ignored. For example, p2 = 10 gives 2 and may skip here, while
                // kind 1 would get 10 and run.
                val flagsBit = (p2 as Number).toInt() and 3
                if (flagsBit == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From the kind 20 constructor: three Function2 slots, a Function3 content in
                    // secondArg and the LazyListMeasure in fifthArg. The stored flags go first,
                    // and 0 is passed as the changed bits.
                    LazyListHelper.Layout(
                        flags,
                        firstArg as Function2<*, *, *>,
                        secondArg as Function3<*, *, *, *>,
                        thirdArg as Function2<*, *, *>,
                        fourthArg as Function2<*, *, *>,
                        fifthArg as LazyListMeasure,
                        sixthArg as Function2<*, *, *>,
                        composer,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
