package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import java.io.File

/** Draws the image file at [path]; [onStateChange] gets true once it is drawn and false when it cannot be. */
@Composable
fun DocumentRenderer(
    path: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onStateChange: (Boolean) -> Unit,
) {
    AsyncImage(
        model = File(path),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        onSuccess = { onStateChange(true) },
        onError = { onStateChange(false) },
    )
}
