/*
 * Shows only the back-arrow icon, with no content description.
 */
package app.auth.otp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.compose2.getArrowBackIcon

@Composable
fun PreviewContent() {
    Icon(getArrowBackIcon(), contentDescription = null)
}
