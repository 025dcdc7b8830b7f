/*
 * Provides one function class whose instances each stand for a single composable lambda of the
 * video KYC screens, chosen by a fixed index. Callers pass an argument, their composer and an
 * unused third value. The shared MutableState is cast to whatever type the chosen branch needs, so
 * each instance must be built with a state of that type. Branch 0 lays out the scrollable
 * introduction with a timings dialog. Branches 1 and 2 make a modifier clickable. Branch 8 shows a
 * pincode hint before the given field.
 */
package app.kyc.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog.MessageDialog
import app.home.FlagResetAction
import app.style.TypographyDefaults
import e0.composeValue

/**
 * Groups several composable lambdas of the video KYC screens; [caseIndex] selects which one runs.
 */
class VideoKycSwitchLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Each branch casts p1 or the state to the type it expects, and a wrong type throws
     * ClassCastException. p2 is the caller's composer; p3 is never read. Branches 0 and 8 emit UI
     * and return Unit; the others return p1 with a click handler added.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = (p2 as Composer).composeValue { content(p1) }

    /**
     * Runs inside the composer scope set up by invoke, and its return value is what invoke hands
     * back, so modifier branches must return the new Modifier rather than Unit.
     */
    @Composable
    private fun content(p1: Any?): Any {
        // caseIndex is fixed when the instance is built. A kind with no branch draws nothing.
        when (caseIndex) {

            // Expects p1 to be PaddingValues from the caller and state to hold a Boolean.
            0 -> {
                val paddingValues = p1 as PaddingValues
                // Padding is applied before scrolling, so the scroll area sits inside the insets,
                // and the scroll state is remembered, so the position survives recomposition.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = "Video KYC",
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = TypographyDefaults.titleStyle
                    )
                    Text(
                        text = "A V-KYC (video Know Your Customer) is a 5 minute - fully digital process to verify your identity and load your card with transferred funds.",
                        modifier = Modifier
                            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
                            .fillMaxWidth(),
                        color = Color(0xFF364152),
                        textAlign = TextAlign.Center,
                        style = TypographyDefaults.bodyStyle
                    )
                    // Both card bodies come from shared singleton lambdas, so this branch only
                    // sets the frames: a gray fill with 12dp corners here and a white fill with
                    // 20dp corners below.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 32.dp, top = 36.dp, end = 32.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFEEF2F6)),
                        content = VideoKycComposableSingletons.grayCardContent
                    )
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFFFFF)),
                        content = VideoKycComposableSingletons.whiteCardContent
                    )
                    // The cast throws if state holds anything but a Boolean, and the timings
                    // dialog stays in the composition only while the value is true.
                    if (state.value as Boolean) {
                        // Keying remember on state keeps these action objects across
                        // recompositions and builds new ones only when a different state object
                        // arrives.
                        val dismissAction = remember(state) { FlagResetAction(state, 4) }
                        val confirmAction = remember(state) { FlagResetAction(state, 5) }
                        // Arguments go by position: title, message, button text, a null slot, the
                        // integer 3, then the two remembered actions.
                        MessageDialog(
                            "V-KYC Timings",
                            "KYC is only available from 9AM to 6PM",
                            "Okay",
                            null,
                            3,
                            dismissAction,
                            confirmAction
                        )
                    }
                }
                return Unit
            }

            // Wraps the caller's Modifier so that a tap runs FlagResetAction with argument 6, and
            // a null indication means no press effect is drawn.
            1 -> {
                val modifier = p1 as Modifier
                // Remembered so the same interaction source is passed to clickable on every
                // recomposition.
                val interactionSource = remember { MutableInteractionSource() }
                return modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = FlagResetAction(state, 6)
                )
            }

            // Works like branch 1, except that a tap runs FlagResetAction with argument 8.
            2 -> {
                val modifier = p1 as Modifier
                val interactionSource = remember { MutableInteractionSource() }
                return modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = FlagResetAction(state, 8)
                )
            }

            // Expects p1 to be a composable content lambda and state to hold the entered text.
            8 -> {
                val inputField = p1 as @Composable () -> Unit
                // This branch needs a non-null String. isBlank also treats
                // whitespace-only input as empty, so the hint stays visible for it.
                val currentValue = state.value as String

                // Placeholder shown while the field is blank
                if (currentValue.isBlank()) {
                    // The hint goes away as soon as the text holds any non-whitespace character.
                    MaterialText(
                        text = "Enter Pincode",
                        modifier = Modifier,
                        style = TypographyDefaults.hintStyle
                    )
                }

                // The field is composed whether or not the hint shows, so input continues while
                // the text is empty.
                inputField()
                return Unit
            }
        }
        // Indexes 3 to 7, negative values and anything above 8 end here.
        return Unit
    }
}
