/*
 * Draws the gift card drawable as an Icon with a null contentDescription, so it carries no
 * accessibility label.
 */
package app.referral

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.calvitra.android.R

@Composable
fun ReferralIconContent() {
    Icon(
        painter = painterResource(R.drawable.gift_card),
        contentDescription = null
    )
}
