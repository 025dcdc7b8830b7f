/*
 * Drives the scan of one side of a traveller's passport. Camera captures and imported images
 * become bitmaps, the image processor reads them, and a recognized page is stored, its crop
 * uploaded and its side announced to the screen. Navigation arguments fix the traveller,
 * application, scan side and edit mode at construction. uiState merges the observed application
 * with processing, loading, saving, retake and error flags into one screen state. Pages and
 * dialogs reach the screen only while observeScannedPages and dialogs are collected, because their
 * shared flows keep nothing.
 */
package com.calvitra.android.application.passport.liveScan

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.Analytics
import analytics.AnalyticsTracker2
import app.config.AddressCreator
import app.core.CountryRepository
import core.CalvitraPreference
import app.checkout.models.Country
import app.checkout.models.SuccessResult as Success
import app.checkout.models.AppUtils.copyUriToFile
import app.checkout.models.createTempJpegFile as createTempImageFile
import app.passport.PassportScanner as ImageProcessor
import app.model.Passport
import app.model.PassportBack
import app.passport.scan.CameraController
import app.passport.scan.NavTarget
import app.passport.scan.PassportScanNavTarget
import app.passport.scan.ResetScanState
import app.passport.scan.PassportScanUiState
import app.passport.nav.ScanMode as EditMode
import app.passport.nav.CameraFacing as ScanType
import app.scan.isFrontSide
import app.analytics4.Analytics as EventLogger
import app.services.OcrClient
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
    val context: Context,
    savedStateHandle: SavedStateHandle,
    val userSession: UserSession,
    private val documentRepository: CountryRepository,
    val passportRepository: CountryRepository,
    private val calvitraPreference: CalvitraPreference,
    private val imageProcessor: ImageProcessor,
    val ocrClient: OcrClient,
    val imageStore: ImageStore,
    val mediaRepository: C1_2,
    val coroutineScope: CoroutineScope,
    private val postHogTrackerV2: AnalyticsTracker2
) : ViewModel() {

    /* ---------- configuration ---------- */

    val travellerId = checkNotNull(savedStateHandle.get<String>("travelerId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }
    /** The traveler repository the scan's submit steps write the passport through. */
    val scanRepository: C1_2 get() = mediaRepository

    val applicationId = checkNotNull(savedStateHandle.get<String>("applicationId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }
    /**
     * valueOf throws IllegalArgumentException for a name that is not one of the enum's constants,
     * as checkNotNull throws when the argument is absent.
     */
    val scanType: ScanType =
        ScanType.valueOf(checkNotNull(savedStateHandle.get<String>("scanType")))

    val editMode = EditMode.valueOf(checkNotNull(savedStateHandle.get<String>("editMode")))

    var passport: Passport? = null
    var passportBack: PassportBack? = null
    /**
     * Throws if there is no signed-in user, so the view model requires an active session.
     */
    private val uid = userSession.currentUserId()!!

    /**
     * True when users scan their own passport; checkNationalityMatch only consults the repository
     * in that case.
     */
    private val isSameTraveller = travellerId == uid

    /**
     * Created once per view model, so every event of one screen instance carries the same attempt
     * id.
     */
    private val attemptId = UUID.randomUUID().toString()


    /**
     * The side comes from the scan type rather than from the page being read, so events stay
     * labelled by the side the screen was opened for.
     */
    fun buildEventParams(): Map<String, String> = mapOf(
        "uid" to uid,
        "traveller_id" to travellerId,
        "attempt_id" to attemptId,
        "document_type" to "PASSPORT",
        "document_side" to if (isFrontSide(scanType)) "FRONT" else "BACK"
    )

    /* ---------- observable state ---------- */

    val torchState =
        MutableStateFlow<NavTarget>(PassportScanNavTarget.INSTANCE)

    /**
     * These flags and the flows below feed uiState; processing marks a page read, while loading,
     * saving or retaking each show the screen as loading.
     */
    val isProcessing = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)

    val scanEvents = MutableSharedFlow<Unit>()
    private val isRetaking = MutableStateFlow(false)

    /**
     * No replay or buffer: an imported file emitted before the collector in the second init block
     * subscribes is dropped.
     */
    private val cropEvents = MutableSharedFlow<File?>()

    private val errorState = MutableStateFlow<Throwable?>(null)

    var isRetakingState = false

    var isUploading = false
    var isNationalityChecked = false
    /** Whether the application's photo is cropped from the passport (its photo component lists "crop_from_passport"). */
    var cropFromPassport = false

    /* ---------- Init logging ---------- */

    init {
        // One event per construction with only the base parameters, sent to both the local log and
        // the tracker.
        postHogTrackerV2.let { analytics ->
            val properties = analytics.withCommonProperties(buildEventParams())
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    /* ---------- Camera ---------- */

    suspend fun checkNationalityMatch(country: Country): Boolean {
        // Computed before the early returns, so the preferences and stored passport are read even
        // when the answer is already true.
        val nationalityChanged = resolveNationality() != country

        // Returns true without asking the repository when another traveller's passport is scanned
        // or the nationality is unchanged. For a self-scan that resolves to one country while the
        // given country differs, the repository checks the scanned passport's alpha-2 code, which
        // is null if no front page has been read.
        if (!isSameTraveller) return true
        if (!nationalityChanged) return true

        val passportNationality = passport?.nationality?.alpha2Code
        return withContext(Dispatchers.IO) {
            documentRepository.checkPassportAndNationality(applicationId, passportNationality)
        }
    }

    // The nationality from the scanned passport wins over the one stored in the preferences.
    suspend fun resolveNationality(): Country {
        // The !! throws if the preferences flow completes without emitting.
        val calvitraNationality: Country = calvitraPreference.preferencesFlow().firstOrNull()!!
        val result = passportRepository.observePassport().first()
        // A result that is not a Success, or has no data, leaves the preference value as the
        // fallback.
        val scannedPassport = (result as? Success<*>)?.data as Passport?
        return scannedPassport?.nationality ?: calvitraNationality
    }

    /**
     * Each uri the controller delivers starts importImage in viewModelScope.
     */
    val cameraController = CameraController(
        context,
        if (isFrontSide(scanType)) 1 else 2
    ) { uri: Uri ->
        viewModelScope.launch {
            importImage(uri)
        }
    }

    init {
        // A null from decodeFile, such as an unreadable file, reaches onImageCapture and is
        // ignored there.
        viewModelScope.launch(Dispatchers.IO) {
            // Each imported capture is read as a page of the current side.
            cropEvents.collect { file ->
                onImageCapture(file?.let { android.graphics.BitmapFactory.decodeFile(it.path) })
            }
        }
        viewModelScope.launch(Dispatchers.IO) {

            // Every scan event resets the scan state. With the default zero replay, events
            // emitted before this collector subscribes are lost.
            scanEvents.collect {
                ResetScanState(this@PassportScanViewModel).reset()
            }
        }
    }

    /* ---------- Actions ---------- */

    fun startCapture() {
        viewModelScope.launch(Dispatchers.IO) {
            cameraController.capture()
        }
    }

    /**
     * isRetaking holds true from the copy through the hand-off, so uiState shows loading during
     * the import.
     */
    suspend fun importImage(uri: Uri) {
        isRetaking.value = true

        val workspaceDir =
            createTempImageFile(context)

        copyUriToFile(uri, context, workspaceDir)

        withContext(Dispatchers.IO) {
            // Hands the copied file to the collector in the second init block, which decodes it
            // and starts a page read.
            cropEvents.emit(workspaceDir)
        }
        isRetaking.value = false
    }

    /* ---------- Save & Next ---------- */

    suspend fun savePassportCrop(uri: File?) {
        // A null file skips both the upload and the event.
        if (uri == null) return
        // The same path is rebuilt in readPage, and the event reports it as cropped_image_url.
        val slug = ocrClient.buildImagePath(travellerId, "passport")
        imageStore.upload(uri, slug)
        val map = buildEventParams().toMutableMap().apply {
            put("cropped_image_url", slug)
        }
        postHogTrackerV2.let { analytics ->
            val properties = analytics.withCommonProperties(map)
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    suspend fun saveBackPageCrop(uri: File?) {
        if (uri == null) return
        // Same as savePassportCrop, but stores the back page under its own name.
        val slug = ocrClient.buildImagePath(travellerId, "passportBackPage")
        imageStore.upload(uri, slug)
        val map = buildEventParams().toMutableMap().apply {
            put("cropped_image_url", slug)
        }
        postHogTrackerV2.let { analytics ->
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
            // A failed read shows both the OCR failure and the scan guide; a retake or a save keeps
            // the screen loading.
            PassportScanUiState(
                scanType,
                application?.destinationCountry,
                page,
                processing,
                error != null,
                error != null && !retaking,
                null,
                loading || saving || retaking,
                application?.visaRequirement?.passportOcrSettings ?: VisaRequirement.PassportOcrSettings()
            )
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PassportScanUiState(
            scanType,
            null,
            PassportScanNavTarget.INSTANCE,
            false,
            false,
            false,
            null,
            false,
            VisaRequirement.PassportOcrSettings()
        )
    )

    /* ---------- Scan screen callbacks ---------- */

    private val scannedPages = MutableSharedFlow<app.passport.nav.CameraFacing>()
    /**
     * Like scannedPages, no replay: values emitted while nothing collects are lost.
     */
    private val dialogEvents = MutableSharedFlow<scandialog.ScanDialogState>()

    /** One dialog per turned-down scan; one sent while nobody collects is dropped. */
    val dialogs: kotlinx.coroutines.flow.Flow<scandialog.ScanDialogState> = dialogEvents

    /** A photo from the camera app; null when the user backed out, which does nothing. */
    fun onImageCapture(image: android.graphics.Bitmap?) {
        if (image == null) return
        // The side follows the screen's scan type; a front-side type reads the front page, any
        // other type reads the back.
        val side = if (isFrontSide(scanType)) app.passport.nav.CameraFacing.FRONT else app.passport.nav.CameraFacing.BACK
        viewModelScope.launch { readPage(side, image) }
    }

    /** A live frame in which the page was found; only its cropped region is read. */
    fun onPassportDetected(side: app.passport.nav.CameraFacing, result: app.passport.scan.ScanResult) {
        // Unlike onImageCapture, the side comes from the detector rather than from the scan type.
        viewModelScope.launch { readPage(side, result.croppedFrame) }
    }

    fun onScanGuideConfirmed() = startCapture()

    /** Clears the last failure and resets the scan state for a new scan. */
    fun onRetryClick() {
        errorState.value = null
        // Cleared before the reset event, so uiState drops its error flags even if the reset runs
        // later.
        viewModelScope.launch { scanEvents.emit(Unit) }
    }

    fun onLiveScanInitiated() {
        postHogTrackerV2.let { analytics ->
            val properties = analytics.withCommonProperties(buildEventParams() + ("scan_mode" to "live"))
            EventLogger.log("store_document_scan_metrics", properties)
            analytics.track("store_document_scan_metrics", properties)
        }
    }

    /** Hands each page read by this screen to its callback with the traveller id and edit mode; runs until cancelled. */
    suspend fun observeScannedPages(
        onFront: (String, Passport, EditMode) -> Unit,
        onBack: (String, PassportBack, EditMode) -> Unit,
    ) {
        // Reads the latest stored page for the emitted side; if that page is null, no callback
        // runs.
        scannedPages.collect { side ->
            if (side == app.passport.nav.CameraFacing.FRONT) passport?.let { onFront(travellerId, it, editMode) }
            else passportBack?.let { onBack(travellerId, it, editMode) }
        }
    }

    // Writes the image to a cache file, reads it, stores the crop and reports the page; a page
    // that reads nothing or fails shows a dialog instead.
    private suspend fun readPage(side: app.passport.nav.CameraFacing, image: android.graphics.Bitmap) {
        // Set for the whole read; the finally block clears it on every exit, including the early
        // return for an unreadable page.
        isProcessing.value = true
        var file: File? = null
        try {
            val front = side == app.passport.nav.CameraFacing.FRONT
            // The bitmap is written to a temporary JPEG in the cache directory on the IO
            // dispatcher, because the processor and upload take a file.
            file = withContext(Dispatchers.IO) {
                File.createTempFile("scan", ".jpg", context.cacheDir).also { app.checkout.models.saveBitmapAsJpeg(image, it) }
            }
            val slug = ocrClient.buildImagePath(travellerId, if (front) "passport" else "passportBackPage")
            val docType = if (front) app.passport.DocumentType.PassportFront else app.passport.DocumentType.PassportBack
            // Any result that is not app.passport.Success becomes null and is handled like an
            // unreadable page.
            val result = imageProcessor.buildPassportResult(file, docType, slug) as? app.passport.Success
            val page = if (front) result?.passportFront?.passport else result?.passportBack?.passportBack
            if (page == null) {
                // An unreadable page only raises a dialog; errorState stays unchanged, so uiState
                // is not marked as failed.
                dialogEvents.emit(scandialog.ScanDialogState.Unreadable)
                return
            }
            // The page is stored before its crop is saved and the side is emitted, so
            // observeScannedPages sees the new value.
            if (front) {
                passport = page as Passport
                savePassportCrop(file)
            } else {
                passportBack = page as PassportBack
                saveBackPageCrop(file)
            }
            // Emitted only after the upload and event succeed; an upload failure lands in the
            // catch block and no page is reported.
            scannedPages.emit(side)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends normally instead of showing a failure
            // dialog.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Setting the error marks uiState as failed and shows the guide unless a retake is
            // under way.
            errorState.value = e
            dialogEvents.emit(scandialog.ScanDialogState.Failed(e))
        } finally {
            // The temporary file is deleted on every path, after any upload in the try block has
            // finished.
            file?.delete()
            isProcessing.value = false
        }
    }
}

// The tracker's names for its common-properties builder and its event log; the local log is the
// pulse event sender.
private fun AnalyticsTracker2.withCommonProperties(params: Map<String, Any?>) = buildParams(params)
private fun AnalyticsTracker2.track(event: String, properties: java.util.LinkedHashMap<*, *>) = logEvent(event, properties)
/**
 * The unchecked cast passes the map through with no type check at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun Analytics.log(event: String, properties: Map<*, *>) = track(event, properties as Map<String, Any?>)
