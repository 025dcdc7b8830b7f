/*
 * Renders one of three layouts chosen by type. Type 0 shows qualityChecksScreen and, four seconds
 * later, scales that screen to zero and fades in the quality checks result, but only if minCount
 * is set. Type 1 wraps the same layout in an actionButton, and any other type shows a CountryRow.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import androidx.compose.ui.draw.scale as scaleModifier
import app.ui.visa.CountryRow

/**
 * minCount and maxCount are flags here; outerContent is a () -> Unit for types 0 and 1 and a
 * Country otherwise.
 */
class SwitchContentLambda(
    val type: Int,
    val minCount: Boolean,
    val maxCount: Boolean,
    val argC: Int,
    val argD: Int,
    val outerContent: Any
) {

                @Composable
                fun invoke() {
                    when(type) {
                        0 -> {
                            // The state starts false on each entry into composition, so the result
                            // appears only after the delay below.
                            val visible = remember { mutableStateOf(false) }

                            // Hide the screen content while the delayed content is shown
                            val minimizedModifier0 = Modifier.scaleModifier(if (visible.value && minCount) 0f else 1f)
                            // Both the scale and the visibility also need minCount to be true;
                            // when it is false, the screen stays in place and the result never
                            // shows.
                            qualityChecksScreen(minimizedModifier0, maxCount)

                            val modifier0 = Modifier.fillMaxWidth()
                            AnimatedVisibility(
                                visible = (visible.value && minCount),
                                modifier = modifier0,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                // argD becomes the issue count that show passes to
                                // qualityChecksResult.
                                ContentLambda(
                                    type = 0,
                                    minCount = argD,
                                    maxCount = argC,
                                    outerContent = outerContent
                                ).show(this)
                            }

                            // Start the delay after composition
                            LaunchedEffect(Unit) {
                                // LaunchedEffect(Unit) runs once while this part stays composed,
                                // so visible flips only once per entry.
                                ShowAfterDelay(visible = visible).run()
                            }
                        }
                        1 -> {
                            val modifier0 = Modifier.padding(2.dp)
                            actionButton(
                                modifier = modifier0
                            ) {
                                // Builds a type-0 copy with the same arguments, so the button's
                                // content keeps its own visible state and delay.
                                SwitchContentLambda(
                                    type = 0,
                                    minCount = minCount,
                                    maxCount = maxCount,
                                    argC = argC,
                                    argD = argD,
                                    outerContent = outerContent
                                ).invoke()
                            }
                        }
                        else -> {
                            // outerContent must be a Country here, or the cast throws.
                            CountryRow(
                                minCount,
                                outerContent as Country,
                                maxCount,
                                argC
                            )
                        }
                    }
                }
            }
