/*
 * Holds the current ApplicationMetaData in memory and writes each new version to the settings
 * store's data store as JSON. Every setter builds a new record, swaps it into metaData and calls
 * saveMetaData, which serializes the record on a background coroutine, one save at a time. The
 * analytics classes read metaData directly, with no locking.
 */
package analytics

import com.calvitra.android.analytics.ApplicationMetaData
import app.compose3.ComposeHelpers
import json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapping.JsonMapper
import mapping.JsonMapperBuilder
import app.checkout.models.ReportFieldIAction
import app.checkout.models.SettingsStore
import java.util.UUID

class MetaDataHolder(val settingsStore: SettingsStore, val scope: CoroutineScope) {

    @JvmField
    val repository: SettingsStore = settingsStore

    @JvmField
    var metaData = ApplicationMetaData()

    /**
     * Lets at most one save coroutine run at a time.
     */
    private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Held across both serialization and the write, so a save that suspends inside the write
     * cannot interleave with the next save.
     */
    private val saveMutex = Mutex()

    init {
        this.scope.launch(Dispatchers.IO) {
            val xp = settingsStore.dataStore(settingsStore.context)


            MetaDataFetchContinuation(this@MetaDataHolder, null).invoke(this, null)
        }
    }

    fun saveMetaData(metaData: ApplicationMetaData) {
        // The record arrives as an argument, so the JSON reflects the value at call time even if
        // metaData changes before the coroutine runs.
        scope.launch(saveDispatcher) {
            saveMutex.withLock {
                val adapter = JsonMapper(JsonMapperBuilder(0))
                    .adapter<ApplicationMetaData>(ApplicationMetaData::class.java, JsonUtil.annotations)
                val json = adapter.toJson(metaData)
                val dataStore = settingsStore.dataStore(settingsStore.context)
                ComposeHelpers.collectWith(dataStore, ReportFieldIAction(settingsStore, json, null))
            }
        }
    }

    fun setDestination(destinationCode: String, resCode: String?, destinationName: String, visaType: String?) {
        // Replaces the whole record with a fresh random sessionId. applicationId, isAfcApplication
        // and isIxtaRelEnabled set earlier are dropped, so call this before those setters.
        metaData = ApplicationMetaData(destinationCode, destinationName, resCode, sessionId = UUID.randomUUID().toString(), purpose = visaType)
        saveMetaData(metaData)
    }

    fun setApplicationId(applicationId: String) {
        // copy keeps every other field, sessionId included.
        metaData = metaData.copy(applicationId = applicationId)
        saveMetaData(metaData)
    }

    fun setAfcApplication(b: Boolean?) {
        metaData = metaData.copy(isAfcApplication = b)
        saveMetaData(metaData)
    }

    fun setIxtaRelEnabled(b: Boolean?) {
        metaData = metaData.copy(isIxtaRelEnabled = b)
        saveMetaData(metaData)
    }
}
