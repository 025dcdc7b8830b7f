/*
 * Draws a day-count stepper for a card, or builds a click modifier with no visual indication,
 * depending on which constructor made the instance. The constructor that takes days sets mode 0,
 * and invoke then runs the stepper content in the ColumnScope it is given. The index constructor
 * sets mode 1, and invoke turns the given Modifier into one that reports the index when tapped.
 * Both paths share the one onClick callback and the stored value, which are fixed at construction.
 */
package app.compose.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

class CardContentLambda : Function3<Any, Composer, Int, Any> {
    /**
     * Chooses the branch in invoke: 0 runs the stepper content, and any other value builds the
     * click modifier.
     */
    val mode: Int
    val onClick: (Int) -> Unit
    /**
     * In mode 0 this is the day count shown in the label; in mode 1 it is the index passed to
     * onClick on a tap.
     */
    val value: Int

    /**
     * The first argument is not stored; days becomes the label value.
     */
    constructor(ignored: Int, days: Int, onClick: (Int) -> Unit) {
        mode = 0
        this.onClick = onClick
        value = days
    }

    constructor(index: Int, onClick: (Int) -> Unit) {
        mode = 1
        this.onClick = onClick
        value = index
    }

    // Card content: a minus button, the day count and a plus button.
    private val cardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minus control is a 24 dp circular tap target around a 14 dp outlined ring. It
            // calls onClick(-1), so the caller works out the new count, for example 3 to 2.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable { onClick(-1) },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .border(1.dp, ColorPalette.StepperTint, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 6 by 1 dp bar in the stepper tint draws the minus sign inside the ring.
                    Box(
                        modifier = Modifier
                            .size(width = 6.dp, height = 1.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.StepperTint, RectangleShape),
                    )
                }
            }
            // With value 3 the label reads "3 Days"; since value is fixed, the label changes only
            // when a new instance is built.
            Text(
                text = "$value Days",
                modifier = Modifier.padding(horizontal = 4.dp),
                style = TypographyDefaults.labelLarge,
            )
            // The plus control matches the minus one but calls onClick(1).
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable { onClick(1) },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .border(1.dp, ColorPalette.StepperTint, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .size(width = 6.dp, height = 1.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.StepperTint, RectangleShape),
                    )
                    // This vertical 1 by 6 dp bar crosses the horizontal bar above it to form the
                    // plus sign.
                    Box(
                        modifier = Modifier
                            .size(width = 1.dp, height = 6.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.StepperTint, RectangleShape),
                    )
                }
            }
        }
    }

    // Factory for Modifier.composed: clickable without an indication.
    private val clickableFactory: @Composable Modifier.() -> Modifier = {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(value) },
        )
    }

    // Composable lambdas are compiled to functions taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int): Any =
        when (mode) {
            // p1 must be a ColumnScope in mode 0 and a Modifier otherwise, or the cast throws
            // ClassCastException; mode 0 returns Unit and mode 1 returns the new Modifier.
            0 -> (cardContent as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, p2, p3)
            else -> (clickableFactory as (Modifier, Composer, Int) -> Modifier)(p1 as Modifier, p2, p3)
        }
}
