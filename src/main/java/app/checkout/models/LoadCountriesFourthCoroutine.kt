/*
 * Suspends for the first value SettingsValueFlow emits from the settings store, with argument 4.
 */
package app.checkout.models

import kotlinx.coroutines.flow.first

suspend fun loadCountriesFourthCoroutine(viewModel: SettingsStore) =
    SettingsValueFlow(viewModel.dataStore(viewModel.context).data, viewModel, 4).first()
