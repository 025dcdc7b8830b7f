/*
 * Lays out one document row inside a ConstraintLayout. A 24 dp image from iconRes is placed by
 * constrainHeader, and a trailing icon by constrainTail. The label sits between the image's end
 * and the trailing icon's start.
 */
package documents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.c_2
import io.ktor.utils.io.p_2
import timber.log.Timber
import typography.ItemLabelStyle

@Composable
internal fun ConstraintLayoutScope.DocumentRowContent(iconRes: Int, label: String) {
    val (iconRef, textRef, spacerRef, arrowRef) = createRefs()
    c_2.o(
        painterResource(iconRes),
        null,
        Modifier.size(24.dp).constrainAs(iconRef, ItemConstraintLambda.constrainHeader)
    )
    // Logs the label at debug level each time the row composes.
    Timber.d("ajdakhd $label")
    Text(
        text = label,
        modifier = Modifier.padding(start = 12.dp).constrainAs(textRef) {
            start.linkTo(iconRef.end)
            end.linkTo(arrowRef.start)
        },
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        style = ItemLabelStyle,
    )
    Icon(
        p_2.F(),
        contentDescription = null,
        modifier = Modifier.constrainAs(arrowRef, ItemConstraintLambda.constrainTail)
    )
}
