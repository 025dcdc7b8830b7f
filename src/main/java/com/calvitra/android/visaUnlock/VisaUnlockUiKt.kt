/*
 * Builds a Compose payment screen for unlocking a visa or appointment: a scaffold with a back
 * button and a Pay button, whose body is chosen by the VisaUnlockState subtype. An on-time state
 * shows a receipt with a three-row fee timeline, and a delayed state shows a fee summary.
 * visaUnlockRoute reads state and one-off success events from the view model and passes the view
 * model's callbacks into visaUnlockContent. visaUnlockContent also hosts two payment SDKs: when
 * the state carries a payment intent, it goes to the Juspay service holder or the Stripe payment
 * sheet by type, and then the intent is reset. A payment finishing by any of three paths calls
 * back into the view model.
 */
package com.calvitra.android.visaUnlock

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvitra.android.application.checkout.CheckoutComposables2
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet
import `in`.juspay.hyperinteg.HyperServiceHolder
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import app.model.CheckoutReceipt
import app.model.FeeType
import app.model.JusPayIntent
import app.model.StripeIntent
import app.model.ServiceType
import app.model.isAppointment
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.checkout.models.AppUtils
import org.json.JSONObject
import java.time.LocalDateTime

/**
 * Draws one timeline row: a date column, a vertical marker, and a sentence. The sentence is chosen
 * from fee: an embassy fee gives "You paid …", a service fee gives "Pay …", and a null fee or one
 * with neither flag gives the on-time delivery sentence. The date is fee.paidAt, or time when that
 * is null. If both are null the row shows "Pending" and an outline-coloured marker, so a row reads
 * as done only when it has a timestamp.
 */
@Composable
private fun renderFeeItem(
    modifier: Modifier = Modifier,
    fee: FeeType?,
    time: LocalDateTime? = null,
    currencySymbol: String,
    serviceType: ServiceType,
    label: String?,
    subtitle: String?,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the Canvas line below,
    // which uses fillMaxHeight, runs from the row's top edge to its bottom edge. The lines of
    // stacked rows then meet into one continuous timeline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // This zero-width spacer gives every row except a service-fee row a minimum height of
        // 58dp. The service-fee row takes only the height of its content.
        if (fee == null || !fee.isServiceFee) {
            Spacer(Modifier.height(58.dp))
        }

        Column(
            modifier = Modifier.defaultMinSize(minWidth = 58.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // This uses the same fallback as the marker colour further down, so the date text and
            // the marker always agree. Example: fee is null and time is set, so the date and time
            // are shown and the marker is accent-coloured.
            val paidAt = fee?.paidAt ?: time
            if (paidAt != null) {
                // The timestamp is shown in two lines, a day-and-month line and a smaller time
                // line with 2dp of space between them.
                Text(
                    text = AppUtils.formatLocalDateTime("dd MMM", paidAt),
                    color = ColorPalette.gray,
                    style = TypographyDefaults.labelMedium
                )
                Text(
                    text = AppUtils.formatLocalDateTime("h:mm a", paidAt),
                    modifier = Modifier.padding(top = 2.dp),
                    color = ColorPalette.lightGray,
                    style = TypographyDefaults.labelSmall
                )
            } else {
                Text(
                    text = "Pending", color = Color(0xFFA87D18),
                    style = TypographyDefaults.captionLarge,
                )
            }
        }

        // Timeline marker for this step
        Canvas(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(10.dp)
                .fillMaxHeight()
        ) {
            // The accent colour marks a finished step and the outline colour marks a pending one.
            // The same timestamp test decides the date column.
            val markerColor = if ((fee?.paidAt ?: time) != null) ColorPalette.accent else ColorPalette.outline
            // The line sits at the horizontal centre of the 10dp canvas. The circle's radius is
            // half that width, so the dot fills the column and sits at the vertical middle of the
            // row.
            drawLine(
                color = markerColor,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = 1.dp.toPx()
            )
            drawCircle(
                color = markerColor,
                radius = size.width / 2,
                center = Offset(size.width / 2, size.height / 2)
            )
        }

        val text = buildAnnotatedString {
            // The embassy check comes first, so a fee flagged as both an embassy fee and a service
            // fee is shown as an embassy fee.
            if (fee != null && fee.isEmbassyFee) {
                append("You paid ")
                withStyle(TypographyDefaults.bodySmall.toSpanStyle()) {
                    append(AppUtils.formatCurrencyAmount(fee.amount, currencySymbol))
                }
                // subtitle names the fee and falls back to "Government Fees" when it is null.
                append(" in " + (subtitle ?: "Government Fees") + " to submit your application")
            } else if (fee != null && fee.isServiceFee) {
                append("Pay ")
                withStyle(TypographyDefaults.bodySmall.toSpanStyle()) {
                    append(AppUtils.formatCurrencyAmount(fee.amount, currencySymbol))
                }
                // The label falls back to "Service Fee". The service type chooses the word
                // "appointment" or "visa".
                append(
                    " Nuvora ${label ?: "Service Fee"} for on-time ${if (serviceType.isAppointment) "appointment" else "visa"} delivery"
                )
            } else {
                append("Your ${if (serviceType.isAppointment) "appointment" else "visa"} was delivered on time")
            }
        }
        Text(text = text, lineHeight = 18.sp, style = TypographyDefaults.bodyMedium)
    }
}

