/*
 * Draws the header of the FAQ list: a hard-coded title in full width, aligned to the start, with
 * 20dp of horizontal padding and the overlineSmall style.
 */
package faq

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import e0.compose

// ---------------------------------------------------------------------------
//
// Title header item of the FAQ list.
//
// ---------------------------------------------------------------------------
object FaqTitleItem :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The LazyItemScope receiver and the changed flags are not read. The Text call is wrapped in
     * composer.compose with the composer that the list passes in.
     */
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {

        composer.compose { Text(
            text      = "Frequently Asked Questions",
            modifier  = Modifier .fillMaxWidth() .padding( horizontal = 20.dp ),
            textAlign = TextAlign .Start,
            style     = TypographyDefaults .overlineSmall
        ) }
    }
}
