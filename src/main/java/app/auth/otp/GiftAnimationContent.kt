/*
 * Lays out the code-entry screen and animates a gift card into an envelope. OtpScreenContent
 * stacks its parts in one column and shows them based on the state's status and verification flags
 * and the isLoading parameter. GiftAnimationContent must be called inside a BoxWithConstraints,
 * because it reads maxHeight and maxWidth and aligns children in the box. When isLoading changes,
 * every animation target and most durations switch together (2000 ms going in, 500 ms coming
 * back). Measured heights from onGloballyPositioned feed back into the offset targets. A separate
 * image follows a Path, sampled through PathMeasure at the progress of an Animatable.
 */
package app.auth.otp

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.style.TypographyDefaults
import gift.GiftCardView
import gift.GiftDetailsSection
import gift.GiftEnvelopeFace
import gift.GiftUiState
import gift.PocketShape
import otpui.OtpCodeInput
import otpui.OtpDescription
import otpui.OtpErrorText
import otpui.OtpIllustration
import otpui.OtpTitle
import otpui.ResendCodeButton
import units.dpToPx
import units.dpValueToPx
import units.pxToDp
import verification.InvalidCode

/**
 * Error styling and error text both depend only on status == InvalidCode. The resend button and
 * the spinner depend on isLoading in opposite ways.
 */
@Composable
fun OtpScreenContent(
    paddingValues: PaddingValues,
    state: OtpUiState,
    focusRequester: FocusRequester,
    onCodeChange: (String) -> Unit,
    isLoading: Boolean,
    onResendClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(paddingValues).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OtpIllustration(Modifier.padding(top = 32.dp))
        OtpTitle(Modifier.padding(top = 24.dp))
        OtpDescription(Modifier.padding(top = 4.dp), state.description)
        // A null code becomes an empty field, and the keyboard's done action is given a no-op.
        OtpCodeInput(
            modifier = Modifier.padding(top = 42.dp),
            isError = state.status == InvalidCode,
            focusRequester = focusRequester,
            value = state.code ?: "",
            onValueChange = onCodeChange,
            onDone = EmptyAction
        )
        if (state.status == InvalidCode) {
            OtpErrorText(Modifier.padding(top = 14.dp))
        }
        if (!isLoading) {
            ResendCodeButton(Modifier.padding(top = 20.dp), onClick = onResendClick)
        }
        // The spinner shows if either the state is verifying or the caller reports loading, so it
        // can appear while resend is still visible.
        if (state.isVerifying || isLoading) {
            CircularProgressIndicator(Modifier.padding(top = 24.dp).size(32.dp))
        }
    }
}

