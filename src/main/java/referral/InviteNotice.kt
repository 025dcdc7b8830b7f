package referral

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppTypography

/** How many of the [count] invites are still pending, as "pending/count pending". */
@Composable
fun InviteNotice(modifier: Modifier, pending: Int, count: Int) {
    Text("$pending/$count pending", modifier, color = AppColors.Primary, style = AppTypography.labelMedium)
}
