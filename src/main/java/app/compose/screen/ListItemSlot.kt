/*
 * Supplies a lazy-list item slot that draws VisaStatusUi.PassportPromoTitle unless the composer
 * can skip.
 */
package app.compose.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.visa2.VisaStatusUi

internal class ListItemSlot : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            VisaStatusUi.PassportPromoTitle(composer, 0)
        }
    }

    companion object {
        /**
         * The slot holds no fields, so this single shared instance can serve any list that uses
         * this item.
         */
        val item = ListItemSlot()
    }
}
