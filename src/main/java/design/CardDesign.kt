package design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import theme.AppColors

/** The colours of the app's cards. */
class CardColors(val container: Color, val selectedContainer: Color)

fun cardColors(): CardColors = CardColors(AppColors.Surface, AppColors.selectedCard)

/** A selected card gets the primary outline, any other the plain border. */
fun cardBorder(isSelected: Boolean): BorderStroke = BorderStroke(1.dp, if (isSelected) AppColors.primary else AppColors.border)

@Composable
fun CardContainer(modifier: Modifier, shape: Shape, containerColor: Color, border: BorderStroke?, elevation: Dp, content: @Composable () -> Unit) =
    Card(modifier = modifier, shape = shape, backgroundColor = containerColor, border = border, elevation = elevation, content = content)

/** The app's dialog frame: a rounded white sheet with padding; back or a tap outside runs [onDismissRequest]. */
@Composable
fun AppDialog(onDismissRequest: () -> Unit = {}, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
            Box(modifier = Modifier.padding(24.dp)) { content() }
        }
    }
