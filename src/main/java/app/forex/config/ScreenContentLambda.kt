/*
 * Packs eleven composable bodies into one three-argument function object. The kind value picks the
 * branch, and four untyped slots hold that branch's captured values, which each branch casts back
 * to the types it expects. invoke takes a receiver (Modifier, PaddingValues or an animation
 * scope), or an unused value, in p1, the Composer in p2 and, for most kinds, changed flags in p3.
 * Kinds 4 and 8 return a Modifier and all other kinds emit UI and return Unit. Three of those
 * build a layout node by hand, and three pass a controller and start route to Hd.d_2. Callbacks
 * handed down are cached in the composer's remembered slots and rebuilt only when their inputs
 * change, so the order of remember calls inside a branch matters.
 */
package app.forex.config

import M1.*
import B1.*
import N0.*
import n1.*
import S0.*
import v1.*
import app.tree.*
import b3.b
import U0.*
import B0.*
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.callbacks.ValueChangeLambda
import app.compose.ComposeOutlines
import app.focus.FieldActionLambda
import app.forex.address.AddressFormRoute
import app.forms.InputFields
import app.insurance.InsuranceStartRoute
import app.loading.LoadingScreen
import app.mappers.StepMappers
import app.navgraph.NavGraphLambda
import app.navigation.StepNavigator
import app.photo.capture.PhotoCaptureRoute
import app.photo.livescan.LiveScanRoute
import app.photo.preview.PhotoPreviewRoute
import app.photo2.PhotoUiState
import app.selection.SelectionSheet
import app.sheets.SheetDismissLambda
import app.status.StatusActionLambda
import app.status.StatusSheetMode
import app.status.StatusSheetState
import app.status.StatusValueLambda
import app.status.StatusViewModel
import app.statusui.StatusDetails
import app.tabs.StatusTabClickLambda
import app.visa.model.StepInfo
import app.visa.model.VisaApplicationState
import app.visa.steps.ApplicationProgress
import app.chatsdk.ApplicationStep
import app.visa.steps.StepClickLambda
import app.visa.steps.StepsState
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel

