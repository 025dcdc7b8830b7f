/*
 * Builds the scaffold body for either the home screen or the checkout flow, as a composable lambda
 * that takes the scaffold's padding. The private primary constructor is reached only through the
 * two secondary constructors, and each one fixes `variant` together with the runtime types of
 * `state` and `extra`. `invoke` casts `state` and `extra` back to those types, so a mismatched
 * pair would throw. Variant 0 drives a constraint layout whose measurer, scope and remeasure flag
 * persist across recompositions. Variant 1 builds a Box node that switches on the checkout state,
 * and a remembered processing flag overrides that choice.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import com.calvitra.android.application.checkout.CheckoutUiState
import com.calvitra.android.application.checkout.GettingDetailsState
import com.calvitra.android.application.checkout.PaymentErrorState
import com.calvitra.android.application.checkout.PaymentScreen
import com.calvitra.android.application.checkout.ProcessingScreen
import com.calvitra.android.application.checkout.ProcessingStateCoroutine
import common.StateCallback
import constraint.ConstraintMeasure
import layouthelpers.RememberGroups
import nodehelpers.NodeHashUpdater
import support.AppTheme
import support.ConstraintHelpers

// Scaffold content: variant 0 lays out the home screen, variant 1 shows the checkout states.
class CheckoutContentLambda private constructor(
    val variant: Int,
    val state: Any,
    val onEdit: () -> Unit,
    val changed: Int,
    val onSubmit: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (String?) -> Unit,
    val onAction: (Any?, Any?) -> Unit,
    val onChange: (String) -> Unit,
    val onClose: () -> Unit,
    val onBack: () -> Unit,
    val onPage: (Int) -> Unit,
    val extra: Any,
    val extraChanged: Int
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Checkout constructor: sets variant 1 and stores the lambda `extra` where the home
     * constructor stores a theme, so `invoke` later casts it to `() -> Unit`.
     */
    constructor(
        changed: Int,
        extraChanged: Int,
        checkoutState: CheckoutUiState,
        onEdit: () -> Unit,
        onSubmit: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        onClose: () -> Unit,
        onBack: () -> Unit,
        extra: () -> Unit,
        onSelect: (String?) -> Unit,
        onChange: (String) -> Unit,
        onPage: (Int) -> Unit,
        onAction: (Any?, Any?) -> Unit
    ) : this(
        1, checkoutState, onEdit, changed, onSubmit, onCancel, onDismiss, onSelect, onAction, onChange,
        onClose, onBack, onPage, extra, extraChanged
    )

    /**
     * Both branches start by deciding whether to skip. Bits `0xe` of `changedFlags` carry the
     * padding's change state, and they are filled in from `composer.changed` when the caller left
     * them at 0.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Worked case: `changedFlags` = 16 with unchanged padding gives 16 or 2 = 18, and
                // 18 and 0x5b = 18, so the body is skipped if the composer allows it. With
                // `changedFlags` = 0 the result is 2, so the body runs.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2) else changedFlags) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize(1.0f)
                    // The measurer is remembered, or created once on first composition. The group
                    // ended just below must stay paired with this call.
                    val rememberedMeasurer = RememberGroups.startAndRemember(composer, -270267587, -3687241)
                    val measurer = (if (rememberedMeasurer == Composer.Empty) ConstraintHelpers.createMeasurer(composer) else rememberedMeasurer) as Measurer
                    composer.endReplaceGroup()
                    // Each remembered value sits in its own replace group, read in a fixed order.
                    // Reordering or removing one of these blocks would hand a slot the wrong type
                    // and make the casts fail.
                    composer.startReplaceGroup(-3687241)
                    val rememberedScope = composer.rememberedValue()
                    val scope = (if (rememberedScope == Composer.Empty) ConstraintHelpers.createScope(composer) else rememberedScope) as ConstraintLayoutScope
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-3687241)
                    var remeasureRequester = composer.rememberedValue()
                    // The remeasure flag is created once as false and then kept in the slot table,
                    // so later recompositions reuse the same state object.
                    if (remeasureRequester == Composer.Empty) {
                        remeasureRequester = mutableStateOf(false)
                        composer.updateRememberedValue(remeasureRequester)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    val measurePolicyAndRemeasure = ConstraintMeasure.rememberMeasurePolicy(
                        scope,
                        remeasureRequester as MutableState<Boolean>,
                        measurer,
                        composer
                    )
                    // The pair's first element measures the layout. Its second is the remeasure
                    // callback handed to the content below.
                    val measurePolicy = measurePolicyAndRemeasure.first as MeasurePolicy
                    @Suppress("UNCHECKED_CAST")
                    val onRemeasure = measurePolicyAndRemeasure.second as () -> Unit
                    // Content, measure policy and semantics share one `measurer`, so the policy
                    // and the content act on the same instance.
                    MultiMeasureLayout(
                        modifier.semantics(false, MeasurerSemantics(measurer, 0)),
                        composableLambda(
                            composer,
                            -819894182,
                            true,
                            HomeConstraintContent(
                                scope, onRemeasure, state as HomeState, onEdit, changed, onSubmit, onCancel,
                                onDismiss, extraChanged, onSelect, onClose, extra as AppTheme, onAction, onChange,
                                onPage, onBack
                            )
                        ),
                        measurePolicy,
                        composer,
                        48,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2) else changedFlags) and 0x5b) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Checkout branch: a full-size Box node aligned top-start, built by hand so
                    // the node's properties can be set in a fixed order.
                    val modifier = Modifier.padding(paddingValues).fillMaxSize(1.0f)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is started, because they are written into it right after
                    // creation.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Fails fast when the composer's applier cannot build UI nodes.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A new node is created only while inserting. Otherwise the existing node at
                    // this slot is reused and updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is rewritten only on insertion or when the remembered hash
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The processing flag starts false and survives recomposition. It is read
                    // inside the node, so the effect below and the dismiss callback both see the
                    // same instance.
                    var rememberedProcessing = composer.rememberedValue()
                    if (rememberedProcessing == Composer.Empty) {
                        rememberedProcessing = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedProcessing)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val processingState = rememberedProcessing as MutableState<Boolean>
                    val isProcessing = processingState.value
                    val checkoutState = state as CheckoutUiState
                    // While processing, only `ProcessingScreen` is shown, whatever `checkoutState`
                    // holds.
                    if (isProcessing) {
                        composer.startReplaceGroup(-1241195677)
                        // The dismiss callback is rebuilt only when the flag's state object
                        // changes, so the same lambda is passed on later recompositions.
                        val stateChanged = composer.changed(processingState)
                        var onProcessingDismiss = composer.rememberedValue()
                        if (stateChanged || onProcessingDismiss == Composer.Empty) {
                            onProcessingDismiss = StateCallback(processingState, 16)
                            composer.updateRememberedValue(onProcessingDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ProcessingScreen(0, 1, null, composer, onProcessingDismiss as () -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1241195607)
                        // Each outcome uses its own group key, so switching between Loading, Idle,
                        // Error and Success replaces the slots instead of reusing them across
                        // branches. Idle and any unmatched state emit an empty group.
                        if (checkoutState == CheckoutUiState.Loading) {
                            composer.startReplaceGroup(-1241195517)
                            GettingDetailsState(null, composer, 0, 1)
                            composer.endReplaceGroup()
                        } else if (checkoutState == CheckoutUiState.Idle) {
                            composer.startReplaceGroup(-1241195432)
                            composer.endReplaceGroup()
                        } else {
                            val isError = checkoutState == CheckoutUiState.Error
                            val flags = changed
                            if (isError) {
                                composer.startReplaceGroup(-1241195380)
                                // Only bits `0x70` of `changed` are forwarded with `onEdit`, as
                                // its change state.
                                PaymentErrorState(flags and 0x70, 1, null, composer, onEdit)
                                composer.endReplaceGroup()
                            } else if (checkoutState is CheckoutUiState.Success) {
                                composer.startReplaceGroup(-1241195258)
                                val extraFlags = extraChanged
                                @Suppress("UNCHECKED_CAST")
                                PaymentScreen(
                                    null,
                                    checkoutState,
                                    onSubmit,
                                    onCancel,
                                    onDismiss,
                                    onSelect,
                                    onAction,
                                    onChange,
                                    onClose,
                                    onBack,
                                    onPage,
                                    extra as () -> Unit,
                                    composer,
                                    (flags and 0x380) or 0x40 or (flags and 0x1c00) or (0xe000 and flags) or (0x70000 and flags) or
                                        (0x380000 and flags) or (0x1c00000 and flags) or (0xe000000 and flags) or (flags and 0x70000000),
                                    (extraFlags and 0xe) or (extraFlags and 0x70),
                                    1
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1241194452)
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                    }
                    // The effect is keyed on `checkoutState`, so it restarts each time the
                    // checkout state changes. It receives the processing flag it can update.
                    LaunchedEffect(checkoutState, ProcessingStateCoroutine(checkoutState, processingState, null), composer)
                    // Closes the node started above. Every branch above must emit balanced groups
                    // before this call.
                    composer.endNode()
                }
            }
        }
    }

    /**
     * Home constructor: sets variant 0 and stores the theme in `extra`, which variant 0 casts back
     * to `AppTheme`.
     */
    constructor(
        homeState: HomeState,
        onEdit: () -> Unit,
        changed: Int,
        onSubmit: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        extraChanged: Int,
        onSelect: (String?) -> Unit,
        onClose: () -> Unit,
        theme: AppTheme,
        onAction: (Any?, Any?) -> Unit,
        onChange: (String) -> Unit,
        onPage: (Int) -> Unit,
        onBack: () -> Unit
    ) : this(
        0, homeState, onEdit, changed, onSubmit, onCancel, onDismiss, onSelect, onAction, onChange,
        onClose, onBack, onPage, theme, extraChanged
    )
}
