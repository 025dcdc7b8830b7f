/*
 * Draws a bordered, rounded card with a clickable header and an expandable section below it. The
 * header holds a toggle, a bold title and a line formatted with cardData. mode chooses between
 * drawing the card directly and wrapping it in AppTheme.Content. The wrapped path builds a copy
 * with mode 0, so the card is drawn once inside the theme. The expanding section is a
 * ScreenContentLambda, given the same field, error, helper and map state this class receives.
 */
package auth

import S0.*
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ef.HelperText
import hf.ClickHandler
import app.compose2.ActionRow
import pg.AppTheme
import rg.Country
import rg.ListState
import Qf.ScreenContentLambda
import S0.Painter

/**
 * This is a function object rather than a composable function, so an instance can be handed over
 * as a content lambda, which is how Preview uses it.
 */
class SignInFormContent(
    private val modifier: Modifier,
    private val onChipClick: () -> Unit,
    private val isAnimating: Boolean,
    private val enabled: Boolean,
    private val cardData: String,
    private val locationLabel: ListState,
    private val clickHandler: ClickHandler,
    private val painter: Painter,
    private val helper: HelperText?,
    private val supportingText: Country,
    private val showError: Boolean,
    private val mapState: ListState,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only mode 0 draws directly. Any other value, for example 1, goes through Preview, which
        // wraps a copy with mode 0 in the theme, so the recursion stops after one step.
        when (mode) {
            0 -> Content()

            else -> Preview()
        }
    }

    @Composable
    private fun Content() {
        // The border, background and clip all use the theme's corner radius, so their edges line
        // up.
        val border = AppTheme.border(false)
        val borderShape = RoundedCornerShape(AppTheme.shapes().corner)
        Box(
            modifier = modifier
                .border(border.width, border.brush, borderShape)
                .background(AppTheme.colors().background, RoundedCornerShape(AppTheme.shapes().corner))
        ) {
            // Clipping to the same rounded shape keeps the click ripple and the expanding section
            // inside the card's corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppTheme.shapes().corner))
            ) {
                // The whole header, toggle included, calls onChipClick. This class keeps no
                // expanded state, so the caller must flip isAnimating for the section to open or
                // close.
                Column(modifier = Modifier.clickable { onChipClick() }) {
                    Row(modifier = Modifier.padding(16.dp)) {
                        // The toggle is driven by isAnimating, so it mirrors whether the section
                        // below is expanded.
                        ActionRow.Toggle(
                            isAnimating,
                            null,
                            Modifier.padding(end = 8.dp),
                            enabled
                        )
                        Column(modifier = Modifier) {
                            Text(
                                text = stringResource(2132018155),
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                                color = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
                            )
                            // cardData fills the format argument of this string resource. Both
                            // header texts take the current content alpha, so they dim together.
                            Text(
                                text = stringResource(2132018272, cardData),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                style = MaterialTheme.typography.body1,
                                color = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
                            )
                        }
                    }
                }
                // The section animates in and out with isAnimating. A new ScreenContentLambda is
                // built on each recomposition, so it always gets the current values.
                AnimatedVisibility(
                    visible = isAnimating,
                    content =
                        ScreenContentLambda(
                            enabled,
                            locationLabel,
                            clickHandler,
                            painter,
                            helper,
                            supportingText,
                            showError,
                            mapState
                        )
                )
            }
        }
    }

    @Composable
    private fun Preview() {
        // The copy passes through the same modifier and state unchanged. Only mode changes to 0,
        // so the copy never calls back into Preview.
        AppTheme.Content(
            content = SignInFormContent(
                modifier,
                onChipClick,
                isAnimating,
                enabled,
                cardData,
                locationLabel,
                clickHandler,
                painter,
                helper,
                supportingText,
                showError,
                mapState,
                0
            )
        )
    }

}