/**
 * Shows a fixed two-line heading. The line break is part of the text, so the wording always wraps
 * after "been".
 */
@Composable
private fun deliveryMessage(modifier: Modifier = Modifier, serviceType: ServiceType) {
    val text = buildAnnotatedString {
        if (serviceType.isAppointment) {
            append("Your appt has been\ndelivered on time.")
        } else {
            append("Your visa has been\n")
            append("delivered on time.")
        }
    }
    Text(text = text, modifier = modifier, style = TypographyDefaults.captionXLarge)
}

/**
 * Shows the "has been approved" heading with an optional pill beside it.
 */
@Composable
private fun approvedBanner(modifier: Modifier = Modifier, label: String?, serviceType: ServiceType) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "Your ${if (serviceType.isAppointment) "appt" else "visa"} has been",
            style = TypographyDefaults.captionXLarge
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "approved",
                style = TypographyDefaults.captionXLarge
            )
            // When label is null the pill is hidden with alpha 0 rather than removed. It still
            // takes up layout space, so the "approved" line keeps the same height and position
            // either way.
            Row(
                modifier = Modifier
                    .alpha(if (label == null) 0f else 1f)
                    .padding(start = 12.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0xFFFFF1D7))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231733),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFA87D18)
                )
                Text(
                    text = label ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFA87D18),
                    style = TypographyDefaults.bodySmall
                )
            }
        }
    }
}

/**
 * Always shows three timeline rows in a fixed order: embassy fee, delivery, then service fee. Only
 * the first visa on the receipt is used.
 */
@Composable
private fun priceBreakdown(
    modifier: Modifier = Modifier,
    receipt: CheckoutReceipt,
    time: LocalDateTime?,
    serviceType: ServiceType,
    label: String?,
    subtitle: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            text = "Price Breakdown & Timeline",
            modifier = Modifier.padding(start = 4.dp),
            style = TypographyDefaults.headlineSmall
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .border(width = 1.dp, color = ColorPalette.outline, shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 20.dp)
        ) {
            // If receipt.visas is empty, visa is null and both fee rows get a null fee and an
            // empty currency symbol. Each then renders like the delivery row, as "Pending" with
            // the on-time sentence, because no time is passed to them. The middle row always has a
            // null fee, so its date comes from time alone.
            val visa = receipt.visas.firstOrNull()
            // embassy fee
            renderFeeItem(
                fee = visa?.embassyFee,
                currencySymbol = visa?.currencySymbol ?: "",
                serviceType = serviceType,
                label = label,
                subtitle = subtitle
            )
            // delivery
            renderFeeItem(
                fee = null,
                time = time,
                currencySymbol = "",
                serviceType = serviceType,
                label = label,
                subtitle = subtitle
            )
            // service fee
            renderFeeItem(
                fee = visa?.serviceFee,
                currencySymbol = visa?.currencySymbol ?: "",
                serviceType = serviceType,
                label = label,
                subtitle = subtitle
            )
        }
    }
}

/**
 * Shows a white, raised card with the fee label on the left and the already formatted amount on
 * the right. The label falls back to "Service Fee".
 */
@Composable
private fun lateDeliveryNote(
    modifier: Modifier = Modifier,
    amount: String,
    serviceType: ServiceType,
    serviceFeeLabel: String?
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = serviceFeeLabel ?: "Service Fee", style = TypographyDefaults.bodyMedium)
            Text(text = amount, style = TypographyDefaults.bodyMedium)
        }
    }
}

