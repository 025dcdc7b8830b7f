/*
 * Builds the checkout screen in Compose. CheckoutScreen collects the view model's UI state and
 * hands it to CheckoutContent together with view-model callbacks, and CheckoutContent shows a
 * loading, error, loaded or processing view depending on the state's type. On first composition
 * the screen starts the checkout fetch and forwards the view model's payment-completed and
 * disclaimer events to the caller. When the loaded state carries a Stripe intent, the screen
 * configures Stripe, presents the payment sheet and then clears the intent through the view model.
 * The processing view pairs a looping Lottie animation with a rotating step caption and a progress
 * bar, each driven by its own remembered state and effects.
 */
package com.calvitra.android.application.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import app.model.StripeIntent
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.rememberPaymentSheet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.screens.ErrorRetryScreen
import kotlinx.coroutines.delay
import loading.LoadingScreens
import app.style.ColorPalette

/**
 * Connects the view model to the stateless CheckoutContent and owns every side effect: the initial
 * fetch, forwarding of one-off events and presentation of the payment sheet.
 */
@Composable
fun CheckoutScreen(
    viewModel: CheckoutViewModel = hiltViewModel(),
    onComplete: () -> Unit,
    onShowDisclaimer: () -> Unit,
) {
    // The delegated State recomposes this screen each time the view model emits a new uiState.
    val uiState by viewModel.uiState.collectAsState()

    // Every callback is a method reference on the view model, so CheckoutContent and its children
    // never hold the view model itself.
    CheckoutContent(
        uiState = uiState,
        onRetryClick = viewModel::onRetryClick,
        onPayClick = viewModel::onPayClick,
        onResetIntent = viewModel::onResetIntent,
        onPaymentSuccess = viewModel::onPaymentSuccess,
        onVerifyPaymentStatus = viewModel::onVerifyPaymentStatus,
        onViewTravellersClick = viewModel::onViewTravellersClick,
        onCreditsToggled = viewModel::onCreditsToggled,
        onApplyCoupon = viewModel::onApplyCoupon,
        onRemoveService = viewModel::onRemoveService,
        onPickupDateSelected = viewModel::onPickupDateSelected,
        onAddService = viewModel::onAddService
    )

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // It restarts if the screen leaves and comes back.
    LaunchedEffect(Unit) {
        viewModel.fetchCheckoutDetails()
    }

    // Each collector has its own effect because collect suspends until the flow completes, which
    // would block any code after it in the same block.
    LaunchedEffect(Unit) {
        viewModel.paymentCompleted.collect { onComplete() }
    }

    LaunchedEffect(Unit) {
        viewModel.showDisclaimer.collect { onShowDisclaimer() }
    }

    // The server picks the provider. Stripe's sheet opens on its intent; a completed sheet is
    // still confirmed with the server before the checkout completes.
    val context = LocalContext.current
    // The sheet is created during composition so it already exists when the effect below presents
    // it. Results go to StripePaymentSheetCallback, which receives the context and the view
    // model's onPaymentSuccess.
    val paymentSheet = rememberPaymentSheet(StripePaymentSheetCallback(context, viewModel::onPaymentSuccess))
    // Only Success carries an intent. Every other state yields null, which the effect below does
    // nothing with.
    val intent = (uiState as? Success)?.intent
    // Keying on the intent presents the sheet once per distinct intent value, not on every
    // recomposition of the screen.
    LaunchedEffect(intent) {
        // Intents of any other type fall through here without opening a sheet.
        if (intent is StripeIntent) {
            // The publishable key comes from the intent, so Stripe is configured right before each
            // presentation.
            PaymentConfiguration.init(context, intent.publishableKey)
            // The client secret identifies the payment intent, and the customer id plus ephemeral
            // secret let the sheet act for that customer.
            paymentSheet.presentWithPaymentIntent(
                intent.clientSecret,
                PaymentSheet.Configuration(PaymentSheet.CustomerConfiguration(intent.customerId, intent.ephemeralSecret)),
            )
            // presentWithPaymentIntent returns without waiting for the sheet's result, so the
            // intent is cleared at once. The payment outcome arrives later through the sheet
            // callback.
            viewModel.onResetIntent()
        }
    }
}

/**
 * Stateless: maps each state type to one view inside a Scaffold and applies the scaffold padding
 * to each. onResetIntent and onPaymentSuccess go only to SuccessState.
 */
