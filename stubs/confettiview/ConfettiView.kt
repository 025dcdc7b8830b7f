// Stand-in: confettiview.ConfettiView is konfetti-compose's KonfettiView (not served): the area the bursts would play in; no particles are drawn
package confettiview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ConfettiView(modifier: Modifier = Modifier, parties: List<*>) {
    Box(modifier)
}
