package app.kyc.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The concierge file's composables under the owner name the KYC cards call them by (ConciergeSection.StatRow). */
internal object ConciergeSectionCalls {
    /** One document cell: its icon, the document's name and how it must be handed in. */
    @Composable
    fun StatRow(iconRes: Int, title: String, subtitle: String, modifier: Modifier = Modifier) =
        app.concierge.StatRow(modifier, iconRes, title, subtitle)
}
