package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.checkout.models.AppUtils
import common.DateUtils
import composeview.FragmentBase
import java.time.LocalDate
import theme.AppColors
import theme.AppTypography

/**
 * The fragment, date and geometry helpers under the names the screens call them by; each hands on
 * to its readable twin.
 */
object ComposeUtils {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = AppUtils.findNavController(fragment)

    @JvmStatic
    fun createComposeView(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView =
        FragmentBase.createComposeView(fragment, content)

    @JvmStatic fun formatDate(pattern: String, date: LocalDate): String = DateUtils.formatDate(pattern, date)

    /** An Offset's packed value: x in the high 32 bits, y in the low 32. */
    @JvmStatic fun packFloats(x: Float, y: Float): Long = shared.packFloats(x, y)

    @JvmStatic fun offset(x: Float, y: Float): Long = shared.packFloats(x, y)

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** Opens the rate comparison. */
    @Composable
    fun CompareRatesButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        OutlinedButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.List, contentDescription = null, tint = AppColors.Primary) }

    /** The rate comparison's top row, with its back button. */
    @Composable
    fun CompareRatesHeader(modifier: Modifier = Modifier, onBackClick: () -> Unit) =
        Row(modifier = modifier.fillMaxWidth()) {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppColors.iconTint) }
        }

    @Composable
    fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Icon(Icons.Filled.ArrowForward, contentDescription = null) }

    @Composable
    fun TextLinkButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        TextButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.ArrowForward, contentDescription = null, tint = AppColors.Primary) }

    fun CompareRatesButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { CompareRatesButton(modifier ?: Modifier, onClick) }

    fun CompareRatesHeader(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onBackClick: () -> Unit) =
        call(composer, changed) { CompareRatesHeader(modifier ?: Modifier, onBackClick) }

    fun ActionButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { ActionButton(modifier ?: Modifier, onClick) }

    fun TextLinkButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { TextLinkButton(modifier ?: Modifier, onClick) }
}

/**
 * A muted title over its value, as the review rows show them; a disabled row greys out its value.
 */
@Composable
fun TitleValueText(modifier: Modifier = Modifier, title: String, value: String, enabled: Boolean = true) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
        Text(value, style = AppTypography.titleSmall, color = if (enabled) AppColors.TextPrimary else AppColors.hintText)
    }
}
