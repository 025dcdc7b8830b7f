/*
 * Backs the post-checkout screen for one visa application, chosen by the saved-state id, and
 * prepares document files for viewing. Loading, submitting, document, error and readiness flows
 * are merged with the observed application into uiState. postCheckoutState then adds download and
 * tab state to give what the screen shows. Loading work runs as app.navigation3 functions launched
 * on the IO dispatcher, both at startup and on refresh. renderDocument creates a cache file per
 * document, previews a PDF's first page and records the paths so later calls can reuse them.
 */
package com.calvitra.android.quameria.ui

import Zi.v_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.support.v4.media.session.toLocalFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repositories.ForexRepository as ApiClient
import app.core.CountryRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dispatch3.TaggedHolder
import app.input.TaggedHandler
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.appointment.model.AppointmentDetail
import app.appointment.model.Traveler
import app.navigation3.DocFileInfo
import app.navigation3.ExportResult
import app.navigation3.PostCheckoutLoading
import app.navigation3.PostCheckoutState
import app.navigation3.SuccessState
import app.navigation3.downloadPacket
import app.navigation3.DocFilePathInfo
import app.navigation3.DocFileRepository
import app.navigation3.TravelerInfo
import app.navigation3.loadPostCheckoutDocument
import app.navigation3.loadSelectedDocument
import app.navigation3.refreshPostCheckout
import navigation.initialPostCheckoutUiState
import appointments.AppointmentRepository as SharedStateHolder
import app.checkout.models.saveBitmapAsJpeg

class QuameriaPostCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userStore: TaggedHandler,
    visaApplicationRepository: CountryRepository,
    @ApplicationContext private val context: Context,
    private val sessionManager: SharedStateHolder,
    private val uploadManager: TaggedHolder,
    private val fileCacheManager: DocFileRepository,
    private val apiClient: ApiClient,
) : ViewModel() {

    var counter = 0

    /**
     * checkNotNull throws IllegalStateException when the saved state lacks visa_application_id, so
     * the ViewModel cannot be built without it.
     */
    val visaApplicationId: String = checkNotNull(savedStateHandle.get<String>("visa_application_id"))
    /**
     * The !! throws NullPointerException if getCurrentUid returns null, so construction fails
     * instead of carrying a null id.
     */
    val ensembleUserId: String = userStore.getCurrentUid()!!

    val documentsFlow = MutableStateFlow<List<TravelerInfo>>(v_2.a)
    val isLoading = MutableStateFlow(false)
    val isSubmitting = MutableStateFlow(false)
    val errorFlow = MutableStateFlow<AppointmentDetail?>(null)
    val _isReady = MutableStateFlow(false)
    val _eventFlow = MutableSharedFlow<ExportResult>()
    val _selectedDocument = MutableStateFlow<String?>(null)

    // The names the post-checkout loads (app.navigation3) reach these by.
    val visaApi: SharedStateHolder get() = sessionManager
    val appointmentApi: SharedStateHolder get() = sessionManager
    val applicantId: String get() = ensembleUserId
    val selectedDocument: MutableStateFlow<String?> get() = _selectedDocument

    /**
     * The typed combine overloads take at most five flows, so application and loading are paired
     * first to fit six values. WhileSubscribed(5000) keeps collection alive five seconds after the
     * last collector leaves.
     */
    val uiState: StateFlow<PostCheckoutDetailUiState> = combine(
        combine(visaApplicationRepository.observeVisaApplication(visaApplicationId), isLoading, ::Pair),
        isSubmitting,
        documentsFlow,
        errorFlow,
        _isReady
    ) { (app, loading), sub, docs, error, ready ->
        PostCheckoutDetailUiState(
            visaApplicationInfo = app, isLoading = loading, isSubmitting = sub,
            documents = docs, error = error, isReady = ready
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialPostCheckoutUiState)

    init {
        // Startup always forces a refresh. refresh() lets the caller choose, clears isSubmitting
        // and does not reload the selected document.
        viewModelScope.launch(Dispatchers.IO) { refreshPostCheckout(true) }
        viewModelScope.launch(Dispatchers.IO) { loadPostCheckoutDocument() }
        viewModelScope.launch(Dispatchers.IO) { loadSelectedDocument() }
    }

    fun refresh(forceRefresh: Boolean) {
        // Cleared synchronously before the reloads start, so the submitting flag drops even if a
        // reload later fails.
        isSubmitting.value = false
        viewModelScope.launch(Dispatchers.IO) { refreshPostCheckout(forceRefresh) }
        viewModelScope.launch(Dispatchers.IO) { loadPostCheckoutDocument() }
    }

    suspend fun prepareDocument(filename: String, url: String): File {
        // Uses the same cache and rendering as renderDocument but returns only the original file,
        // dropping the preview and the page count.
        return renderDocument(filename, url).originalFile
    }

    suspend fun renderDocument(fileName: String, url: String): DocFileInfo {
        val rawExt = Dk.n_2.j1(fileName)
        val safeExt = if (Dk.v_2.v0(rawExt)) null else rawExt
        val cached = fileCacheManager.get(fileName)?.toLocalFile()
        // A cached entry is reused for any name except photo, passport and passport_back, which
        // are fetched again on every call.
        if (cached != null && fileName !in setOf("photo", "passport", "passport_back")) return cached

        val extension = safeExt
        // A random UUID name keeps each call's file apart from earlier ones in cacheDir. Only an
        // extension of exactly pdf gives a .pdf file; any other value, including null, gives .jpg.
        val file = if (extension == "pdf")
            File(context.cacheDir, UUID.randomUUID().toString() + ".pdf")
        else
            File(context.cacheDir, UUID.randomUUID().toString() + ".jpg")

        uploadManager.uploadFileToStorage(file, fileName)

        val fileInfo = when (extension) {
            // PDFs get a preview image of their first page rendered at double size
            "pdf" -> {
                val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val renderer = PdfRenderer(fd)
                val totalPages = renderer.pageCount
                val page = renderer.openPage(0)
                val scale = 2
                // At scale 2, a 612 by 792 page becomes a 1224 by 1584 ARGB_8888 bitmap, about 7.8
                // MB at four bytes per pixel.
                val bitmap = Bitmap.createBitmap(
                    page.width * scale, page.height * scale, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawColor(android.graphics.Color.WHITE)
                canvas.scale(scale.toFloat(), scale.toFloat())
                // With no clip and no transform, render scales the page to fill the whole bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The page must be closed first: PdfRenderer allows one open page at a time, and
                // closing the renderer fails while a page is still open.
                page.close()
                // The renderer owns fd and closes it too.
                renderer.close()
                val fileCached = File(context.cacheDir, UUID.randomUUID().toString() + ".jpg")
                saveBitmapAsJpeg(bitmap, fileCached)
                DocFileInfo(
                    originalFile = file,
                    firstPage = fileCached,
                    totalPages = totalPages
                )
            }

            else -> DocFileInfo(
                originalFile = file,
                firstPage = file,
                totalPages = 0
            )
        }
        // Absolute paths are stored under fileName and replace any earlier entry, so the next call
        // with the same name returns through the cache check above.
        fileCacheManager.save(
            fileName,
            DocFilePathInfo(
                fileInfo.originalFile.absolutePath,
                fileInfo.firstPage.absolutePath,
                fileInfo.totalPages
            )
        )
        return fileInfo
    }

    // The post-checkout screen (app.download.PostCheckoutScreen): its state, tab and packet download.
    val isDownloading = MutableStateFlow(false)
    val tabPageIndex = MutableStateFlow(0)
    val eventFlow: MutableSharedFlow<ExportResult> get() = _eventFlow

    /** [uiState] as the screen shows it: SuccessState once the application has loaded. */
    val postCheckoutState: StateFlow<PostCheckoutState> = combine(uiState, isDownloading, tabPageIndex) { state, downloading, tab ->
        val application = state.visaApplicationInfo ?: return@combine PostCheckoutLoading
        // Each traveler's documents, flattened back out of their category groups.
        val travelers = state.documents.map { info ->
            Traveler(info.travelerId, info.fullName, info.documentGroups.flatMap { group -> group.items.map { it.documentConfig } })
        }
        // SuccessState takes the countries, readiness, travelers, error, download flag and tab in
        // this order. is_from_app falls back to false when the saved state lacks it.
        SuccessState(
            application.destinationCountry, application.originCountry, state.isReady, travelers,
            state.error, downloading, tab, savedStateHandle.get<Boolean>("is_from_app") ?: false
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PostCheckoutLoading)

    /**
     * Delegates directly to renderDocument, so non-PDF files also come back, with totalPages 0.
     */
    suspend fun getParsedPdfFileInfo(fileName: String, url: String): DocFileInfo = renderDocument(fileName, url)

    fun onDownloadPacket(travelerId: String) {
        // Runs in viewModelScope on IO, so the download is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { downloadPacket(travelerId) }
    }

    fun onTabSelected(index: Int) {
        tabPageIndex.value = index
    }
}
