/*
 * Adds the sheet's rows to a lazy list in a fixed order, hiding the nationality pair when compact
 * and hiding the travel-lock block unless useTravelLock is set.
 */
package app.account2

import androidx.compose.foundation.lazy.LazyListScope
import app.checkout.models.Country

/** Builds the LazyColumn content of the settings sheet. */
internal class AccountDialogLazyList(
    private val dialog: SettingsBottomSheet,
    private val country: Country?,
    private val nationality: Country?,
    private val compact: Boolean,
    private val useTravelLock: Boolean,
    private val subtitle: String?,
    private val onAction: () -> Unit,
    private val confidence: Float?,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = SettingsSheetSingletons.sheetTop)
        listScope.item { with(SectionHeaderItem(country, dialog, 0)) { SectionHeader() } }
        listScope.item(content = SettingsSheetSingletons.afterCountry)
        // With compact true and useTravelLock false, seven items remain; with compact false,
        // useTravelLock true and a subtitle, there are thirteen.
        if (!compact) {
            listScope.item { with(SectionHeaderItem(nationality, dialog, 1)) { SectionHeader() } }
            listScope.item(content = SettingsSheetSingletons.afterNationality)
        }
        if (useTravelLock) {
            listScope.item { CombinedPlatform(onAction) }
            if (subtitle != null) {
                listScope.item(content = SettingsSheetSingletons.beforeResetUserId)
                listScope.item { AccountDialogItems(dialog, 1)(this) }
            }
            listScope.item(content = SettingsSheetSingletons.afterAccountSection)
        }
        // Variant 2 falls to the items' default branch, which triggers the sign-out action.
        listScope.item { AccountDialogItems(dialog, 2)(this) }
        listScope.item(content = SettingsSheetSingletons.beforeClose)
        listScope.item { AccountDialogItems(dialog, 0)(this) }
        listScope.item { ConfidenceFooter(confidence) }
    }
}
