package com.calvitra.android.application.passport.liveScan

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import analytics.AnalyticsTracker2
import app.config.AddressCreator
import app.core.CountryRepository
import core.CalvitraPreference
import app.checkout.models.Country
import app.data.Success
import app.data.copyUriToFile
import app.data.createTempImageFile
import app.passport.PassportScanner as ImageProcessor
import app.model.Passport
import app.model.PassportBack
import app.passport.scan.CameraController
import app.passport.scan.PassportBackPage
import app.passport.scan.PassportFrontPage
import app.passport.scan.PassportScanUiState
import app.scan.EditMode
import app.scan.ScanType
import app.scan.isFrontSide
import app.services.EventLogger
import app.coroutine.support.ApplicationRepository as OcrClient
import session.UserSession
import storage.DocumentStorage as ImageStore
import app.util.combineStates
import com.calvitra.android.domain.model.VisaRequirement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class PassportScanViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val userSession: UserSession,
    private val documentRepository: CountryRepository,
    val passportRepository: CountryRepository,
    private val calvitraPreference: CalvitraPreference,
    private val imageProcessor: ImageProcessor,
    private val ocrClient: OcrClient,
    private val imageStore: ImageStore,
    val mediaRepository: C1_2,
    private val coroutineScope: CoroutineScope,
    private val postHogTrackerV2: AnalyticsTracker2
) : ViewModel() {

    /* ---------- configuration ---------- */

    val travellerId = checkNotNull(savedStateHandle.get<String>("travelerId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }
    val applicationId = checkNotNull(savedStateHandle.get<String>("applicationId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }
    /**
     * valueOf throws IllegalArgumentException if the argument matches no ScanType constant.
     */
    private val scanType: ScanType =
        ScanType.valueOf(checkNotNull(savedStateHandle.get<String>("scanType")))

    private val editMode = EditMode.valueOf(checkNotNull(savedStateHandle.get<String>("editMode")))

    var passport: Passport? = null
    var passportBack: PassportBack? = null
    /**
     * Throws NullPointerException when no user is signed in, so this screen cannot be built
     * without a session.
     */
    private val uid = userSession.currentUserId()!!

    /**
     * True when the signed-in user scans their own passport. Only then is nationality checked
     * against the application.
     */
    private val isSameTraveller = travellerId == uid

    /**
     * A new random id per ViewModel instance links every metrics event from one scan screen.
     */
    private val attemptId = UUID.randomUUID().toString()


    private fun buildEventParams(): Map<String, String> = mapOf(
        "uid" to uid,
        "traveller_id" to travellerId,
        "attempt_id" to attemptId,
        "document_type" to "PASSPORT",
        "document_side" to if (isFrontSide(scanType)) "FRONT" else "BACK"
    )

    /* ---------- observable state ---------- */

    private val torchState =
        MutableStateFlow(if (isFrontSide(scanType)) PassportFrontPage else PassportBackPage)

    private val isProcessing = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)
    private val isSaving = MutableStateFlow(false)

    val scanEvents = MutableSharedFlow<Unit>()
    private val isRetaking = MutableStateFlow(false)

    private val cropEvents = MutableSharedFlow<File?>()

    private val errorState = MutableStateFlow<Throwable?>(null)

    var isRetakingState = false

    private var isUploading = false
    private var isNationalityChecked = false

    /* ---------- Init logging ---------- */

    init {
        // Logs the screen-open event. Both the local log and tracking are skipped when
        // AnalyticsManager.instance is null.
        AnalyticsManager.instance?.let { analytics ->
            val properties = analytics.withCommonProperties(buildEventParams())
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    /* ---------- Camera ---------- */

    private suspend fun checkNationalityMatch(country: Country): Boolean {
        // Runs before the early returns, so the preference and passport reads happen on every
        // call.
        val nationalityChanged = resolveNationality() != country

        // Other travellers' passports are accepted without a nationality check.
        if (!isSameTraveller) return true
        if (!nationalityChanged) return true

        // Null when no passport has been scanned into this ViewModel.
        val passportNationality = passport?.nationality?.alpha2Code
        return withContext(Dispatchers.IO) {
            documentRepository.checkPassportAndNationality(applicationId, passportNationality)
        }
    }

    // The nationality from the scanned passport wins over the one stored in the preferences.
    private suspend fun resolveNationality(): Country {
        // The !! throws if the preference flow completes empty or emits null.
        val calvitraNationality: Country = calvitraPreference.nationality().firstOrNull()!!
        val result = passportRepository.observePassport().first()
        // Any non-Success result is treated as "no scanned passport" and falls back to the stored
        // nationality.
        val scannedPassport = (result as? Success<*>)?.data as Passport?
        return scannedPassport?.nationality ?: calvitraNationality
    }

    /**
     * Mode 1 is used for the front side and 2 for the back. The capture callback runs on
     * viewModelScope, so an import in progress is cancelled when the ViewModel is cleared.
     */
    private val cameraController = CameraController(
        context,
        if (isFrontSide(scanType)) 1 else 2
    ) { uri: Uri ->
        viewModelScope.launch {
            importImage(uri)
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {

            // Every scan event resets the image processor. With the default zero replay, events
            // emitted before this collector subscribes are lost.
            scanEvents.collect {
                imageProcessor.reset()
            }
        }
    }

    /* ---------- Actions ---------- */

    fun startCapture() {
        viewModelScope.launch(Dispatchers.IO) {
            cameraController.capture()
        }
    }

    private suspend fun importImage(uri: Uri) {
        // Marks a retake in progress while the picked image is copied and handed to cropping.
        isRetaking.value = true

        val workspaceDir =
            createTempImageFile(context)

        copyUriToFile(uri, context, workspaceDir)

        withContext(Dispatchers.IO) {
            // cropEvents has no replay. With no collector the file is dropped; otherwise emit
            // suspends until collectors receive it.
            cropEvents.emit(workspaceDir)
        }
        isRetaking.value = false
    }

    /* ---------- Save & Next ---------- */

    suspend fun savePassportCrop(uri: File?) {
        // A null file means nothing is uploaded and no event is logged.
        if (uri == null) return
        // The slug is both the storage path and the cropped_image_url in the event.
        val slug = ocrClient.buildImagePath(travellerId, "passport")
        imageStore.upload(uri, slug)
        // Built only after upload returns, so an upload that throws logs nothing.
        val map = buildEventParams().toMutableMap().apply {
            put("cropped_image_url", slug)
        }
        AnalyticsManager.instance?.let { analytics ->
            val properties = analytics.withCommonProperties(map)
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    /**
     * Same flow as the front-page crop, stored under the "passportBackPage" path.
     */
    suspend fun saveBackPageCrop(uri: File?) {
        if (uri == null) return
        val slug = ocrClient.buildImagePath(travellerId, "passportBackPage")
        imageStore.upload(uri, slug)
        val map = buildEventParams().toMutableMap().apply {
            put("cropped_image_url", slug)
        }
        AnalyticsManager.instance?.let { analytics ->
            val properties = analytics.withCommonProperties(map)
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    /* ---------- UI state ---------- */

    val uiState: StateFlow<PassportScanUiState> = combineStates(
        documentRepository.observeApplication(applicationId),
        torchState,
        isProcessing,
        isLoading,
        isSaving,
        errorState,
        isRetaking
    ).transform { (application, page, processing, loading, saving, error, retaking) ->
        emit(
            PassportScanUiState(
                scanType,
                application,
                page,
                processing,
                loading,
                saving,
                error,
                retaking,
                VisaRequirement.PassportOcrSettings()
            )
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PassportScanUiState(
            scanType,
            null,
            PassportFrontPage,
            false,
            false,
            false,
            null,
            false,
            VisaRequirement.PassportOcrSettings()
        )
    )
}
