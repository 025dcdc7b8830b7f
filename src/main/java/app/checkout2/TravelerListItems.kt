/*
 * Item renderers for a horizontal pager and for lazy lists. Each receives an index and decides
 * from Compose's changed bits whether it may skip. Otherwise it reads the element at that index
 * and renders a card or text row. The click lambda captures the element itself, so onClick
 * receives the element that was drawn. The first class checks only the page index, while the
 * others also track the item scope.
 */
package app.checkout2

import androidx.compose.runtime.Composer
import app.compose.util.ScreenUtils
import app.compose.util2.VisaFormComposables
import app.country.model.CountryData
import app.explore.PagerEntry
import app.explore.PagerEntryCards
import app.lazylist.ListItemScope
import app.manual.itinerary.Itinerary
import app.pager.HorizontalPagerScope
import app.ui.ComposeModifier

class TravelerListItems(
    private val entries: List<PagerEntry>,
    private val onClick: (PagerEntry) -> Unit
) : Function4<HorizontalPagerScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: HorizontalPagerScope, p2: Int, composer: Composer, changed: Int) {
        // Skips when the page index has not changed.
        var dirty = changed
        // 0x70 is the index slot. When the caller left it empty, the composer is asked, and the
        // slot becomes 32 for changed or 16 for same.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.changed(p2)) 32 else 16)
        }
        // 0x2d1 keeps the force bit, the index slot and the next slot, and skipping needs exactly
        // 144, index same (16) plus 128 from the caller. Example: changed = 128 with an unchanged
        // index gives dirty 144, so it skips. changed = 0 gives 16, so it renders.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val entry: PagerEntry = entries[p2]
            PagerEntryCards.pagerEntryCard(null, entry, { onClick(entry) }, composer, 64, 1)
        }
    }
}

class TravelerListItems2(
    private val travelers: List<Traveler>,
    private val onClick: (Traveler) -> Unit
) : Function4<ListItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: ListItemScope, p2: Int, composer: Composer, changed: Int) {
        // Skips when neither the item scope nor the index has changed.
        var dirty = changed
        // Mask 6 holds the scope's state, 4 for changed and 2 for same. Mask 0x30 does the same
        // for the index with 32 and 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(p1)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(p2)) 32 else 16)
        }
        // 0x93 keeps the force bit, bit 128 and both slots' low bits, and 146 = 2 + 16 + 128.
        // Example: changed = 128 with scope and index unchanged gives 146, so it skips. A changed
        // index gives 162, which masks to 130, so the item renders.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val traveler: Traveler = travelers[p2]
            com.bumptech.glide.d_2.w(null, traveler, { onClick(traveler) }, composer, 64, 1)
            // Called after the traveler card, with a modifier built from ComposeModifier.INSTANCE
            // and 32f.
            com.bumptech.glide.d_2.s(
                androidx.compose.foundation.layout.a_2.o(ComposeModifier.INSTANCE, 32f, 0.0f, 2),
                composer,
                6,
                0
            )
        }
    }
}

class TravelerListItems3(
    private val countries: List<CountryData>,
    private val onClick: (CountryData) -> Unit
) : Function4<ListItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: ListItemScope, p2: Int, composer: Composer, changed: Int) {
        // Skips when neither the item scope nor the index has changed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(p1)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(p2)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val country: CountryData = countries[p2]
            VisaFormComposables.countryCard(null, country, { onClick(country) }, composer, 64, 1)
        }
    }
}

class TravelerListItems4(
    private val countries: List<CountryData>,
    private val onClick: (CountryData) -> Unit
) : Function4<ListItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: ListItemScope, p2: Int, composer: Composer, changed: Int) {
        // Skips when neither the item scope nor the index has changed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(p1)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(p2)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val country: CountryData = countries[p2]
            VisaFormComposables.countryCard(null, country, { onClick(country) }, composer, 64, 1)
        }
    }
}

class TravelerListItems5(
    private val itineraries: List<Itinerary>,
    private val onClick: (Itinerary) -> Unit
) : Function4<ListItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: ListItemScope, p2: Int, composer: Composer, changed: Int) {
        // Skips when neither the item scope nor the index has changed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(p1)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(p2)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itin: Itinerary = itineraries[p2]
            // Shows the itinerary's label, and a click passes that same itinerary to onClick.
            ScreenUtils.infoText(0, 1, null, composer, itin.label, { onClick(itin) })
        }
    }
}
