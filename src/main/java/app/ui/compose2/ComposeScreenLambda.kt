/*
 * Renders one of eight Compose content bodies, chosen by an index fixed at construction. Each
 * public constructor sets that index and packs its arguments into the same generic slots (state,
 * three callbacks, flags, value), each in its own order. invoke then casts each slot back to the
 * type that constructor stored there. What p0 holds depends on the case: scaffold PaddingValues
 * for cases 1, 2, 6 and the final branch, the inner text field for case 3, a
 * BoxWithConstraintsScope for case 4, and it is unused in cases 0 and 5. A slot or argument of the
 * wrong type fails its cast at runtime.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.address.AddressUtils
import app.address.form.AddressStep
import app.address.form.Idle
import app.address.form.Step1Stub
import app.address.form.Step2Stub
import app.address.ui.AfcResAddressScreen
import app.address.ui.AfcResReviewScreen
import app.banks.BankLoadState
import app.banks.BankLoadStatus.PollStub2
import app.banks.BankLoadStatus.StateStub3
import app.banks.SheetActionLambda
import app.banks.SuccessState
import app.country.CountryRow
import app.checkout.models.Country
import app.discounts.DiscountSheet
import app.layout.HeightRecorder
import app.pickup.PickupAddressUiState
import app.pickup.actions.MapCallback
import app.pickup.ui.PickupDateSheet
import app.poses.PoseHolderStub
import app.poses.PosePreview
import app.poses.PoseSelector
import app.poses.SettleEffect
import app.poses.SwipeGraphicsLayer
import app.poses.SwipeStatusEffect
import app.poses.actions.PoseSelectionHandler
import app.poses.dialog.PoseDialog
import app.support.actions.CopiedConfirm
import app.support.dismiss.DismissDelegate
import app.support.email.SupportRequestState
import app.support.list.ActionRowSpec
import app.support.model.SupportDetails
import androidx.compose.material.DismissState
import app.ui.buttons.SkipButton
import app.ui.common.Separator
import app.ui.state.ClearFlag
import app.visa.ui.DiscountTier
import com.bumptech.glide.d_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.r_2
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambdas of several screens; [caseIndex] picks the one that runs.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
class ComposeScreenLambda private constructor(
    private val caseIndex: Int,
    private val capturedState: Any?,
    private val capturedCallbackA: Any?,
    private val capturedCallbackB: Any?,
    private val capturedCallbackC: Any?,
    private val flags: Int,
    private val capturedValue: Any?,
) {

    /**
     * Case 0 layout: map in the state slot, onDateSelected in A, onValueChange in B, onConfirm in
     * C, and the UI state in the value slot. Case 0 in invoke reads them back in exactly this
     * order.
     */
    constructor(
        stateMap: LinkedHashMap<*, *>,
        uiState: PickupAddressUiState,
        onDateSelected: Function1<*, *>,
        flags: Int,
        onValueChange: Function1<*, *>,
        onConfirm: Function0<*>,
    ) : this(0, stateMap, onDateSelected, onValueChange, onConfirm, flags, uiState)

    /**
     * Case 1 layout: line1 in A, line2 in B, line3 in C, onBack in the value slot. The review
     * branch uses A, C and the value slot but never B.
     */
    constructor(
        state: AddressStep,
        line1: Function1<*, *>,
        line2: Function1<*, *>,
        line3: Function0<*>,
        flags: Int,
        onBack: Function0<*>,
    ) : this(1, state, line1, line2, line3, flags, onBack)

    /**
     * Parameter order differs from slot order here: onRetry, the second parameter, lands in slot
     * C, while onCopyEmail goes to A, onCallNow to B and onDismiss to the value slot.
     */
    constructor(
        banks: BankLoadState,
        onRetry: Function0<*>,
        flags: Int,
        onCopyEmail: Function1<*, *>,
        onCallNow: Function1<*, *>,
        onDismiss: Function0<*>,
    ) : this(2, banks, onCopyEmail, onCallNow, onRetry, flags, onDismiss)

    /**
     * In case 3 the slots hold non-callback values: colors sit in B, the Country in C and the
     * interaction source in the value slot, while the nullable label is the state.
     */
    constructor(
        label: String?,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        country: Country,
        countryCode: Function1<*, *>,
        flags: Int,
    ) : this(3, label, countryCode, colors, country, flags, interactionSource)

    /**
     * Case 4 layout: onPoseChange in A, the two-argument onSelect in B, onBack in C and the
     * DismissState in the value slot.
     */
    constructor(
        poseState: PoseHolderStub,
        swipe: DismissState,
        flags: Int,
        onPoseChange: Function1<*, *>,
        onBack: Function0<*>,
        onSelect: Function2<*, *, *>,
    ) : this(4, poseState, onPoseChange, onSelect, onBack, flags, swipe)

    /**
     * Here slots A and B carry a CoroutineScope and a SheetState rather than callbacks, and the
     * title string is the value.
     */
    constructor(
        tier: DiscountTier,
        title: String,
        flags: Int,
        sheetScope: CoroutineScope,
        sheetState: SheetState,
        onSelect: Function0<*>,
    ) : this(5, tier, sheetScope, sheetState, onSelect, flags, title)

    /**
     * Note the crossover: info goes to the value slot and onPhone to C, so case 6 reads them from
     * those slots.
     */
    constructor(
        state: SupportRequestState,
        onMessage: Function1<*, *>,
        onEmail: Function1<*, *>,
        info: Function1<*, *>,
        onPhone: Function1<*, *>,
        flags: Int,
    ) : this(6, state, onMessage, onEmail, onPhone, flags, info)

    /**
     * onConfirm, although the first parameter, is stored in slot C, and onAction goes to the value
     * slot. Index 7 has no branch of its own and is handled by the final else branch.
     */
    constructor(
        onConfirm: Function0<*>,
        flags: Int,
        details: SupportDetails,
        onCopy: Function1<*, *>,
        onTap: Function1<*, *>,
        onAction: Function0<*>,
    ) : this(7, details, onCopy, onTap, onConfirm, flags, onAction)

    @Composable
    operator fun invoke(p0: Any?) {
        // The field is copied into a local once. Only case 3 and the final branch pass it on to a
        // child.
        val flags = flags
        when (caseIndex) {
            0 -> {
                // Bottom sheet content of the pickup scaffold
                val stateMap = capturedState as Map<*, *>
                // The sheet's selectedDate argument receives this map-emptiness result, not a date
                // taken from the UI state.
                val isEmpty = AddressUtils.isEmptyMap(stateMap)
                val uiState = capturedValue as PickupAddressUiState
                val pickupDates = uiState.pickupDates
                val selectedPickupDate = uiState.selectedPickupDate
                val toPickupDate = uiState.toPickupDate
                val onValueChange = capturedCallbackB as (Any?) -> Unit
                val onConfirm = capturedCallbackC as () -> Unit
                // The sheet's confirm action is this MapCallback, built from the map and both
                // callbacks. It is not remembered, so a new instance is created on every
                // recomposition.
                val onDismiss = MapCallback(stateMap, onValueChange, onConfirm, 1)
                val onDateSelected = capturedCallbackA as (Any?) -> Unit
                PickupDateSheet(
                    selectedDate = isEmpty,
                    dates = pickupDates,
                    selectedPickupDate = selectedPickupDate,
                    toPickupDate = toPickupDate,
                    onDateSelected = onDateSelected,
                    onConfirm = onDismiss,
                )
            }
            1 -> {
                val padding = p0 as PaddingValues
                // Padding is applied before fillMaxSize, so the box fills only the area inside the
                // scaffold insets.
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Idle renders nothing, and so does any AddressStep subtype other than the two
                    // stubs.
                    when (val state = capturedState as AddressStep) {
                        Idle -> {
                        }
                        is Step1Stub -> {
                            val line1 = capturedCallbackA as (Any?) -> Unit
                            val line2 = capturedCallbackB as (Any?) -> Unit
                            val line3 = capturedCallbackC as () -> Unit
                            AfcResAddressScreen(
                                state = state,
                                onUpdate = line1,
                                onSelect = line2,
                                onSubmit = line3,
                            )
                        }
                        is Step2Stub -> {
                            // The review step gets no onSelect. Its back action comes from the
                            // value slot.
                            AfcResReviewScreen(
                                state = state,
                                onUpdate = capturedCallbackA as (Any?) -> Unit,
                                onSubmit = capturedCallbackC as () -> Unit,
                                onBack = capturedValue as () -> Unit,
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            2 -> {
                // Only the success branch applies this padding. The retry and waiting messages
                // ignore it.
                val padding = p0 as PaddingValues
                // Any BankLoadState other than these three renders nothing.
                when (val banks = capturedState as BankLoadState) {
                    StateStub3 -> {
                        val onRetry = capturedCallbackC as () -> Unit
                        SkipButton(
                            text = "Failed to get supported banks,\nplease try again",
                            onClick = onRetry,
                        )
                    }
                    PollStub2 -> Separator("Please wait, while we are\nfetching details")
                    is SuccessState -> {
                        val onCopyEmail = capturedCallbackA as (Any?) -> Unit
                        val onCallNow = capturedCallbackB as (Any?) -> Unit
                        val onDismiss = capturedValue as () -> Unit
                        d_2.k(Modifier.padding(padding), banks, onCopyEmail, onCallNow, onDismiss)
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                // Decoration of a single-line text field with a country picker as leading icon
                val innerTextField = p0 as @Composable () -> Unit
                // A null label becomes the empty string, so the decoration box always receives a
                // non-null value.
                val label = (capturedState as String?) ?: ""
                val d = capturedCallbackC as Country
                val countryCode = capturedCallbackA as (Any?) -> Unit
                // The resulting row is handed to the decoration box as its leading icon.
                val countryChange = CountryRow(d, countryCode, flags, 12)
                val interactionSource = capturedValue as MutableInteractionSource
                val colors = capturedCallbackB as TextFieldColors
                // Despite the local's name, this object is passed as the border argument below.
                val placeholder = AddressCreator(interactionSource, colors, 6)
                // The box is fixed to enabled, single-line, untransformed text, with 14 dp padding
                // on every side.
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = label,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    leadingIcon = countryChange,
                    colors = colors,
                    contentPadding = PaddingValues(14.dp),
                    border = placeholder,
                )
            }
            4 -> {
                // BoxWithConstraints content
                val boxScope = p0 as BoxWithConstraintsScope
                // Maximum width in pixels. For example, 360 dp at density 2 gives 720 px.
                val widthPx = with(LocalDensity.current) { boxScope.maxWidth.toPx() }
                // This is 0.6 of the same width, so 720 px yields 432 px. It keys and configures
                // the preview's layer.
                val topPad = with(LocalDensity.current) { boxScope.maxWidth.toPx() } * 0.6f
                val spacer = remember { mutableFloatStateOf(0f) }
                // When true, the preview is drawn fully transparent. The selection handler and the
                // settle effect both receive this state.
                val isHidden = remember { mutableStateOf(false) }
                // When true, the pose dialog is shown after the column.
                val showOverlay = remember { mutableStateOf(false) }
                val poseState = capturedState as PoseHolderStub
                // Starts from the holder's pose and is re-created whenever poseState.pose changes,
                // so any local value is dropped at that point.
                val tierState = remember(poseState.pose) { mutableStateOf(poseState.pose) }
                val scope = rememberCoroutineScope()
                val swipe = capturedValue as DismissState
                val swipeValue = swipe.currentValue
                // The effect block is remembered per swipe, tierState and poseState. The
                // LaunchedEffect below restarts it each time the swipe's currentValue changes.
                val swipeStatus = remember(swipe, tierState, poseState) {
                    SwipeStatusEffect(swipe, poseState, tierState, null)
                }
                LaunchedEffect(swipeValue, block = swipeStatus)
                Column(modifier = Modifier.fillMaxSize()) {
                    // This layer is remembered per swipe state and width, so a new width produces
                    // a new layer.
                    val offsetLayer = remember(swipe, widthPx) { SwipeGraphicsLayer(swipe, widthPx, 0) }
                    PoseSelector(
                        Modifier.padding(top = 12.dp).graphicsLayer(offsetLayer),
                        poseState.pose,
                        tierState.value,
                        PoseSelectionHandler(
                            scope,
                            capturedCallbackB as Function2<*, *, *>,
                            tierState,
                            isHidden,
                            showOverlay,
                            swipe,
                        ),
                        capturedCallbackC as () -> Unit,
                    )
                    // Starts at 0 and is filled by the recorder below from onSizeChanged.
                    val measuredHeight = remember { mutableFloatStateOf(0f) }
                    // Alpha 0 hides the preview but keeps it in layout, so its size is still
                    // measured and recorded.
                    val alphaModifier = Modifier.alpha(if (!isHidden.value) 1f else 0f)
                    val heightRecorder = remember(measuredHeight) { HeightRecorder(measuredHeight, 2) }
                    val sizeModifier = alphaModifier.onSizeChanged(heightRecorder)
                    // This uses the same layer type as the selector, with topPad and a different
                    // trailing argument, and is rebuilt when either key changes.
                    val fadeLayer = remember(swipe, topPad) { SwipeGraphicsLayer(swipe, topPad, 1) }
                    PosePreview(
                        sizeModifier.graphicsLayer(fadeLayer).padding(bottom = 12.dp),
                        tierState.value,
                        capturedCallbackA as (Any?) -> Unit,
                    )
                    // The height is read here so the effect below restarts when it changes, for
                    // example when it goes from 0 to the first measured height.
                    val heightValue = measuredHeight.floatValue
                    val settle = remember(widthPx, measuredHeight, isHidden) {
                        SettleEffect(widthPx, measuredHeight, isHidden, null)
                    }
                    LaunchedEffect(heightValue, block = settle)
                }
                // The dialog is emitted after the column in the same box scope, so it draws above
                // the column's content.
                if (showOverlay.value) {
                    val selected = tierState.value
                    // ClearFlag is remembered per showOverlay and given to the dialog as its close
                    // action.
                    val onClose = remember(showOverlay) { ClearFlag(showOverlay, 13) }
                    PoseDialog(selected, capturedCallbackA as (Any?) -> Unit, onClose)
                }
            }
            5 -> {
                // Modal bottom sheet content
                Box {
                    val onSelect = capturedCallbackC as () -> Unit
                    val sheetScope = capturedCallbackA as CoroutineScope
                    val sheetState = capturedCallbackB as SheetState
                    // The cancel action combines the sheet's scope and state with onSelect, and it
                    // is passed to the customer list.
                    val onCancel = SheetActionLambda(sheetScope, sheetState, onSelect, 9)
                    val tier = capturedState as DiscountTier
                    val title = capturedValue as String
                    DiscountSheet.showCustomerList(
                        Modifier.padding(top = 32.dp),
                        tier,
                        title,
                        onCancel,
                    )
                    // The footer is aligned to the top center and drawn after the list, so it sits
                    // over the list's 32 dp top padding.
                    DiscountSheet.showDiscountFooter(Modifier.align(Alignment.TopCenter), tier)
                }
            }
            6 -> {
                val padding = p0 as PaddingValues
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    val state = capturedState as SupportRequestState
                    // The checks run in order: a submitted state wins even if isError is also
                    // true, and the form shows only when both are false.
                    when {
                        state.isSubmitted -> {
                            p_2.x()
                        }
                        state.isError -> {
                            p_2.v()
                        }
                        else -> {
                            // The slots are read as the sixth constructor filled them, with info
                            // taken from the value slot.
                            val info = capturedValue as (Any?) -> Unit
                            val onMessage = capturedCallbackA as (Any?) -> Unit
                            val onEmail = capturedCallbackB as (Any?) -> Unit
                            val onPhone = capturedCallbackC as (Any?) -> Unit
                            p_2.y(Modifier, state, onMessage, onEmail, info, onPhone)
                        }
                    }
                }
            }
            else -> {
                // This branch handles index 7 and any other index not matched above.
                val padding = p0 as PaddingValues
                // This flag is shared with the row spec, which can set it. While it is true, the
                // confirmation below is shown.
                val copied = remember { mutableStateOf(false) }
                LazyColumn(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = ActionRowSpec(
                        capturedState as SupportDetails,
                        capturedCallbackA as (Any?) -> Unit,
                        capturedCallbackB as (Any?) -> Unit,
                        copied,
                        capturedValue as () -> Unit,
                        flags,
                        3,
                    ),
                )
                if (copied.value) {
                    val onConfirm = capturedCallbackC as () -> Unit
                    // Keyed on both the flag and onConfirm, so a new onConfirm rebuilds the
                    // confirm action.
                    val confirm = remember(copied, onConfirm) { CopiedConfirm(onConfirm, copied, 11) }
                    // The dismiss action depends only on the copied flag.
                    val dismiss = remember(copied) { DismissDelegate(copied, 8) }
                    r_2.B(confirm, dismiss)
                }
            }
        }
    }
}
