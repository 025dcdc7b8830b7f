package app.compose.screens3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.model.CountryData
import e0.compose
import theme.AppColors
import theme.AppTypography

/**
 * Row content of app.extradetails.LazyItemRenderer's lists: item [index] as a text row, a country by
 * its name. Variant 1 rows are plain, variant 2 rows are divided from the next, variant 3 rows are
 * indented.
 */
class ListItemLambda(private val items: List<Any?>, private val variant: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        val item = items[index]
        val text = if (item is CountryData) item.name else item.toString()
        Column(Modifier.fillMaxWidth().padding(horizontal = if (variant == 3) 32.dp else 16.dp)) {
            Text(text, modifier = Modifier.padding(vertical = 12.dp), style = AppTypography.body)
            if (variant == 2) HorizontalDivider(color = AppColors.Border)
        }
    }
}
