/*
 * Shows a quality-checks dialog in Compose. It renders either a running-checks screen (an animated
 * scanner header above a checklist) or a result view that plays a Lottie animation.
 * confirmationDialog picks between the two with its visible flag and wraps the choice in
 * actionButton's full-width, height-capped, rounded container. The isPolice flag picks both the
 * step list and the header's centre icon. Items and the animation start themselves through
 * LaunchedEffect after their first composition, and onComplete runs only when the Lottie progress
 * reaches 1f.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.style.TypographyDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Steps used when isPolice is true; checklistColumn renders them in list order, one checklistItem
 * per string.
 */
val policeCheckSteps = listOf(
    "Local police databases check",
    "Interpol databases check",
    "Similarities in watchlist check"
)

/**
 * Steps used when isPolice is false; like the police list it holds three strings, so either dialog
 * shows three rows.
 */
val travelCheckSteps = listOf(
    "Local police databases",
    "Known travel history check",
    "Similarities in watchlist check"
)

/**
 * Plays a Lottie composition once and reports its end through onComplete.
 */
@Composable
fun progressStep(modifier: Modifier = Modifier, onComplete: () -> Unit) {
    // Starts false so the first frame has playback paused; the LaunchedEffect(Unit) below sets it
    // true right after composition, which starts the animation.
    var completed by remember { mutableStateOf(false) }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951616))
    // progress climbs from 0f to 1f while isPlaying is true; with a single play it stays at 1f
    // once finished.
    val progress by animateLottieCompositionAsState(composition, isPlaying = completed)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(102.dp)
    )

    // Keyed on Unit, so it runs once each time this composable enters composition.
    LaunchedEffect(Unit) { completed = true }
    // Keyed on progress, so it reruns for each new value; onComplete fires only on an exact 1f,
    // the final value of one play.
    LaunchedEffect(progress) {
        if (progress == 1f) onComplete()
    }
}

/**
 * One checklist row whose check mark animates in shortly after the row appears.
 */
@Composable
fun checklistItem(index: Int, modifier: Modifier = Modifier, text: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Each row holds its own state, false at first so the check mark has something to animate
        // from.
        var isChecked by remember { mutableStateOf(false) }

        Box(contentAlignment = Alignment.Center) {
            // Scales and fades the 16 dp check mark in once isChecked turns true.
            androidx.compose.animation.AnimatedVisibility(
                visible = isChecked,
                modifier = Modifier.size(16.dp),
                enter = scaleIn() + fadeIn(),
                exit = scaleOut(animationSpec = spring(stiffness = 400f)) + fadeOut()
            ) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null)
            }
            // Keeps the slot sized while the check mark is hidden
            Box(modifier = Modifier.size(16.dp))
        }

        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = TypographyDefaults.bodyLarge
        )

        // All rows are composed together, so every row flips to checked at about the same moment
        // rather than one after another.
        LaunchedEffect(Unit) { isChecked = true }
    }
}

/**
 * Stacks one checklistItem per step, top to bottom.
 */
@Composable
fun checklistColumn(modifier: Modifier = Modifier, isPolice: Boolean) {
    Column(modifier = androidx.compose.foundation.layout.a_2.r(modifier)) {
        val steps = if (isPolice) policeCheckSteps else travelCheckSteps

        // The first row gets 0 dp top padding and the rest get 16 dp, so three rows have two 16 dp
        // gaps and nothing above the first.
        steps.forEachIndexed { index, item ->
            checklistItem(
                index = index,
                modifier = Modifier.padding(top = if (index > 0) 16.dp else 0.dp),
                text = item
            )
        }
    }
}

/**
 * Hosts either the running checks or the result inside a Dialog.
 */
@Composable
fun confirmationDialog(
    visible: Boolean = true,
    dismissable: Boolean,
    index: Int,
    onDismiss: () -> Unit,
    onComplete: () -> Unit
) {
    // Closing is left to onDismiss; the dialog stays on screen for as long as the caller keeps
    // composing it.
    Dialog(onDismissRequest = onDismiss) {
        actionButton {
            if (visible) {
                // dismissable is forwarded as isPolice, so it selects the police or travel steps
                // and the header icon.
                qualityChecksScreen(isPolice = dismissable)
            } else {
                // index becomes the issue count; any value above 0 gives the "Based on Quality
                // Checks" title.
                qualityChecksResult(issues = index, onDone = onComplete)
            }
        }
    }
}

