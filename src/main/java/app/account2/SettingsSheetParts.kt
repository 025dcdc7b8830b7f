package app.account2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.style.TypographyDefaults
import kotlinx.coroutines.CoroutineScope

/** The settings sheet's shared pieces: the dividers between its sections and the debug UID placeholder. */
@Suppress("UNCHECKED_CAST")
internal object SettingsSheetSingletons {
    val sheetTop = ListItemBlock.ITEM0 as @Composable LazyItemScope.() -> Unit
    val afterCountry = ListItemBlock.ITEM1 as @Composable LazyItemScope.() -> Unit
    val afterNationality = ListItemBlock.ITEM2 as @Composable LazyItemScope.() -> Unit
    val beforeResetUserId = ListItemBlock.ITEM3 as @Composable LazyItemScope.() -> Unit
    val afterAccountSection = ListItemBlock.ITEM4 as @Composable LazyItemScope.() -> Unit
    val beforeClose = ListItemBlock.ITEM5 as @Composable LazyItemScope.() -> Unit
    val textFieldPlaceholder = DebugUidBlock as @Composable () -> Unit
}

/** The row that opens the debug UID input. */
@Composable
internal fun CombinedPlatform(onClick: () -> Unit) = Text(
    text = "Enter Debug UID",
    modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(onClick = onClick).padding(16.dp),
    color = MaterialTheme.colors.onSurface,
    textAlign = TextAlign.Center,
    style = TypographyDefaults.displaySmall,
)

/** The sheet's last row: the confidence value, empty while there is none. */
@Composable
internal fun ConfidenceFooter(confidence: Float?) = Text(
    text = confidence?.toString().orEmpty(),
    modifier = Modifier.padding(16.dp),
    style = TypographyDefaults.labelLargeMuted,
)

/** Loads the sheet's state once: the countries and nationality flag, then the login flag and user id. */
internal class LoadSheetStateCoroutine(
    private val dialog: SettingsBottomSheet,
    private val country: MutableState<Country?>,
    private val nationality: MutableState<Country?>,
    private val hasNationality: MutableState<Boolean>,
    private val isLoggedIn: MutableState<Boolean>,
    private val userId: MutableState<String?>,
    private val confidence: MutableState<Float?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadUserStateCoroutine(dialog, country, nationality, hasNationality)(scope)
        LoadAuthStateCoroutine(dialog, isLoggedIn, userId)(scope)
    }
}
