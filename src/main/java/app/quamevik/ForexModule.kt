package app.quamevik

import android.app.Activity
import app.forex.CompetitionRate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the rate comparison screen has on show: the rates it registered and whether it is loading.
 * The screen clears both when it fails or leaves.
 */
object ForexModule {
    private val registered = MutableStateFlow<List<CompetitionRate>>(emptyList())
    private val loadingState = MutableStateFlow(false)

    val rates: StateFlow<List<CompetitionRate>> get() = registered
    val loading: StateFlow<Boolean> get() = loadingState

    /** Registering the loaded rates ends the loading. */
    fun registerRates(rates: List<CompetitionRate>) {
        endLoading()
        registered.value = rates
    }

    /** [activity] is the screen's host, which may be null while it is not attached. */
    @Suppress("UNUSED_PARAMETER")
    fun startLoading(activity: Activity?) {
        loadingState.value = true
    }

    fun endLoading() {
        loadingState.value = false
    }

    fun unregisterAll() {
        registered.value = emptyList()
    }
}
