/*
 * Runs a DataStore preferences edit, passing the view model's preference holder and its context
 * into a KeyFlagLambda built with true and null.
 */
package app.explore

import androidx.datastore.preferences.core.edit
import app.checkout.models.KeyFlagLambda
import com.calvitra.android.explore.ui.list.ExploreViewModel

class ExploreRefreshJob(
    private val viewModel: ExploreViewModel,
) {
    suspend fun run() {
        val preference = viewModel.calvitraPreference
        preference.dataStore(preference.context).edit(KeyFlagLambda(preference, true, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
