package com.calvitra.android.ui.main

import analytics.MetaDataFetchContinuation
import analytics.MetaDataHolder
import app.checkout.getStore
import app.checkout.models.SettingsStore
import app.checkout.models.indexedFlow
import kotlinx.coroutines.flow.Flow

/** The referrer id kept in the settings store (user_referrer_id), read through the store's mapping 7. */
val SettingsStore.referrer: Flow<String?>
    get() = dataStore(context).getStore().indexedFlow(7, this)

/** Reloads the stored application metadata into metaData, as the holder does once when it is built. */
fun MetaDataHolder.getApplicationMetaData() {
    MetaDataFetchContinuation(this, null).invoke(scope, null)
}
