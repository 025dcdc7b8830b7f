/*
 * Acts as a composable content function taking a Composer and a changed mask. Variant 0 calls
 * showInviteScreen directly with the captured passport, items, callbacks, country and analytics.
 * Any other variant builds a padded, bottom-aligned box holding a bordered card. The card's
 * content is a fresh ScaffoldLambda with variant 0, so the nested case shows the same invite
 * screen inside the card, and flags is copied into that instance unchanged.
 */
package app.ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Passport
import app.checkout.models.Country
import analytics.UserAnalytics
import app.style.BorderHelper
import app.theme.AppPalette
import app.ui.support2.ComposeScreenHelpers.showInviteScreen
import app.appointment.ui.callComposable

// Variant 0 shows the invite screen with the captured arguments; variant 1
// wraps that same content in a bordered card inside a padded box.
class ScaffoldLambda(
    private val passport: Passport?,
    private val items: List<Any>?,
    private val onSelect: () -> Unit,
    private val onContinue: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val country: Country?,
    private val analytics: UserAnalytics?,
    private val flags: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // The first argument is passed as null. The changed mask is built from flags shifted
            // left by 3, masked into several fields and combined with a fixed constant. The
            // changed value given to invoke is not part of this call.
            0 -> showInviteScreen(
                null,
                passport,
                items,
                onSelect,
                onContinue,
                onDismiss,
                country,
                analytics,
                composer,
                (0x1c00 and (flags shl 3)) or 0x1000240 or
                    (0xe000 and (flags shl 3)) or
                    (0x70000 and (flags shl 3)) or
                    (0x380000 and (flags shl 3)),
                1,
            )
            else -> callComposable(composer, changed) { Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The card fills a box that spans the full width with 16dp horizontal and 24dp
                // vertical padding. A new variant-0 ScaffoldLambda is cast to a composable lambda
                // and given as the card's content.
                Card(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(24.dp),
                    border = BorderHelper.borderStroke(AppPalette.borderColor, 1),
                    content = ScaffoldLambda(
                        passport, items, onSelect, onContinue, onDismiss, country, analytics, flags, 0,
                    ) as @Composable () -> Unit,
                )
            } }
        }
    }
}
