/*
 * Builds lazy-list contents for travelers or countries. Each builder hands ListScope.items the
 * list size, null for the second argument, a per-index helper over the same list, and a composable
 * item block that renders the element and reports clicks. IndexedItemAction instead maps an index
 * straight to its element and passes it to a callback.
 */
package app.checkout2

import app.country.model.CountryData
import app.explore.ComposeComponents
import app.extradetails.ItemRenderer
import app.quamevik.ItemLambda
import app.lazylist.ListScope
import app.runtime.lambda.ComposableLambdaBlock

class TravelerListContent(
    private val travelers: List<Traveler>,
    private val onClick: (Traveler) -> Unit
) : Function1<ListScope, Unit> {
    override fun invoke(p1: ListScope) {
        // The count and the item block read the same travelers list, so every index the block
        // receives lies within it.
        p1.items(
            travelers.size,
            null,
            ItemLambda(travelers, 25),
            ComposableLambdaBlock(-632812321, true, TravelerListItems2(travelers, onClick))
        )
    }
}

class TravelerListContent2(
    private val countries: List<CountryData>,
    private val onClick: (CountryData) -> Unit
) : Function1<ListScope, Unit> {
    override fun invoke(p1: ListScope) {
        com.horcrux.svg.h0_2.j(p1, ComposeComponents.ExplorePlaceholder)
        p1.items(
            countries.size,
            null,
            ItemRenderer(countries, 21),
            ComposableLambdaBlock(-632812321, true, TravelerListItems3(countries, onClick))
        )
    }
}

class TravelerListContent3(
    private val countries: List<CountryData>,
    private val onClick: (CountryData) -> Unit
) : Function1<ListScope, Unit> {
    override fun invoke(p1: ListScope) {
        p1.items(
            countries.size,
            null,
            ItemRenderer(countries, 22),
            ComposableLambdaBlock(-632812321, true, TravelerListItems4(countries, onClick))
        )
    }
}

// Passes the item at the given index to the callback.
class IndexedItemAction<T>(
    private val items: List<T>,
    private val onItem: (T) -> Unit
) : Function1<Int, Unit> {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException before onItem is
     * called.
     */
    override fun invoke(p1: Int) {
        val item = items[p1]
        onItem(item)
    }
}
