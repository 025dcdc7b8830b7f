/*
 * Renders a clickable, centered header row inside a lazy list. It shows either the currency title
 * or the language title, followed by the selected region's country name when one is given. Tapping
 * the row invokes AccountDialogActions, built with the fragment and a mode code.
 */
package app.account2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.style.TypographyDefaults
import com.calvitra.android.R
import app.account2.AccountDialogActions as DiscountTier

class SectionHeaderItem(
    val region: Country?,
    val fragment: SettingsBottomSheet,
    val state: Int
) {

    @Composable
    fun LazyItemScope.SectionHeader() {
        val titleRes = if (state == 0) R.string.currency else R.string.language
        val name = region?.countryName
        // Example: a region named X gives the title plus " : X". A null region with state 0 gives
        // the currency title plus "-", and a null region with any other state adds no suffix.
        val suffix = if (region != null) " : $name" else if (state == 0) "-" else ""
        // Code 2 goes with the currency header (state 0) and code 3 with every other state.
        val handleClick = DiscountTier(fragment, if (state == 0) 2 else 3)
        val suffixText = suffix
        val text = stringResource(titleRes) + suffixText
        val color = LocalContentColor.current
        val modifier = Modifier
            .fillMaxWidth(1.0f)
            .wrapContentHeight()
            .clickable(onClick = handleClick)
            .padding(16.dp)
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.headlineSmall
        )
    }
}
