/*
 * Suspends for the first value SettingsValueFlow emits from the settings store, with argument 1.
 */
package app.checkout.models

import kotlinx.coroutines.flow.first

suspend fun loadCountriesSecondCoroutine(viewModel: SettingsStore) =
    SettingsValueFlow(viewModel.dataStore(viewModel.context).data, viewModel, 1).first()
