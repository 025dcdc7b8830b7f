/*
 * Draws a row of checkout step markers, each with an icon, a title and connecting lines, plus a
 * header that puts a back button above that row. StepIndicator decides for each step whether it is
 * completed or current and hands that to StepRow. StepRow turns those two flags into two animated
 * colors and shares them out among StepIcon, DoneIcon, StepTitle and the connector lines.
 * StepScreenHeader is the entry point that places the indicator under the back button.
 */
package app.visa.flow

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.chatsdk.VisaEtaResult
import app.style.ColorPalette
import app.style.TypographyDefaults

// Default color of steps that are not reached yet
val InactiveStepColor = Color(0xFF9AA4B2)

@Composable
fun StepIndicator(
    modifier: Modifier = Modifier.Companion,
    appSteps: List<CheckoutStep>,
    pendingAppSteps: List<CheckoutStep>,
    currentStep: CheckoutStep,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Completion is decided by comparing enum ordinals with currentStep, not by list position.
        // With currentStep at ordinal 3, a step at ordinal 1 is completed, the step at 3 is
        // selected, and one at 4 is neither. Only equal entries have equal ordinals, so no step is
        // both. idx is the list position and only decides which connector lines are drawn.
        appSteps.forEachIndexed { idx, step ->
            val isCompleted = step.ordinal < currentStep.ordinal
            val isActive = step == currentStep

            // weight(1f) gives every step an equal share of the row width, so the connector lines
            // stretch to fill the gaps.
            StepRow(
                modifier = Modifier.Companion
                    .weight(1f),
                index = idx,
                lastIndex = appSteps.lastIndex,
                step = step,
                completed = isCompleted,
                selected = isActive,
            )
        }
    }
}

@Composable
internal fun StepRow(
    modifier: Modifier = Modifier.Companion,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = InactiveStepColor,
    index: Int,
    lastIndex: Int,
    step: CheckoutStep,
    completed: Boolean,
    selected: Boolean,
) {
    // The transition follows only `completed`, so both colors animate from the inactive color to
    // the active color when a step becomes completed.
    val transition = updateTransition(targetState = completed, label = "")
    // Active once the step is reached (completed or current)
    val reachedColor by transition.animateColor { isCompleted ->
        if (!isCompleted && !selected) inactiveColor else activeColor
    }
    // Active only once the step is completed
    val completedColor by transition.animateColor { isCompleted ->
        if (isCompleted) activeColor else inactiveColor
    }

    ConstraintLayout(
        modifier = modifier,
    ) {
        // Only refs whose composables are emitted get constraints; the others stay unused for the
        // first and last steps and for steps that are not completed.
        val (lineBefore, icon, lineAfter, done, title) = createRefs()

        // Connector line before (not for first)
        if (index > 0) {
            // The line runs from the row start to the icon start and is centred on the icon
            // vertically. It takes reachedColor, so the line leading into the current step is
            // already active.
            Box(
                modifier = Modifier.Companion
                    .constrainAs(lineBefore) {
                        start.linkTo(parent.start)
                        end.linkTo(icon.start)
                        top.linkTo(icon.top)
                        bottom.linkTo(icon.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp)
                    .background(reachedColor),
            )
        }

        // Step icon
        StepIcon(
            modifier = Modifier.Companion.constrainAs(icon) {
                // The icon is centred horizontally in this step's cell and pinned to the top, and
                // the title and lines hang off it.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            activeColor = activeColor,
            inactiveColor = completedColor,
            step = step,
            selected = selected,
        )

        // Check mark over the icon of completed steps
        if (completed) {
            // The badge is anchored to the icon's bottom-end corner, so it overlaps the icon
            // rather than taking its own space.
            DoneIcon(
                modifier = Modifier.Companion.constrainAs(done) {
                    end.linkTo(icon.end)
                    bottom.linkTo(icon.bottom)
                },
                color = completedColor,
            )
        }

        // Connector line after (not for last)
        if (index < lastIndex) {
            // This line takes completedColor, so the line leaving the current step stays inactive
            // until that step is completed.
            Box(
                modifier = Modifier.Companion
                    .constrainAs(lineAfter) {
                        start.linkTo(icon.end)
                        end.linkTo(parent.end)
                        top.linkTo(icon.top)
                        bottom.linkTo(icon.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp)
                    .background(completedColor),
            )
        }

        // Step title under icon
        StepTitle(
            modifier = Modifier.Companion.constrainAs(title) {
                top.linkTo(icon.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            step = step,
            color = reachedColor,
        )
    }
}

@Composable
internal fun StepIcon(
    modifier: Modifier = Modifier.Companion,
    activeColor: Color,
    inactiveColor: Color,
    step: CheckoutStep,
    selected: Boolean,
) {
    // Drawable resources of the step icons
    val drawableRes = when (step) {
        // As an expression, this when must cover every CheckoutStep, so a new entry will not
        // compile until it is given a resource here.
        CheckoutStep.DATES -> 2131231684
        CheckoutStep.PHOTO -> 2131231683
        CheckoutStep.PASSPORT -> 2131231682
        CheckoutStep.DETAIL -> 2131231681
        CheckoutStep.CHECKOUT -> 2131231680
    }

    // The tint is activeColor for the current step; otherwise it is the passed inactiveColor,
    // which StepRow sets to the animated completedColor, so completed steps also end up active.
    Icon(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier
            .size(24.dp),
        tint = if (selected) activeColor else inactiveColor,
    )
}

@Composable
internal fun DoneIcon(
    modifier: Modifier = Modifier.Companion,
    color: Color,
) {
    // The clip comes before the background, so the fill is a 20dp circle behind a white check
    // mark.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .size(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Done,
            contentDescription = "done",
            tint = Color.White,
            modifier = modifier.padding(4.dp),
        )
    }
}

@Composable
internal fun StepTitle(
    modifier: Modifier = Modifier.Companion,
    step: CheckoutStep,
    color: Color,
) {
    // The map is rebuilt on each composition. A step with no entry gets an empty title instead of
    // failing.
    val names = mapOf(
        CheckoutStep.DATES to "Dates",
        CheckoutStep.PHOTO to "Photo",
        CheckoutStep.PASSPORT to "Passport",
        CheckoutStep.DETAIL to "Detail",
        CheckoutStep.CHECKOUT to "Checkout",
    )
    Text(
        names[step] ?: "",
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = TypographyDefaults.labelMedium,
    )
}

@Composable
internal fun StepScreenHeader(
    modifier: Modifier = Modifier.Companion,
    visaEta: VisaEtaResult,
    title: String,
    enabled: Boolean,
    appSteps: List<CheckoutStep>,
    pendingAppSteps: List<CheckoutStep>,
    currentStep: CheckoutStep,
    onBackClick: () -> Unit,
) {
    // The background is applied before statusBarsPadding, so the header color also fills the area
    // behind the status bar.
    ConstraintLayout(
        modifier = modifier
            .background(ColorPalette.headerBackground)
            .statusBarsPadding(),
    ) {
        val (backButton, indicator) = createRefs()

        // enabled only controls the back button; the indicator is shown the same way either way.
        IconButton(
            onClick = onBackClick,
            enabled = enabled,
            modifier = Modifier.Companion.constrainAs(backButton) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }

        StepIndicator(
            modifier = Modifier.Companion.constrainAs(indicator) {
                // The indicator sits below the back button and spans the full width of the header.
                top.linkTo(backButton.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            appSteps = appSteps,
            pendingAppSteps = pendingAppSteps,
            currentStep = currentStep,
        )
    }
}
