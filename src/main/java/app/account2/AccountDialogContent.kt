/*
 * Renders the account settings sheet as a chain of wrappers chosen by variant. Any variant above 3
 * applies the app theme around variant 3, 3 puts a top-rounded card around 2, and 2 holds the
 * sheet's state and draws it. Variant 1 puts a card around the text input of 0. Variant 2 keeps
 * its values in remembered state, fills them once through a launched coroutine, and opens the
 * input dialog when the settings item's callback fires. Confirming the input writes the typed text
 * to the preference store from a composition-bound coroutine.
 */
package app.account2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.components.ActionButton
import com.calvitra.android.ui.theme.CalvitraTheme
import app.style.TypographyDefaults
import kotlinx.coroutines.launch

internal class AccountDialogContent(
    private val dialog: SettingsBottomSheet,
    private val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val c: Composer = currentComposer
        val n = 0
        // n is 0, so (0 and 11) is 0, which is not 2; the test holds and the when runs on every
        // call.
        if ((n and 11) != 2 || !c.skipping) {
            when (variant) {
                // Text input with a confirm button
                0 -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                    // Remembered so the typed text survives recomposition; it starts as an empty
                    // string.
                    val inputState = remember { mutableStateOf("") }
                    TextField(
                        value = inputState.value,
                        onValueChange = { inputState.value = it },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        textStyle = TypographyDefaults.bodyMedium,
                        placeholder = SettingsSheetSingletons.textFieldPlaceholder,
                        maxLines = 1,
                    )
                    // The scope is bound to this composition, so a save still running when the
                    // input leaves the screen is cancelled.
                    val scope = rememberCoroutineScope()
                    ActionButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                        cornerRadius = 8.dp,
                        maxLines = 1,
                        text = "Confirm",
                        onClick = {
                            scope.launch { dialog.appPreference.updateStringSetting(inputState.value) }
                        },
                    )
                }
                // Card wrapping the text input
                1 -> Card(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 24.dp).clip(RoundedCornerShape(12.dp)),
                    content = { AccountDialogContent(dialog, 0)() },
                )
                // Sheet content with its state, loaded once
                2 -> {
                    // These are the defaults shown before loading finishes: no countries,
                    // nationality assumed present, signed out, and no user id or confidence.
                    val country = remember { mutableStateOf<Country?>(null) }
                    val nationality = remember { mutableStateOf<Country?>(null) }
                    val hasNationality = remember { mutableStateOf(true) }
                    val isLoggedIn = remember { mutableStateOf(false) }
                    val userId = remember { mutableStateOf<String?>(null) }
                    // Not handed to the loader; only the settings item's callback sets it, and the
                    // input sheet's dismiss lambda clears it.
                    val showInputDialog = remember { mutableStateOf(false) }
                    val confidence = remember { mutableStateOf<Float?>(null) }
                    dialog.SettingsItem(
                        country.value,
                        nationality.value,
                        hasNationality.value,
                        isLoggedIn.value,
                        userId.value,
                        { showInputDialog.value = true },
                        confidence.value,
                    )
                    // Keyed on Unit, so the load starts once when this branch enters composition
                    // and is not restarted by recomposition.
                    LaunchedEffect(
                        Unit,
                        block = LoadSheetStateCoroutine(
                            dialog,
                            country,
                            nationality,
                            hasNationality,
                            isLoggedIn,
                            userId,
                            confidence,
                        ),
                    )
                    if (showInputDialog.value) {
                        dialog.SheetContent { showInputDialog.value = false }
                    }
                }
                // Any variant above 3 reaches this card through the theme wrapper, so the full
                // sheet is variant 2 nested inside it.
                3 -> Card(
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    content = { AccountDialogContent(dialog, 2)() },
                )
                else -> CalvitraTheme(content = { AccountDialogContent(dialog, 3)() })
            }
        } else {
            c.skipToGroupEnd()
        }
    }
}
