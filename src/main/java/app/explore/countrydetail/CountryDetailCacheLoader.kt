/*
 * Reads the repository's capital JSON, looks up the destination country code as a key, and emits
 * the capital to the collector. It emits null when the JSON cannot be parsed or has no string for
 * that code.
 */
package app.explore.countrydetail

import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CountryDetailCacheLoader(
    private val viewModel: CountryDetailViewModel,
) {
    public final suspend fun loadInto(collector: FlowCollector<String?>) {
        val repository = viewModel.savedStateHandleCountry
        val countryCode = viewModel.destinationCountryCode
        var capital: String? = null
        try {
            capital = JSONObject(repository.jsonSource.readCountryCapitalJson()).getString(countryCode)
        } catch (ignored: Exception) {
            // A missing or malformed entry leaves the capital null.
        }
        // The emit sits outside the try block, so the collector gets exactly one value even when
        // the lookup fails.
        collector.emit(capital)
    }
}
