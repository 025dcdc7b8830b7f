/*
 * Drives the appointment picker for one application. When the view model is created, it loads the
 * dates with free slots once. Five of the mutable flows are merged into uiState, and selectedDate
 * is not among them. confirmAppointment reads the chosen centre and date and writes them under the
 * user's application node in the Realtime Database. It calls the callback only after that write
 * succeeds.
 */
package com.calvitra.android.quameria.ui.selectAppt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appointments.AppointmentRepository
import app.checkout.models.Country
import appointment.AppointmentCenter
import appointment.AppointmentDate
import com.google.firebase.database.FirebaseDatabase
import app.input.TaggedHandler as FirestoreService
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.visa.flow.PreferencesStore
import selectappt.ApptUiState
import util.AddressCreator

/**
 * ViewModel for the Select Appointment screen.
 */
class SelectApptViewModel(
    savedStateHandle: SavedStateHandle,
    val appointmentRepository: AppointmentRepository,
    val firebaseDatabase: FirebaseDatabase,
    firebase: FirestoreService,
    private val applSharedPrefs: PreferencesStore
) : ViewModel() {

    val applicationId: String = run {
        // checkNotNull throws IllegalStateException when the navigation argument is missing, and
        // the argument arrives URL-encoded.
        val raw = checkNotNull(savedStateHandle.get<String>("applicationId"))
        URLDecoder.decode(raw, AddressCreator.ENCODING)
    }
    /**
     * Construction fails with a NullPointerException when getCurrentUid returns null.
     */
    val uid: String = firebase.getCurrentUid()!!

    // --- State flows ---
    val isLoading = MutableStateFlow(false)
    val hasError = MutableStateFlow(false)
    val datesWithSlots = MutableStateFlow<List<AppointmentDate>>(emptyList())

    val selectedCountry = MutableStateFlow<Country?>(null)

    val selectedCenter = MutableStateFlow<AppointmentCenter?>(null)

    val selectedDate = MutableStateFlow<java.time.LocalDate?>(null)

    /** Combined UI state of the screen. */
    val uiState: StateFlow<ApptUiState> = combine(
        isLoading, hasError, datesWithSlots, selectedCountry, selectedCenter
    ) { loading, error, dates, country, center ->
        ApptUiState(loading, error, dates, country, center)
    }.transform { state ->
        emit(state)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ApptUiState.Initial)

    // --- Data loading ---
    init {
        // Runs once per view model, so recreating the screen reuses the loaded dates.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            datesWithSlots.value = appointmentRepository.getDatesWithSlots(applicationId)
            isLoading.value = false
        }
    }

    /** Keeps the picked date and centre on the application, for booking after checkout, then moves on. */
    fun confirmAppointment(onConfirm: () -> Unit) {
        // Returns without writing or calling onConfirm while either the centre or the date is
        // unset.
        val center = selectedCenter.value ?: return
        val date = selectedDate.value ?: return
        viewModelScope.launch {
            // setValue replaces the whole appointment node, and LocalDate.toString stores the date
            // in ISO yyyy-MM-dd form.
            val task = firebaseDatabase.reference.child(uid).child("applications").child(applicationId).child("appointment")
                .setValue(mapOf("date" to date.toString(), "centreName" to center.name, "address" to center.address))
            // runCatching swallows an await failure, so a failed write just skips onConfirm.
            runCatching { task.await() }
            if (task.isSuccessful) onConfirm()
        }
    }
}
