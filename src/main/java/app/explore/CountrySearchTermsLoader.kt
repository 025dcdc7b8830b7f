/*
 * Reads the bundled country_specific_search_terms.json asset as text and parses it with Gson into
 * a map from string keys to string lists, which replaces model.countryNames.
 */
package app.explore

import android.content.Context
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import kotlinx.coroutines.CoroutineScope

internal class CountrySearchTermsLoader(
    private val model: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The first element of model.navigator is cast to Context to reach the assets, and use
        // closes the reader even when reading throws.
        val applicationList = (model.navigator.first as Context).assets
            .open("country_specific_search_terms.json")
            .bufferedReader()
            .use { it.readText() }
        model.countryNames = Gson().fromJson(
            StringReader(applicationList),
            TypeToken.get(object : TypeToken<HashMap<String, List<String>>>() {}.type),
        ) as Map<String, List<String>>
    }
}
