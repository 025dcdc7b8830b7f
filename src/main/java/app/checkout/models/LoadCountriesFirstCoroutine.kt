/*
 * Suspends for the first value SettingsValueFlow emits from the settings store, with argument 0.
 */
package app.checkout.models

import kotlinx.coroutines.flow.first

suspend fun loadCountriesFirstCoroutine(viewModel: SettingsStore) =
    SettingsValueFlow(viewModel.dataStore(viewModel.context).data, viewModel, 0).first()
