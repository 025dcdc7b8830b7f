/*
 * Suspends for the first value SettingsValueFlow emits from the settings store, with argument 2.
 */
package app.checkout.models

import kotlinx.coroutines.flow.first

suspend fun loadCountriesThirdCoroutine(viewModel: SettingsStore) =
    SettingsValueFlow(viewModel.dataStore(viewModel.context).data, viewModel, 2).first()
