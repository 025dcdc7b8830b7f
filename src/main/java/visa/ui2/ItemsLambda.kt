/*
 * Lazy list item lambda that renders an InsuranceCard for the item index, and skips when the
 * changed flags and the composer show nothing to redraw.
 */
package visa.ui2

import app.predicate.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.util2.ApptComposables
import app.predicate.ModifierCompanion

internal class ItemsLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, integer: Int, composer: Composer, n: Int) {
        var n2 = n
        // When the 112 bits of n are empty, they are filled from composer.changed: 32 if the index
        // changed, 16 otherwise, so n = 0 becomes 16 for an unchanged index.
        if (n2 and 112 == 0) {
            n2 = n2 or if (composer.changed(integer)) 32 else 16
        }
        if (n2 and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the bits filled in above (n2 and 112) are forwarded, ORed with 6.
            ApptComposables.InsuranceCard(integer, n2 and 112 or 6, 0, ModifierCompanion.empty, composer)
        }
    }

    companion object {
        val itemContent = ItemsLambda()
    }
}
