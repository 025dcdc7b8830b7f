package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import e0.compose
import theme.AppTypography

// The country search's field and result list, called the way restart lambdas call composables:
// bit 0 of defaults leaves the modifier at its default.

/** A one-line search field; each edit goes to [onTextChange]. */
fun UiUtils.Companion.searchField(modifier: Modifier?, text: String, onTextChange: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose {
        OutlinedTextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth(),
            singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        )
    }

/** The matching countries by name; a tapped one goes to [onResult]. */
fun UiUtils.Companion.resultList(modifier: Modifier?, results: List<Country>?, onResult: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose {
        LazyColumn(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) {
            items(results.orEmpty()) { country ->
                Text(
                    country.countryName.orEmpty(),
                    modifier = Modifier.fillMaxWidth().clickable { onResult(country) }.padding(horizontal = 24.dp, vertical = 14.dp),
                    style = AppTypography.body,
                )
            }
        }
    }
