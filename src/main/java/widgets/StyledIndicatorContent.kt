/*
 * Draws a full-width clickable SurfaceCard whose content is built by ButtonStyleLambda. The stored
 * colours, corner size and enabled flag set up the card. Elevation, flags, labelColor, label,
 * textStyle and checked go to the content.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.payment.ui.SurfaceCard
import button.ButtonStyleLambda

/**
 * flags2 is a plain parameter, so it is not kept.
 */
class StyledIndicatorContent(
    private val modifier: Modifier,
    private val spacing: Float,
    private val containerColor: Color,
    private val trackColor: Color,
    private val indicatorColor: Color,
    private val flags: Int,
    private val onChange: () -> Unit,
    flags2: Int,
    private val enabled: Boolean,
    private val elevation: Float,
    private val checked: Boolean,
    private val label: String,
    private val textStyle: TextStyle,
    private val labelColor: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // The corner radius is spacing in dp, so a spacing of 12f gives 12.dp corners.
        // containerColor fills the enabled card, while trackColor and indicatorColor colour the
        // disabled container and its content; the other button colours keep their defaults.
        // fillMaxWidth is applied before d_2.v wraps the modifier. ButtonStyleLambda gets a
        // constant 1 as its third argument.
        SurfaceCard(
            onClick = { onChange() },
            modifier =
                androidx.compose.foundation.layout.d_2 .v(
                    modifier.fillMaxWidth()
                ),
            enabled = enabled,
            shape = RoundedCornerShape(
                spacing.dp
            ),
            colors =
                ButtonDefaults .buttonColors(
                    containerColor = containerColor,
                    disabledContainerColor = trackColor,
                    disabledContentColor = indicatorColor
                ),
            content = ButtonStyleLambda(
                elevation,
                flags,
                1,
                labelColor,
                label,
                textStyle,
                checked
            )
        ) // SurfaceCard
    }
}
