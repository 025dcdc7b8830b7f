package app.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** Address pieces under the name the decompiled lambdas call. */
object AddressUtils {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** A clickable row that opens the address: a pin at its start and an arrow at its end. */
    @Composable
    fun AddressRow(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.LocationOn, contentDescription = null, tint = AppColors.Primary)
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.iconTint)
        }
    }

    fun AddressRow(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { AddressRow(modifier ?: Modifier, onClick) }

    /** An address's parts in their order, each value under its field name when [showLabels]. */
    @Composable
    fun showAddressFields(modifier: Modifier = Modifier, showLabels: Boolean, fields: Map<String, String>) {
        androidx.compose.foundation.layout.Column(modifier.fillMaxWidth()) {
            fields.forEach { (name, value) ->
                if (showLabels) androidx.compose.material3.Text(name, modifier = Modifier.padding(top = 8.dp), style = theme.AppTypography.labelMedium, color = AppColors.TextSecondary)
                androidx.compose.material3.Text(value, style = theme.AppTypography.body)
            }
        }
    }

    @JvmName("showAddressFieldsWithComposer")
    fun showAddressFields(modifier: Modifier?, showLabels: Boolean, fields: Map<String, String>, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { showAddressFields(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, showLabels, fields) }
}
