// Stand-in: dividers.FullWidthDivider is the edge-to-edge divider of Stripe's payment sheet (not served)
package dividers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullWidthDivider(modifier: Modifier = Modifier) = Divider(modifier.fillMaxWidth())
