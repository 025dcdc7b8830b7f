package com.calvitra.android.viewVisa

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewvisa.VisaLoadedState

/**
 * The issued visa: the selected page of the downloaded document once it is ready, a spinner while
 * it is fetched.
 */
@Composable
fun ApplVisaScreen(onBackClick: () -> Unit, viewModel: ViewVisaViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val loaded = state as? VisaLoadedState
    val context = LocalContext.current
    val applicationId = loaded?.application?.applicationId
    val page = loaded?.selectedPage
    // The view model fetches the document to visa_<application id>.pdf in the cache directory.
    val bitmap by produceState<Bitmap?>(null, applicationId, page, loaded?.isLoading, loaded?.isSaving) {
        val file = File(context.cacheDir, "visa_$applicationId.pdf")
        value = if (applicationId == null || page == null || !file.exists()) null else withContext(Dispatchers.IO) {
            try {
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    renderer.openPage(page.coerceAtMost(renderer.pageCount - 1)).use {
                        Bitmap.createBitmap(it.width * 2, it.height * 2, Bitmap.Config.ARGB_8888).apply {
                            eraseColor(Color.WHITE)
                            it.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        TextButton(onClick = onBackClick) { Text("Back") }
        Text("Your visa", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        loaded?.application?.destinationCountry?.countryName?.let { Text(it, fontSize = 16.sp) }
        Spacer(Modifier.height(16.dp))
        val image = bitmap
        when {
            loaded == null || loaded.isLoading || loaded.isSaving -> CircularProgressIndicator()
            image != null -> Image(image.asImageBitmap(), "Visa", Modifier.fillMaxWidth())
            else -> Text("Document Not Found", fontSize = 16.sp)
        }
    }
}