@Composable
private fun infoCard(
    modifier: Modifier = Modifier,
    deliveredOn: String?,
    delay: String?,
    serviceType: ServiceType
) {
    // The colour spans wrap the optional values, and each value brings its own surrounding spaces.
    // When deliveredOn or delay is null, the fixed text on either side is joined with no space
    // between.
    val text = buildAnnotatedString {
        append("Your ${if (serviceType.isAppointment) "appointment" else "visa"} was delivered on")
        withStyle(SpanStyle(color = ColorPalette.accent)) {
            if (deliveredOn != null) {
                append(" $deliveredOn ")
            }
        }
        append("which is")
        withStyle(SpanStyle(color = Color(0xFFA87D18))) {
            if (delay != null) {
                append(" $delay ")
            }
        }
        append("after our promised time.")
    }
    Text(text = text, modifier = modifier, style = TypographyDefaults.bodyMedium)
}

/**
 * Stacks the delayed-delivery layout: a banner, an explanatory sentence, and a fee card.
 */
@Composable
fun feeSummary(
    modifier: Modifier = Modifier,
    feeAmount: String?,
    deliveredOn: String?,
    delay: String?,
    serviceType: ServiceType,
    serviceFeeLabel: String?
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp)
    ) {
        // delay is also used as the banner's pill label, so the pill is hidden when delay is null.
        approvedBanner(label = delay, serviceType = serviceType)
        infoCard(Modifier.padding(top = 18.dp), deliveredOn, delay, serviceType)
        // A null feeAmount shows an empty amount in the card.
        lateDeliveryNote(Modifier.padding(top = 20.dp), feeAmount ?: "", serviceType, serviceFeeLabel)
    }
}

/**
 * label is the guaranteed date text. It is shown in the accent colour after an icon and followed
 * by "and delivered on time".
 */
@Composable
private fun guaranteeNote(modifier: Modifier = Modifier, label: String, serviceType: ServiceType) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = buildAnnotatedString {
                append("We guaranteed you a ")
                append(if (serviceType.isAppointment) "appointment" else "visa")
                append(" on")
            },
            style = TypographyDefaults.bodySmall
        )
        Row(
            modifier = Modifier.padding(top = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231698),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ColorPalette.accent
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = ColorPalette.accent)) {
                        append(label)
                    }
                    append(" and delivered on time")
                },
                modifier = Modifier.padding(start = 4.dp),
                style = TypographyDefaults.bodySmall
            )
        }
    }
}

/**
 * Lays out the on-time receipt in a scrolling column. The guarantee note appears only when
 * guaranteedDate is non-null. The credits section appears only when the receipt has a positive
 * credit balance, and the caller's toggle state and callback are passed straight through to it.
 */
@Composable
fun receiptSection(
    modifier: Modifier = Modifier,
    guaranteedDate: String?,
    time: LocalDateTime?,
    receipt: CheckoutReceipt,
    serviceType: ServiceType,
    label: String?,
    subtitle: String?,
    onCreditsToggled: () -> Unit,
    isCreditsToggled: Boolean
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
    ) {
        deliveryMessage(serviceType = serviceType)
        if (guaranteedDate != null) {
            guaranteeNote(Modifier.padding(top = 16.dp), guaranteedDate, serviceType)
        }
        priceBreakdown(Modifier.padding(top = 36.dp), receipt, time, serviceType, label, subtitle)
        // The test is strictly greater than zero, so a zero or negative balance hides the credits
        // section.
        if (receipt.creditBalance > 0f) {
            CheckoutComposables2.creditsRedeemSection(
                receipt.creditBalance,
                Modifier
                    .padding(top = 16.dp)
                    .background(color = Color(0xFFF3FBF7), shape = RoundedCornerShape(12.dp))
                    .padding(vertical = 4.dp),
                isCreditsToggled,
                onCreditsToggled
            )
        }
    }
}

/**
 * collectAsState recomposes this route on every new state.
 */
@Composable
internal fun visaUnlockRoute(
    model: VisaUnlockViewModel = hiltViewModel(),
    onPaymentSuccess: (intentId: String, checkoutType: String, resCode: String) -> Unit,
    onBackClick: () -> Unit,
) {
    val uiState: VisaUnlockState by model.uiState.collectAsState()
    val onRetryClick = model::onRetryClick
    visaUnlockContent(
        uiState,
        onBackClick,
        onRetryClick,
        model::onPaymentSuccess,
        model::onResetIntent,
        model::onPayClick,
        model::onVerifyPaymentStatus,
        model::onCreditsToggled
    )
    // With the key Unit, this effect starts once when the route enters composition and is
    // cancelled when it leaves. Each success event is unpacked into its three values and passed on
    // to the caller.
    LaunchedEffect(Unit) {
        model.paymentSuccessEvents.collect { (intentId, checkoutType, resCode) ->
            onPaymentSuccess(intentId, checkoutType, resCode)
        }
    }
}