/** One lambda that dispatches on its kind to the screen content it stands for. */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 0. The state goes to first, onValueChange to second, focus to third and onDone
     * to fourth; the Int argument is dropped and stored nowhere.
     */
    constructor(
        state: UpdateEmailUiState,
        onValueChange: (String) -> Unit,
        unused: Int,
        focus: S0.h_2,
        onDone: () -> Unit,
    ) : this(0, state, onValueChange, focus, onDone)

    /**
     * Builds kind 3, with the sheet state, the mutable mode, the details and the view model in
     * slots one to four; the trailing Int is dropped.
     */
    constructor(
        sheetState: StatusSheetState,
        contentType: MutableState<StatusSheetMode>,
        details: StatusDetails,
        viewModel: StatusViewModel,
        unused: Int,
    ) : this(3, sheetState, contentType, details, viewModel)

    /**
     * General form with kind last. The four values land in the slots in the order given and each
     * branch of invoke decides how to cast them, so a wrong kind or slot order only shows at
     * invoke time as a ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    // The first action is kept in the fourth slot, the second one in the third slot.
    constructor(first: Any?, second: Any?, action: () -> Unit, secondaryAction: () -> Unit, kind: Int) :
        this(kind, first, second, secondaryAction, action)

    /**
     * p2 must be the Composer and, where read, p3 a Number holding changed flags. p1 is only read
     * by kinds 4, 5, 7, 8, 9 and the final branch. The result is a Modifier for kinds 4 and 8 and
     * Unit otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch reads only the slots its constructor filled, and any kind outside 0 to 9
        // falls to the final branch.
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the flags report no changed inputs and the composer is skipping, the body
                // is skipped and the previously emitted field is kept. Kinds 1, 2 and 3 open with
                // the same test.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 8.0f, 0.0f, 4.0f, 5)
                val email = (first as UpdateEmailUiState).email
                // A null email is shown as an empty field rather than failing.
                val text = email ?: ""
                val onValueChange = second as (String) -> Unit
                // The wrapper is remembered and rebuilt only when onValueChange changes, so
                // inputField gets the same callback instance across recompositions.
                val changed = composer.changed(onValueChange)
                var callback = composer.rememberedValue()
                if (changed || callback === Composer.Empty) {
                    callback = ValueChangeLambda(4, onValueChange)
                    composer.updateRememberedValue(callback)
                }
                val onDone = fourth as () -> Unit
                val focus = third as S0.h_2
                // FieldActionLambda is built anew on every run, pairing the focus object with
                // onDone; only the value-change wrapper is cached.
                InputFields.inputField(
                    modifier,
                    text,
                    callback as (String) -> Unit,
                    focus,
                    FieldActionLambda(focus, onDone, 4),
                    composer,
                    4102,
                    0,
                )
                Unit
            }
            // Kind 1 shows a selection list, with first holding the items, second the scope, third
            // the sheet state and fourth the dismiss callback.
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Inlined layout node: measure policy, locals, key hash and modifier
                val measurePolicy = e0.q_2.e(N0.b_2.a, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(Modifier, composer)
                val factory = m1.j_2.b
                // If the applier has the wrong type, B0.e_2.Q is called and a NullPointerException
                // is thrown before any node is started.
                if (composer.applier !is Applier<*>) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                // A node is created from the factory only while inserting; on recomposition the
                // existing node is reused. The endNode further down closes it and must stay paired
                // with this start.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                // The key hash is written only for a fresh node or when the remembered value
                // differs, so an unchanged node is not updated on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(composer, materialized, m1.j_2.d)
                val listModifier = androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13)
                val onDismiss = fourth as () -> Unit
                val scope = second as Fk.F_2
                val sheetState = third as app.lazylist.B2_2
                // Choosing an item goes through SheetDismissLambda with tag 0, which gets the
                // scope, the sheet state and onDismiss together.
                val onSelect = SheetDismissLambda(scope, sheetState, onDismiss, 0)
                SelectionSheet.content(listModifier, first as List<*>, onSelect, composer, 6, 0)
                SelectionSheet.overlay(
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, N0.b_2.b),
                    composer,
                    0,
                    0,
                )
                // Closes the node opened by startReusableNode; the sheet content and the overlay
                // above were emitted as its children.
                composer.endNode()
                Unit
            }
            // Kind 2 shows a two-action sheet. Slot order follows the secondary constructor, so
            // fourth holds the first action and third holds the second.
            2 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Inlined layout node: measure policy, locals, key hash and modifier
                val measurePolicy = e0.q_2.e(N0.b_2.a, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(Modifier, composer)
                val factory = m1.j_2.b
                if (composer.applier !is Applier<*>) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(composer, materialized, m1.j_2.d)
                val contentModifier = androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13)
                val scope = first as Fk.F_2
                val sheetState = second as app.lazylist.B2_2
                val onAction = fourth as () -> Unit
                // Both actions share the same scope and sheet state and differ only in callback
                // and tag: tag 4 wraps fourth and tag 5 wraps third.
                val primary = SheetDismissLambda(scope, sheetState, onAction, 4)
                val onSecondaryAction = third as () -> Unit
                android.support.v4.media.session.b_2.m(
                    contentModifier,
                    primary,
                    SheetDismissLambda(scope, sheetState, onSecondaryAction, 5),
                    composer,
                    6,
                    0,
                )
                android.support.v4.media.session.b_2.l(
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, N0.b_2.b),
                    composer,
                    0,
                    0,
                )
                composer.endNode()
                Unit
            }
            // Kind 3 lays out the status sheet, whose height and content depend on the current
            // mode and on whether the sheet is expanded.
            3 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Worked cases: in Status mode the fraction stays 1.0. In another mode with an
                // expanded sheet it becomes 0.9. In another mode with a collapsed sheet it stays
                // 1.0 and onCollapsed is called.
                var heightFraction = 1.0f
                val fillWidth = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                val contentTypeState = second as MutableState<StatusSheetMode>
                val contentType = contentTypeState.value
                val status = StatusSheetMode.Status
                val sheetState = first as StatusSheetState
                if (contentType != status) {
                    if (sheetState.isExpanded()) {
                        heightFraction = 0.9f
                    } else {
                        sheetState.onCollapsed()
                    }
                }
                // The fraction is applied on top of the full-width modifier, and this combined
                // modifier, not the bare Modifier, is materialised for the node.
                val modifier = androidx.compose.foundation.layout.d_2.c(fillWidth, heightFraction)
                // Inlined layout node: measure policy, locals, key hash and modifier
                val measurePolicy = e0.q_2.e(N0.b_2.a, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(modifier, composer)
                val factory = m1.j_2.b
                if (composer.applier !is Applier<*>) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(composer, materialized, m1.j_2.d)
                // The replace group lets the content branch and the collapsed branch swap without
                // disturbing the slots outside it.
                composer.startReplaceGroup(-1027518795)
                // Content is shown in Status mode or whenever the sheet is expanded. Otherwise
                // onCollapsed runs, so in another mode with a collapsed sheet it is called both
                // here and in the height check above.
                if (contentTypeState.value == status || sheetState.isExpanded()) {
                    val viewModel = fourth as StatusViewModel
                    // Both callbacks are keyed on the same view model and read consecutive
                    // remembered slots, so each is rebuilt only when the view model instance
                    // changes.
                    val valueChanged = composer.changed(viewModel)
                    var onValue = composer.rememberedValue()
                    if (valueChanged || onValue === Composer.Empty) {
                        onValue = StatusValueLambda(viewModel, 3)
                        composer.updateRememberedValue(onValue)
                    }
                    val actionChanged = composer.changed(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === Composer.Empty) {
                        onAction = StatusActionLambda(viewModel, 8)
                        composer.updateRememberedValue(onAction)
                    }
                    // Gets null first, the sheet's primary and secondary states, the details from
                    // the third slot and the two cached callbacks.
                    Hd.d_2.A(
                        null,
                        sheetState.primaryState,
                        sheetState.secondaryState,
                        third as StatusDetails,
                        onValue as Function1<Any?, Unit>,
                        onAction as () -> Unit,
                        composer,
                        0,
                        1,
                    )
                } else {
                    sheetState.onCollapsed()
                }
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }
            // Kind 4 emits no UI and returns a modifier: it wraps the incoming modifier p1 with a
            // remembered interaction source and a tab click handler.
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(748649606)
                // The interaction source is created only when the slot is empty and is then
                // reused, keeping one instance per call site.
                val remembered = composer.rememberedValue()
                val interactionSource = (
                    if (remembered === Composer.Empty) ComposeOutlines.rememberInteractionSource(composer) else remembered
                    ) as d0.k_2
                val contentType = third as StatusSheetMode
                val viewModel = fourth as StatusViewModel
                val scope = first as Fk.F_2
                val onSelect = second as Function1<Any?, Unit>
                // StatusTabClickLambda with tag 4 captures the scope, onSelect, this tab's mode
                // and the view model, so the click carries the mode it stands for.
                val clickable = androidx.compose.foundation.a_2.c(
                    modifier,
                    interactionSource,
                    null,
                    true,
                    null,
                    StatusTabClickLambda(scope, onSelect, contentType, viewModel, 4),
                    24,
                )
                // The group is closed before the modifier is returned, which keeps the composer's
                // groups balanced.
                composer.endReplaceGroup()
                clickable
            }
            // Kind 5 runs inside an AnimatedVisibilityScope given as p1. First holds the visible
            // items, second the current item, third the transition scope and fourth the content
            // lambda.
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // If the caller's flags give no verdict for the scope, the composer is asked
                // through changed or changedInstance, chosen by another flag bit, and 4 or 2 is
                // ORed in. Otherwise the given flags are used as they are.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (
                        if (if ((changedFlags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                        )
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val visibleItems = first as L0.r_2
                // The effect object is rebuilt when the items, the item in second or the
                // transition scope changes; a change in any one of them is enough.
                val itemsChanged = composer.changed(visibleItems) or composer.changedInstance(second)
                val transitionScope = third as X.n_2
                val anyChanged = itemsChanged or composer.changedInstance(transitionScope)
                var disposeEffect = composer.rememberedValue()
                if (anyChanged || disposeEffect === Composer.Empty) {
                    disposeEffect = A2.k_2(visibleItems, second, transitionScope, 23)
                    composer.updateRememberedValue(disposeEffect)
                }
                B0.e_2.e(scope, disposeEffect as Function1<Any?, Any?>, composer)
                val sizeMap = transitionScope.e
                // The item in second is registered in the transition scope's e map with this
                // scope's transition. The cast throws ClassCastException if p1 is another
                // AnimatedVisibilityScope implementation.
                sizeMap.i(second, (scope as AnimatedVisibilityScopeImpl).transition)
                // The content scope object is created once and never rebuilt, since no key is
                // checked.
                var contentScope = composer.rememberedValue()
                if (contentScope === Composer.Empty) {
                    contentScope = X.i_2()
                    composer.updateRememberedValue(contentScope)
                }
                (fourth as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope as X.i_2, second, composer, 0)
                Unit
            }
            // Kind 6 draws the application progress bar. Unlike most branches it never reads p3 or
            // skips, so it runs in full every time it is invoked.
            6 -> {
                val composer = p2 as Composer
                val modifier = androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val model = first as VisaApplicationViewModel
                // The current application state is taken from what B0.e_2.A returns for the view
                // model's applicationState.
                val state = B0.e_2.A(model.applicationState, composer, 8).value as VisaApplicationState
                val stepsState = third as StepsState
                val steps = stepsState.steps
                composer.startReplaceGroup(135052224)
                // Completed steps are read the same way and converted with StepMappers.toStepList
                // inside their own group.
                val completedSteps = StepMappers.toStepList(
                    B0.e_2.A(stepsState.completedSteps, composer, 8).value as List<*>,
                )
                composer.endReplaceGroup()
                composer.startReplaceGroup(1924283468)
                composer.startReplaceGroup(-905142399)
                val navController = stepsState.navController
                // The current back stack entry is read from navController.E; with no entry,
                // destination stays null.
                val entry = B0.e_2.z(navController.E, null, null, composer, 48, 2).value as b3.n_2?
                var destination: app.tree.A_2? = null
                if (entry != null) {
                    destination = entry.b
                }
                composer.endReplaceGroup()
                // Step info is looked up only when there is a destination, and
                // StepMappers.stepInfoFor also receives the controller.
                val stepInfo: StepInfo? = if (destination != null) StepMappers.stepInfoFor(destination, navController) else null
                // With no back stack entry or no step info, the current step falls back to
                // TalteTo.
                val currentStep = if (stepInfo != null) {
                    StepMappers.toApplicationStep(stepInfo)
                } else {
                    ApplicationStep.TalteTo
                }
                composer.endReplaceGroup()
                val navigator = fourth as StepNavigator
                // A tap on a step is forwarded to the navigator in the fourth slot through
                // StepClickLambda with tag 0.
                val onStepClick = StepClickLambda(navigator, 0)
                ApplicationProgress.progressBar(
                    modifier,
                    state,
                    null,
                    model.applicationInfo,
                    steps,
                    completedSteps,
                    currentStep,
                    onStepClick,
                    composer,
                    294982,
                    0,
                )
                Unit
            }
            // Kind 7 takes first as the nav controller, second as the insurance view model, third
            // as the application id and fourth as onClose.
            7 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the flags say nothing about the padding, the composer is asked whether it
                // changed and 4 or 2 is ORed in, and the skip test below uses this result.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, paddingValues)
                // The flow always starts at InsuranceStartRoute, whatever the state of the view
                // model.
                val startRoute = InsuranceStartRoute.route
                val model = second as InsuranceHostViewModel
                val applicationId = third as String
                val onClose = fourth as () -> Unit
                val navController = first as app.tree.H_2
                // NavGraphLambda with tag 11 builds the graph from the view model, the application
                // id, onClose and the same nav controller that is passed first.
                Hd.d_2.u(
                    navController,
                    startRoute,
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    NavGraphLambda(model, applicationId, onClose, navController, 11),
                    composer,
                    56,
                    0,
                    1016,
                )
                Unit
            }
            // Kind 8 returns a modifier built from the brush, the text field state, the value and
            // the offset mapping held in slots one to four.
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(-84507373)
                // The animation object is created once per call site and is shared by the blink
                // and draw lambdas below.
                var animationState = composer.rememberedValue()
                if (animationState === Composer.Empty) {
                    animationState = o0.m_2()
                    composer.updateRememberedValue(animationState)
                }
                val cursorAnimation = animationState as o0.m_2
                val brush = first as U0.q_2
                // A solid brush holding the unspecified color (16L) draws nothing
                val isBrushSpecified = !(brush is U0.W_2 && brush.a == 16L)
                var result: Modifier = Modifier
                // All four checks must hold: the local read with n1.i0_2.r reports a(), the state
                // in second reports b(), v1.J_2.b holds for the selection, and the brush is
                // specified. If any check fails, result stays the bare Modifier and the incoming
                // modifier is not returned.
                if (composer.consume(n1.i0_2.r).a() &&
                    (second as app.lambdas2.Z_2).b() &&
                    v1.J_2.b((third as B1.H_2).b) &&
                    isBrushSpecified
                ) {
                    val textFieldState = second as app.lambdas2.Z_2
                    val value = third as B1.H_2
                    composer.startReplaceableGroup(808320157)
                    val selection = value.b
                    val selectionRange = v1.J_2(selection)
                    val animationChanged = composer.changedInstance(cursorAnimation)
                    var blink = composer.rememberedValue()
                    // The blink lambda is rebuilt only when the animation object changes, and is
                    // passed to B0.e_2.i with the text in value.a and the selection range.
                    if (animationChanged || blink === Composer.Empty) {
                        blink = m0.m0_2(cursorAnimation, null)
                        composer.updateRememberedValue(blink)
                    }
                    B0.e_2.i(value.a, selectionRange, blink as Function2<Any?, Any?, Any?>, composer)
                    // The draw lambda depends on the animation, offset mapping, value, state and
                    // brush. A change in any of them, or an empty slot, rebuilds it from the
                    // current slot values.
                    val offsetChanged = composer.changedInstance(cursorAnimation) or composer.changedInstance(fourth as B1.z_2)
                    val valueChanged = composer.changed(value) or offsetChanged
                    val stateChanged = composer.changedInstance(textFieldState) or valueChanged
                    val brushChanged = composer.changed(brush) or stateChanged
                    var draw = composer.rememberedValue()
                    if (brushChanged || draw === Composer.Empty) {
                        val offsetMapping = fourth as B1.z_2
                        val currentValue = third as B1.H_2
                        val currentState = second as app.lambdas2.Z_2
                        val currentBrush = first as U0.q_2
                        draw = M1.g_2(cursorAnimation, offsetMapping, currentValue, currentState, currentBrush, 6)
                        composer.updateRememberedValue(draw)
                    }
                    // Only here is the incoming modifier p1 extended, using the cached draw
                    // lambda.
                    result = androidx.compose.ui.draw.a_2.c(modifier, draw as Function1<Any?, Any?>)
                    composer.endReplaceableGroup()
                } else {
                    // The empty group keeps the group structure the same shape in both branches.
                    composer.startReplaceableGroup(809534830)
                    composer.endReplaceableGroup()
                }
                // Closes the outer replaceable group opened at the start of this branch.
                composer.endReplaceableGroup()
                result
            }
            // Kind 9 takes first as the photo UI state, second as the view model, third as the nav
            // controller and fourth as onClose.
            9 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val state = first as PhotoUiState
                // While loading, only a loading screen with the padding is shown. The distinct
                // group keys make a switch between loading and the host replace the whole subtree.
                if (state.isLoading) {
                    composer.startReplaceGroup(-1440414752)
                    LoadingScreen.loadingScreen(
                        0,
                        6,
                        androidx.compose.foundation.layout.a_2.l(Modifier, paddingValues),
                        composer,
                        null,
                        null,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1440414666)
                    val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, paddingValues)
                    val model = second as PhotoViewModel
                    // Route choice in order: a selected photo opens preview, otherwise live scan
                    // enabled opens live scan, otherwise capture. Example: no selected photo and
                    // live scan off gives PhotoCaptureRoute.
                    val startRoute = if (model.selectedPhoto != null) {
                        PhotoPreviewRoute.route
                    } else if (state.isLiveScanEnabled) {
                        LiveScanRoute.route
                    } else {
                        PhotoCaptureRoute.route
                    }
                    val onClose = fourth as () -> Unit
                    val navController = third as app.tree.H_2
                    // NavGraphLambda with tag 17 builds the graph from the view model, onClose,
                    // the current state and the same controller.
                    Hd.d_2.u(
                        navController,
                        startRoute,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        NavGraphLambda(model, onClose, state, navController, 17),
                        composer,
                        8,
                        0,
                        1016,
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                // Handles every kind outside 0 to 9, with first as the nav controller, second the
                // address view model, third onDone and fourth onClose.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, paddingValues)
                // Unlike the other hosts, the start is the AddressFormRoute object itself rather
                // than a route property, and Hd.d_2.t takes one more null argument than Hd.d_2.u.
                val startRoute = AddressFormRoute
                val model = second as AddressViewModel
                val onClose = fourth as () -> Unit
                val onDone = third as () -> Unit
                val navController = first as app.tree.H_2
                // NavGraphLambda with tag 21 receives the view model, onClose, onDone and the
                // controller to build the graph.
                Hd.d_2.t(
                    navController,
                    startRoute,
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    NavGraphLambda(model, onClose, onDone, navController, 21),
                    composer,
                    56,
                    0,
                    2040,
                )
                Unit
            }
        }
    }
}
