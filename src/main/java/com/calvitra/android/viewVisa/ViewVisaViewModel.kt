/*
 * Backs the visa viewer by reading the application id and download path from saved state and
 * preparing the visa PDF in the cache on IO during init. uiState merges the observed application
 * with the page, loading and saving flags. downloadVisa copies the cached file to Downloads, and
 * prepare and downloadVisa use the same visa_<id>.pdf cache path. renderPageToFile draws one PDF
 * page at twice its size onto white and writes it as a JPEG. toTextBlocks turns text results that
 * have a box and all their text fields into BoundBox entries.
 */
package com.calvitra.android.viewVisa

import Zi.o1
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.saveBitmapAsJpeg as saveToFile
import app.checkout.models.saveFileToDownloads
import app.core.CountryRepository
import app.work.ClientHolder
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.VisaBound
import branch.BranchRepository as PdfPageRenderer
import app.input.TaggedHandler
import app.dispatch3.TaggedHolder
import app.pdf.ui.BoundBox
import viewvisa.VisaInitialState
import viewvisa.VisaLoadedState

class ViewVisaViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val documentRepository: ClientHolder,
    private val fileStore: TaggedHolder,
    private val renderer: PdfPageRenderer,
    repository: CountryRepository,
    taggedHandler: TaggedHandler,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the argument is missing, so creation fails
     * without an application id or download path.
     */
    private val visaApplicationId =
        checkNotNull(savedStateHandle.get<String>("visa_application_id"))
    val coTravelerId = savedStateHandle.get<String>("co_traveler_id")
    /**
     * Throws NullPointerException when there is no current user.
     */
    val userId = taggedHandler.getCurrentUid()!!
    private val downloadUrl =
        checkNotNull(savedStateHandle.get<String>("visa_application_download_url"))

    /**
     * Null until the file is prepared, then 0 for the first page.
     */
    private val selectedPage = MutableStateFlow<Int?>(null)
    private val isLoading = MutableStateFlow(false)
    private val isSaving = MutableStateFlow(false)

    /**
     * combine waits until every source has emitted, so uiState stays VisaInitialState until the
     * repository's first value; WhileSubscribed(5000) keeps it running for 5 seconds after the
     * last collector leaves.
     */
    val uiState = combine(
        repository.observeVisaApplication(visaApplicationId),
        selectedPage,
        isLoading,
        isSaving,
    ) { application, page, loading, saving ->
        VisaLoadedState(application, page, loading, saving)
    }.flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = VisaInitialState,
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            fileStore.prepare(downloadUrl)
            // The first page is selected only after prepare returns.
            selectedPage.value = 0
            isLoading.value = false
        }
    }

    // Fetches the visa file at the storage path into the cache, where its pages are rendered from.
    private suspend fun TaggedHolder.prepare(storagePath: String) =
        uploadFileToStorage(File(context.cacheDir, "visa_$visaApplicationId.pdf"), storagePath)

    /** Copies the fetched visa file into the device's Downloads; [isSaving] is true meanwhile. */
    fun downloadVisa() {
        isSaving.value = true
        saveFileToDownloads(context, "visa_$visaApplicationId.pdf", File(context.cacheDir, "visa_$visaApplicationId.pdf"))
        isSaving.value = false
    }

    fun renderPageToFile(page: PdfRenderer.Page): File {
        // A 612x792 page becomes a 1224x1584 ARGB_8888 bitmap, about 7.8 MB at 4 bytes per pixel.
        val scale = 2
        val bitmap = Bitmap.createBitmap(
            page.width * scale,
            page.height * scale,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // Fill with white before the page is drawn.
        canvas.drawColor(Color.WHITE)
        canvas.scale(scale.toFloat(), scale.toFloat())

        // With null clip and transform, PdfRenderer stretches the page over the whole bitmap; the
        // page must be open, and the caller still owns it.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // A random name means each call writes a new cache file, and none is deleted here.
        val file = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
        saveToFile(bitmap, file)
        return file
    }

    companion object {
        fun toTextBlocks(results: List<VisaBound>): ArrayList<BoundBox> {
            return results.o1()
                .mapNotNullTo(ArrayList()) { textResult ->
                    val boundingBox = textResult.boundingBox
                    // Corner 0 gives left and top, corner 1 the right edge and corner 2 the
                    // bottom, so the points (10,20), (110,20) and (110,50) give RectF(10, 20, 110,
                    // 50).
                    val topLeft = boundingBox?.get(0)
                    if (boundingBox != null && topLeft != null) {
                        val left = topLeft.x.toFloat()
                        val top = topLeft.y.toFloat()
                        val right = boundingBox[1].x.toFloat()
                        val bottom = boundingBox[2].y.toFloat()
                        // Keys are random, so the same result gets a new key on each call.
                        BoundBox(
                            key = UUID.randomUUID().toString(),
                            label = textResult.label ?: return@mapNotNullTo null,
                            value = textResult.text ?: return@mapNotNullTo null,
                            info = textResult.description ?: return@mapNotNullTo null,
                            box = RectF(left, top, right, bottom),
                        )
                    } else {
                        null
                    }
                }
        }
    }
}