/**
 * Has no state of its own beyond the remembered SDK objects. Every user action and payment result
 * goes out through the callbacks passed in.
 */
@Composable
fun visaUnlockContent(
    uiState: VisaUnlockState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onResetIntent: () -> Unit,
    onPayClick: () -> Unit,
    onVerifyPaymentStatus: () -> Unit,
    onCreditsToggled: () -> Unit,
) {
    // The body Box takes the scaffold's padding values, so the content stays clear of the back
    // button and the Pay button.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            Button(
                onClick = onPayClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                enabled = !uiState.isLoading
            ) {
                Text("Pay")
            }
        },
        containerColor = Color.White,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            stateContent(uiState, onCreditsToggled)
        }
    }

    val context = LocalContext.current
    // A completed sheet counts as success, and a failed sheet shows its error message in a short
    // toast. Any other result, such as the user cancelling, is ignored.
    val stripePaymentSheet = rememberPaymentSheet { result ->
        when (result) {
            is PaymentSheetResult.Completed -> onPaymentSuccess()
            is PaymentSheetResult.Failed ->
                Toast.makeText(context, result.error.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
    // This effect is declared before the one that presents the sheet, so it is started first. It
    // runs once each time the content enters composition.
    LaunchedEffect(Unit) {
        PaymentConfiguration.init(context, AppUtils.stripePublishableKey)
    }
    // remember keeps a single holder across recompositions. The holder is built from the activity
    // found through the current context.
    val hyperServiceHolder = remember { HyperServiceHolder(AppUtils.findActivity(context)) }
    LaunchedEffect(Unit) {
        // Only the "process_result" event is acted on, and every other event is ignored. Even that
        // event does not count as success here: it asks the view model to verify the payment
        // status.
        hyperServiceHolder.setCallback(object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject, handler: JuspayResponseHandler?) {
                if (data.optString("event") == "process_result") {
                    onVerifyPaymentStatus()
                }
            }
        })
    }
    // The effect is keyed on the intent, so it runs again each time the state carries a different
    // intent. A null intent stops it early.
    LaunchedEffect(uiState.paymentIntent) {
        val paymentIntent = uiState.paymentIntent ?: return@LaunchedEffect
        if (paymentIntent is JusPayIntent) {
            hyperServiceHolder.process(paymentIntent.sdkPayload)
        } else if (paymentIntent is StripeIntent) {
            stripePaymentSheet.presentWithPaymentIntent(paymentIntent.clientSecret)
        }
        // onResetIntent is called after the hand-off whatever the intent's type, so an intent that
        // is neither Juspay nor Stripe is also reset.
        onResetIntent()
    }
    LaunchedEffect(Unit) {
        // This is the third success path: each result emitted by AppUtils.paymentResults for this
        // context calls onPaymentSuccess.
        AppUtils.paymentResults(context).collect { onPaymentSuccess() }
    }
    // The overlay is composed after the Scaffold, so it draws on top of the whole screen while
    // loading.
    if (uiState.isLoading) {
        CheckoutComposables2.loadingOverlay()
    }
}

/**
 * Fills the body with a decorative image at the top end and then places content by state subtype.
 * A state that is neither VisaOnTime nor VisaDelayed shows only the image.
 */
@Composable
internal fun stateContent(
    uiState: VisaUnlockState, onCreditsToggled: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The image is composed first, so the state content below is drawn over it.
        Image(
            painter = painterResource(2131230956),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp)
        )
        when (uiState) {
            is VisaOnTime -> {
                // Arguments are passed by position: eta becomes the guaranteed date and
                // visaUploadedAt becomes the delivery time. The service-fee label becomes the row
                // label and the government-fee label becomes the subtitle.
                receiptSection(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 32.dp),
                    uiState.eta,
                    uiState.visaUploadedAt,
                    uiState.receipt,
                    uiState.serviceType,
                    uiState.serviceFeeLabel(),
                    uiState.governmentFeeLabel(),
                    onCreditsToggled,
                    uiState.isCreditsToggled
                )
            }

            is VisaDelayed -> {
                // feeAmount returns a pair of an amount and a currency, or null. A null currency
                // is formatted as an empty string, and a null pair leaves the amount text empty.
                // Arguments are positional, so title fills deliveredOn and subtitle fills delay.
                val feeAmount = uiState.feeAmount()
                feeSummary(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 64.dp),
                    if (feeAmount != null) AppUtils.formatCurrency(feeAmount.first, feeAmount.second ?: "") else null,
                    uiState.title,
                    uiState.subtitle,
                    uiState.serviceType,
                    uiState.serviceFeeLabel()
                )
            }

            else -> {}
        }
    }
}