@Composable
fun CheckoutContent(
    uiState: CheckoutUiState,
    onRetryClick: () -> Unit,
    onPayClick: () -> Unit,
    onResetIntent: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onApplyCoupon: (String) -> Unit,
    onAddService: (String, Boolean) -> Unit,
    onRemoveService: (String) -> Unit,
    onVerifyPaymentStatus: () -> Unit,
    onViewTravellersClick: () -> Unit,
    onPickupDateSelected: (app.model.PickupDate) -> Unit,
    onCreditsToggled: () -> Unit,
) {

    // PaymentInProgress, WaitingForPaymentStatus and any state not matched above all show
    // ProcessingState, with onVerifyPaymentStatus as its onComplete.
    Scaffold { paddingValues ->
        when (uiState) {
            is CheckoutUiState.Loading -> LoadingState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            )
            is CheckoutUiState.Error -> ErrorState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onRetryClick = onRetryClick
            )
            is Success -> SuccessState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                state = uiState,
                onPayClick = onPayClick,
                onResetIntent = onResetIntent,
                onPaymentSuccess = onPaymentSuccess,
                onApplyCoupon = onApplyCoupon,
                onAddService = onAddService,
                onRemoveService = onRemoveService,
                onViewTravellersClick = onViewTravellersClick,
                onPickupDateSelected = onPickupDateSelected,
                onCreditsToggled = onCreditsToggled,
            )
            is CheckoutUiState.PaymentInProgress -> ProcessingState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onComplete = onVerifyPaymentStatus,
            )
            is CheckoutUiState.WaitingForPaymentStatus -> ProcessingState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onComplete = onVerifyPaymentStatus,
            )
            else -> ProcessingState(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onComplete = onVerifyPaymentStatus,
            )
        }
    }
}



/**
 * Delegates to ErrorRetryScreen with a fixed two-line message. Retry goes straight back to the
 * caller.
 */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    ErrorRetryScreen(
        modifier = modifier,
        error = "Failed to get payment details,\nplease try again",
        onRetryClick = onRetryClick
    )
}

/**
 * Fixed title and description shown while checkout details are fetched.
 */
@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    LoadingScreens.LoadingState(
        modifier = modifier,
        title = "Getting Checkout Details",
        description = "Just a moment! We're getting the information\nyou need for checkout."
    )
}

/**
 * Stacks the animation, step caption and progress bar in a centered column.
 */