@Composable
fun BoxWithConstraintsScope.GiftAnimationContent(
    isLoading: Boolean,
    gift: GiftUiState,
    onAmountChange: (String) -> Unit,
    onRecipientChange: (String) -> Unit,
    onSendClick: () -> Unit,
) {
    // These measured heights are 0.dp until the first layout pass reports real sizes, so the first
    // frame's offset targets are computed with zero.
    var cardHeight by remember { mutableStateOf(0.dp) }
    var titleHeight by remember { mutableStateOf(0.dp) }
    // With maxHeight 800dp and cardHeight 200dp while loading, the target is (400 − 100) × 0.7 =
    // 210dp. At rest the card sits just below the title, at titleHeight.
    val cardOffset by animateDpAsState(
        targetValue = if (isLoading) (maxHeight / 2 - cardHeight / 2) * 0.7f else 0.dp + titleHeight,
        animationSpec = tween(if (!isLoading) 500 else 2000)
    )
    var envelopeHeight by remember { mutableStateOf(0.dp) }
    // At rest the envelope is pushed a full maxHeight down, below the visible area. While loading
    // it is placed by the same 0.7 centering formula as the card.
    val envelopeOffset by animateDpAsState(
        targetValue = if (isLoading) (maxHeight / 2 - envelopeHeight / 2) * 0.7f else maxHeight,
        animationSpec = tween(if (isLoading) 2000 else 500)
    )
    val cardScale by animateFloatAsState(if (isLoading) 0.7f else 1f, tween(if (isLoading) 2000 else 500))
    // The fade lasts 2000 ms in both directions. "Preparing Gift" uses 1 − contentAlpha, so it
    // fades in exactly as the form fades out.
    val contentAlpha by animateFloatAsState(if (isLoading) 0f else 1f, tween(2000))
    var isFlipped by remember { mutableStateOf(false) }
    val flipRotation by animateFloatAsState(if (isFlipped) 180f else 0f, tween(if (isLoading) 2000 else 500))
    var isOpened by remember { mutableStateOf(false) }
    val tiltRotation by animateFloatAsState(if (isOpened) 60f else 0f, tween(if (isLoading) 2000 else 500))
    val liftOffset by animateFloatAsState(if (isOpened) -40f else 0f, tween(if (isLoading) 2000 else 500))
    val openScale by animateFloatAsState(if (isOpened) 0.9f else 1f, tween(if (isLoading) 2000 else 500))

    // The flip and open flags follow isLoading only after this effect runs. As a result, those
    // animations start a frame after the offset and scale animations, which read isLoading
    // directly.
    LaunchedEffect(isLoading) {
        isFlipped = isLoading
        isOpened = isLoading
    }

    Text(
        text = "Preparing Gift",
        modifier = Modifier.alpha(1f - contentAlpha).align(Alignment.TopCenter).padding(top = 52.dp),
        style = TypographyDefaults.titleLarge
    )

    // Back of the envelope; moves in front of the card once flipped past 90 degrees.
    Card(
        modifier = Modifier
            .zIndex(if (flipRotation > 90f) 1f else 0f)
            .offset(y = envelopeOffset)
            .onGloballyPositioned { envelopeHeight = pxToDp(it.size.height) }
            .fillMaxWidth()
            .padding(horizontal = 34.dp)
            .aspectRatio(1.4f)
            .graphicsLayer {
                // The envelope back, the pocket and the card all get the same five transforms, so
                // they rotate, tilt, lift and shrink as one. Changing one set alone would split
                // them apart.
                rotationX = flipRotation
                rotationZ = tiltRotation
                translationY = liftOffset
                scaleX = openScale
                scaleY = openScale
            },
        shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomEnd = 12.dp, bottomStart = 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        border = BorderStroke(1.dp, Color.White)
    ) {
        GiftEnvelopeFace(gift = gift, rotation = flipRotation, isLoading = isLoading)
    }

    // These sizes drive both the image's layout size and the path coordinates, so they must stay
    // in sync.
    val imageWidth = 120.dp
    val imageHeight = 77.dp
    // Path the image flies along: in from the left, two wavy rows, then down to the bottom center.
    val flightPath = remember(envelopeOffset) {
        Path().apply {
            val startY = dpToPx(envelopeOffset) - dpToPx(imageHeight) / 2
            // The path starts 1.4 image widths left of the box's edge, at 70% of its height.
            moveTo(-dpToPx(imageWidth) * 1.4f, dpToPx(maxHeight) * 0.7f)
            lineTo(152f, startY)
            var x = 152f
            // The first row has 8 quadratic segments, each 8dp wide, and odd segments end 8dp
            // higher, giving a zigzag. At 3x density (24 px per segment) this row ends at x = 152
            // + 8 × 24 = 344.
            for (i in 0 until 8) {
                val dy = if (i % 2 == 0) 0f else dpValueToPx(-8f)
                quadraticBezierTo(x, startY, dpValueToPx(8f) + x, dy + startY)
                x += dpValueToPx(8f)
            }
            // The second row starts again at x = 152, runs 22dp lower, and is 14 segments long.
            val secondRowY = dpValueToPx(22f) + startY
            var secondRowX = 152f
            for (i in 0 until 14) {
                val dy = if (i % 2 == 0) 0f else dpValueToPx(-8f)
                quadraticBezierTo(secondRowX, secondRowY, dpValueToPx(8f) + secondRowX, dy + secondRowY)
                secondRowX += dpValueToPx(8f)
            }
            // The path ends horizontally centered for the image, one image height below maxHeight.
            lineTo(dpToPx(maxWidth) / 2 - dpToPx(imageWidth) / 2, dpToPx(imageHeight) + dpToPx(maxHeight))
        }
    }
    // Progress runs from 0 to 1 as a fraction of the path's total length.
    val flightProgress = remember { Animatable(0f) }
    var flightPosition by remember { mutableStateOf(Offset(0f, 0f)) }
    var isTurned by remember { mutableStateOf(false) }
    val flightRotation by animateFloatAsState(
        if (isTurned) 90f else 0f,
        tween(durationMillis = 1000, easing = LinearEasing)
    )
    // Enlarged starts true, so the image begins at 1.6x and shrinks to 1x over 1500 ms while it
    // turns 90 degrees over 1000 ms, both linearly.
    var isEnlarged by remember { mutableStateOf(true) }
    val flightScale by animateFloatAsState(
        if (isEnlarged) 1.6f else 1f,
        tween(durationMillis = 1500, easing = LinearEasing)
    )
    // The effect acts only when isLoading becomes true. A later change of isLoading restarts the
    // effect and cancels any animateTo still in progress.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            isTurned = true
            isEnlarged = false
            flightProgress.animateTo(1f)
        }
    }
    // Reading flightProgress.value here recomposes on every animation frame, and the effect
    // reruns. Each run measures the current path and places the image at length × progress, so
    // progress 0.5 puts it at the path's midpoint.
    LaunchedEffect(flightProgress.value) {
        val measure = PathMeasure()
        measure.setPath(flightPath, false)
        flightPosition = measure.getPosition(measure.length * flightProgress.value)
    }
    Image(
        painter = painterResource(2131231915),
        contentDescription = null,
        modifier = Modifier
            .size(imageWidth, imageHeight)
            .zIndex(4f)
            .graphicsLayer {
                // The path's pixel coordinates are applied as translations from the image's own
                // placement in the box.
                translationX = flightPosition.x
                translationY = flightPosition.y
                rotationZ = flightRotation
                scaleX = flightScale
                scaleY = flightScale
            }
    )

    // Front pocket of the envelope.
    Box(
        Modifier
            .alpha(if (flipRotation > 90f) 0f else 1f)
            .zIndex(2f)
            .offset(y = envelopeOffset - 8.dp)
            .graphicsLayer {
                // The pocket is drawn at zIndex 2, above the card and the envelope back. It
                // vanishes once the flip passes 90 degrees, when the back side faces forward.
                rotationX = flipRotation
                rotationZ = tiltRotation
                translationY = liftOffset
                scaleX = openScale
                scaleY = openScale
            }
            .fillMaxWidth()
            .padding(horizontal = 38.dp)
            .aspectRatio(1.4f)
            .clip(PocketShape)
            .padding(bottom = 5.dp)
            .background(Brush.verticalGradient(listOf(Color.Yellow, Color.Black.copy(alpha = 0.35f))), PocketShape)
            .padding(top = 4.dp)
            .background(Color.White, PocketShape)
    )

    // The card shares zIndex 0 with the unflipped envelope back but is composed later, so it draws
    // above it until the envelope rises to zIndex 1. cardHeight comes from the layout size, which
    // scale and graphicsLayer do not change.
    GiftCardView(
        modifier = Modifier
            .zIndex(0f)
            .onGloballyPositioned { cardHeight = pxToDp(it.size.height) }
            .offset(y = cardOffset)
            .scale(cardScale)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .graphicsLayer {
                rotationX = flipRotation
                rotationZ = tiltRotation
                translationY = liftOffset
                scaleX = openScale
                scaleY = openScale
            },
        card = gift.card
    )

    // The measured title height is the card's resting offset, so a taller title pushes the card
    // down.
    Text(
        text = "Gift a Visa",
        modifier = Modifier
            .onGloballyPositioned { titleHeight = pxToDp(it.size.height) }
            .alpha(contentAlpha)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
        style = TypographyDefaults.labelLarge
    )

    // The details section leaves composition only once fully transparent, so its inputs stay
    // present throughout the fade.
    if (contentAlpha > 0f) {
        GiftDetailsSection(
            modifier = Modifier.fillMaxHeight(0.6f).align(Alignment.BottomCenter).alpha(contentAlpha),
            gift = gift,
            onAmountChange = onAmountChange,
            onRecipientChange = onRecipientChange,
            onSendClick = onSendClick
        )
    }
}
