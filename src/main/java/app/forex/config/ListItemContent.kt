/*
 * Two composable lazy-list item bodies: one places the email text field with 16 dp of top padding,
 * and the other shows a fixed explanatory line in bodyLarge style with 8 dp of top padding.
 */
package app.forex.config

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.screens2.EmailTextField
import app.style.TypographyDefaults
import androidx.compose.foundation.lazy.LazyItemScope
import material.Text
import androidx.compose.ui.Modifier

object ListItemContent {

    val SpacedContent: @Composable LazyItemScope.() -> Unit = {
        EmailTextField(Modifier.padding(top = 16.dp))
    }

    val VisaApprovalText: @Composable LazyItemScope.() -> Unit = {
        Text(
            "We need this to send your approved visa",
            modifier = Modifier.padding(top = 8.dp),
            style = TypographyDefaults.bodyLarge,
        )
    }
}