@Composable
fun ProcessingState(
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
) {
    // The negative offset moves the drawn group 32dp up from the true center without changing the
    // column's measured size.
    Column(
        modifier = modifier
            .fillMaxSize()
            .offset(y = (-32).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 262dp size matches the progress bar's 262dp width, so the animation and the bar have
        // the same width.
        ProcessingAnimation(
            modifier = Modifier.size(262.dp),
            onComplete = {}
        )

        ProcessingStepsText(
            modifier = Modifier.padding(top = 0.dp)
        )

        ProgressBar(
            modifier = Modifier.padding(top = 20.dp)
        )
    }

    LaunchedEffect(Unit) {
    }
}

/**
 * ProcessingStepsText shows these captions one at a time. Its step counter stops at index 2, the
 * last index of this three-entry list.
 */
val processingSteps = listOf(
    "Scrutinizing Every Detail",
    "Building a Compelling Case",
    "Visa Approval on the Horizon"
)

@Composable
fun ProgressBar(modifier: Modifier = Modifier) {
    // progress starts at 0 and the effect below sets it to 1, which gives animateFloatAsState a
    // 5-second linear tween that repeats in reverse.
    var progress by remember { mutableFloatStateOf(0f) }
    animateFloatAsState(
        targetValue = progress,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 5000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "anim_progress"
    )

    // This overload takes no progress value and draws Material's indeterminate animation. The
    // track is the tab color at 20% alpha.
    LinearProgressIndicator(
        modifier = modifier
            .width(262.dp)
            .height(8.dp),
        color = ColorPalette.selectedTabColor,
        trackColor = ColorPalette.selectedTabColor.copy(alpha = 0.2f),
        strokeCap = StrokeCap.Round,
    )

    LaunchedEffect(Unit) {
        progress = 1f
    }
}

@Composable
fun ProcessingStepsText(modifier: Modifier = Modifier) {
    // The Box overlaps the captions at its center, and the 24dp minimum height keeps the row's
    // height while no caption is visible.
    Box(
        modifier = modifier.defaultMinSize(minHeight = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        var stepIndex by remember { mutableIntStateOf(0) }
        // Every change of stepIndex is animated through a 5000 ms linear tween, so
        // animatedStepIndex reaches a new step only as that tween runs, not the moment stepIndex
        // changes.
        val animatedStepIndex by animateIntAsState(
            targetValue = stepIndex,
            animationSpec = tween(
                durationMillis = 5000,
                easing = LinearEasing
            ),
            label = "text_anim"
        )

        // Each caption gets its own AnimatedVisibility, and only the one whose index equals
        // animatedStepIndex is visible. When the index changes, the old caption fades and slides
        // out while the new one enters in the same spot.
        processingSteps.forEachIndexed { index, text ->
            AnimatedVisibility(
                visible = index == animatedStepIndex,
                modifier = Modifier,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically()
            ) {
                Text(
                    text = text,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    color = ColorPalette.lightGreyTextColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }
        }

        // Advances to the next step every 5 seconds and stays on the last one
        LaunchedEffect(Unit) {
            // Trace: stepIndex is 0 at start, 1 after 5 s and 2 after 10 s. Because 2 < 3 still
            // holds, the loop keeps waiting in 5-second steps until the effect is cancelled when
            // this composable leaves composition.
            while (stepIndex < 3) {
                delay(5000)
                if (stepIndex < 2) stepIndex++
            }
        }
    }
}

/**
 * Plays a raw-resource Lottie composition on an endless loop. Playback is switched on by the first
 * effect below.
 */
@Composable
fun ProcessingAnimation(
    modifier: Modifier = Modifier,
    onComplete: () -> Unit
) {
    var isPlaying by remember { mutableStateOf(false) }
    // The composition loads asynchronously. Until it is loaded the value is null and
    // LottieAnimation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951617))
    // With IterateForever, progress runs from 0 to 1 and starts again for as long as isPlaying is
    // true.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        iterations = LottieConstants.IterateForever
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )

    LaunchedEffect(Unit) {
        isPlaying = true
    }

    // Re-runs whenever progress changes and calls onComplete only on a frame whose progress is
    // exactly 1f.
    LaunchedEffect(progress) {
        if (progress == 1f) onComplete()
    }
}

/**
 * The loaded checkout: add-on services, travellers, credits, coupon, pickup dates and the total
 * with the pay button. The pay button is disabled while a payment intent is being created.
 */
@Composable
fun SuccessState(
    modifier: Modifier = Modifier,
    state: Success,
    onPayClick: () -> Unit,
    onResetIntent: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onApplyCoupon: (String) -> Unit,
    onAddService: (String, Boolean) -> Unit,
    onRemoveService: (String) -> Unit,
    onViewTravellersClick: () -> Unit,
    onPickupDateSelected: (app.model.PickupDate) -> Unit,
    onCreditsToggled: () -> Unit,
) {
    val receipt = state.receipt
    // rememberSaveable keeps the typed coupon across configuration changes. The text stays local
    // until Apply sends it.
    var coupon by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The highlighted service is the one being added, otherwise the one being removed. Tapping
        // a service toggles it: a service whose key is already selected is removed, otherwise it
        // is added with its primary flag, and a null key becomes an empty string.
        AddOnServicesSection(
            services = state.addOnServices,
            selectedAddOns = state.selectedAddOnKeys.mapNotNull { it.key },
            selectedKey = state.serviceBeingAdded ?: state.serviceBeingRemoved,
            enabled = !state.isIntentLoading,
            onAddService = { service ->
                val key = service.key ?: ""
                if (state.selectedAddOnKeys.any { it.key == key }) onRemoveService(key)
                else onAddService(key, service.primary)
            }
        )
        // One traveler per line, using the passport number when the name is null. The whole block
        // opens the travellers view.
        Text(
            text = state.travelers.joinToString("\n") { it.name ?: it.passportNumber },
            modifier = Modifier.padding(horizontal = 24.dp).clickable(onClick = onViewTravellersClick)
        )
        Row(modifier = Modifier.padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is ignored and the view model just toggles, so the box always
            // reflects state.isCreditsToggled.
            Checkbox(checked = state.isCreditsToggled, onCheckedChange = { onCreditsToggled() })
            Text(text = "Use credits (${receipt.currencySymbol}${receipt.creditBalance})")
        }
        Row(modifier = Modifier.padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the field take all the row width the Apply button leaves.
            OutlinedTextField(value = coupon, onValueChange = { coupon = it }, modifier = Modifier.weight(1f))
            // Apply stays disabled for empty or whitespace-only text. Otherwise the raw text is
            // sent untrimmed.
            Button(onClick = { onApplyCoupon(coupon) }, enabled = coupon.isNotBlank()) { Text(text = "Apply") }
        }
        // Pickup dates appear only when shipping info exists, and null entries are skipped.
        state.afcShippingInfo?.let { shipping ->
            for (date in shipping.pickupDates.filterNotNull()) {
                Text(
                    text = date.date.toString(),
                    fontWeight = if (date == (state.pickupDateUpdating ?: shipping.selectedDate)) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.padding(horizontal = 24.dp).clickable { onPickupDateSelected(date) }
                )
            }
        }
        // The credits toggle picks which total is shown. For example, with symbol "$" and
        // discountedTotalMinusCredits 80, it reads "$80".
        Text(
            text = "${receipt.currencySymbol}${if (state.isCreditsToggled) receipt.discountedTotalMinusCredits else receipt.discountedTotal}",
            modifier = Modifier.padding(horizontal = 24.dp),
            fontWeight = FontWeight.Bold
        )
        // Disabled while an intent is loading, so onPayClick cannot fire again until that request
        // settles.
        Button(
            onClick = onPayClick,
            enabled = !state.isIntentLoading,
            modifier = Modifier.padding(horizontal = 24.dp)
        ) { Text(text = "Pay") }
    }
}