// Draws one corner bracket of the scanner frame
@Composable
fun spinnerDot(modifier: Modifier = Modifier, length: Dp = 12.dp, color: Color, rotation: Float) {
    // Rotation is in degrees and turns the whole canvas, so one L shape can serve every corner.
    Canvas(modifier = modifier.rotate(rotation)) {
        val lengthPx = length.toPx()
        // Both strokes start at the canvas origin, one along x and one along y, each length long.
        drawLine(color, Offset.Zero, Offset(lengthPx, 0f))
        drawLine(color, Offset.Zero, Offset(0f, lengthPx))
    }
}

/** spinnerDot called with its composer: the packed colour, and the defaults mask (bit 0 = modifier, bit 1 = length). */
fun spinnerDot(length: Float, rotation: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: androidx.compose.runtime.Composer) =
    (@Composable { spinnerDot(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, if (defaults and 2 != 0) 12.dp else Dp(length), Color(color.toULong()), rotation) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)

/**
 * Draws a scanner frame with four corner brackets, a centre icon and a bar sweeping up and down.
 */
@Composable
fun checklistHeader(modifier: Modifier = Modifier, isPolice: Boolean) {
    // At 64 dp the outer box is 6 dp wider than the 58 dp frame, so the full-width scan line
    // overhangs the frame by 3 dp on each side.
    Box(modifier = modifier.size(64.dp, 58.dp)) {
        val spinnerColor = Color(0xFF7379ED)

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(58.dp, 58.dp)
                .clip(RoundedCornerShape(16.dp))
        ) {
            // Each corner reuses the same bracket, turned 0 at top-start, 90 at top-end, 180 at
            // bottom-end and 270 at bottom-start.
            spinnerDot(modifier = Modifier.align(Alignment.TopStart), color = spinnerColor, rotation = 0f)
            spinnerDot(modifier = Modifier.align(Alignment.TopEnd), color = spinnerColor, rotation = 90f)
            spinnerDot(modifier = Modifier.align(Alignment.BottomStart), color = spinnerColor, rotation = 270f)
            spinnerDot(modifier = Modifier.align(Alignment.BottomEnd), color = spinnerColor, rotation = 180f)

            // Police uses the Person icon; otherwise a drawable resource is shown. Both are 36 dp
            // and tinted the same colour.
            if (isPolice) {
                Icon(
                    Icons.Filled.Person,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(36.dp),
                    tint = Color(0xFFCCCEF9)
                )
            } else {
                Image(
                    painter = painterResource(2131231774),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(36.dp),
                    colorFilter = ColorFilter.tint(Color(0xFFCCCEF9))
                )
            }
        }

        val transition = rememberInfiniteTransition(label = "infinite_transition")
        // Runs 6f to 48f in 800 ms and back again, so one full sweep takes 1600 ms. Read as dp,
        // the 5 dp bar's lowest edge reaches 53 dp, inside the 58 dp box.
        val offset by transition.animateFloat(
            initialValue = 6f,
            targetValue = 48f,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = 800),
                repeatMode = RepeatMode.Reverse
            ),
            label = "offset_anim"
        )

        // Scan line moving up and down over the frame
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = offset.dp)
                .fillMaxWidth()
                .height(5.dp)
                .clip(CircleShape)
                .background(spinnerColor)
        )
    }
}

@Composable
fun actionButton(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Fills the width, caps height at 280 dp and clips to 12 dp rounded corners before the
    // modifier is passed on.
    j0.k_2.k(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 280.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        content()
    }
}

@Composable
fun qualityChecksScreen(modifier: Modifier = Modifier, isPolice: Boolean) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Performing Quality Checks On",
            style = TypographyDefaults.titleMedium
        )
        // 20 dp above and below the header; the checklist adds a further 4 dp on its own top.
        val headerModifier = Modifier.padding(vertical = 20.dp)
        checklistHeader(isPolice = isPolice, modifier = headerModifier)
        checklistColumn(modifier = Modifier.padding(top = 4.dp), isPolice = isPolice)
    }
}

@Composable
fun qualityChecksResult(modifier: Modifier = Modifier, issues: Int, onDone: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = e0.l.h,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For example, issues = 0 gives "Quality Checks Passed" and issues = 2 gives "Based on
        // Quality Checks"; negative counts also read as passed.
        val titleText = if (issues > 0) "Based on Quality Checks" else "Quality Checks Passed"
        Text(
            text = titleText,
            style = TypographyDefaults.titleMedium
        )
        // onDone is handed to progressStep, so the caller's completion runs when the animation
        // finishes, not when this column appears.
        progressStep(onComplete = onDone)
    }
}
