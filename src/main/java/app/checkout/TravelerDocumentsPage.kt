package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.DownloadBanner
import app.navigation3.DocHeader
import app.navigation3.DocItem
import app.navigation3.SuccessState

/**
 * One traveler's page of the post-checkout pager: a banner per document category, then the button
 * that downloads the traveler's appointment packet (disabled while a download runs).
 */
@Composable
fun TravelerDocumentsPage(
    uiState: SuccessState,
    pagerState: PagerState,
    page: Int,
    getParsedPdfFileInfo: suspend (String, String) -> Any?,
    onDownloadClick: (String, String?, String?) -> Unit,
    onViewDocClick: (String, String?, String?) -> Unit,
    onReUploadDocClick: (String, String?, String?) -> Unit,
    onUploadClick: (Long, String) -> Unit,
    onDownloadPacket: (String) -> Unit,
) {
    val traveler = uiState.travelers[page]
    // Grouped as the view model groups them: one header per category, in first-seen order.
    val groups = traveler.config.groupBy { it.category }.map { (category, docs) ->
        val items = docs.map { DocItem(it, it.isPresentInPdfPacket) }
        DocHeader(category, docs.size, items.count { it.isDone }, items)
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(groups) { header ->
            DownloadBanner(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                downloadProgress = header,
                onDownloadPacket = onViewDocClick,
                onBackPressed = onUploadClick,
                onFinishClicked = onUploadClick,
                onTabSelected = onDownloadPacket,
                onActionClick = onDownloadPacket,
                onContentAction = onReUploadDocClick,
            )
        }
        item {
            Button(
                onClick = { onDownloadPacket(traveler.travelerId) },
                enabled = !uiState.isPacketDownloading,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("Download packet") }
        }
    }
}

/**
 * A category's documents: its name, then a row per document. A document with a file opens it
 * (or asks again for it with the re-upload action); one without asks for an upload.
 */
@Composable
fun DownloadBannerContent(
    header: DocHeader,
    onViewDocClick: (String, String?, String?) -> Unit,
    onUploadClick: (Long, String) -> Unit,
    onCaptureClick: (Long, String) -> Unit,
    onDownloadPacket: (String) -> Unit,
    onActionClick: (String) -> Unit,
    onReUploadDocClick: (String, String?, String?) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(header.category.name)
        header.items.forEachIndexed { index, item ->
            val config = item.documentConfig
            val document = config.documents.firstOrNull()
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(
                    config.label,
                    modifier = Modifier.weight(1f).clickable {
                        if (document != null) onViewDocClick(config.key, document.fileName, document.imageUrl)
                        else onUploadClick(index.toLong(), config.key)
                    }
                )
                if (document != null) {
                    TextButton(onClick = { onReUploadDocClick(config.key, document.fileName, document.imageUrl) }) { Text("Re-upload") }
                }
            }
        }
    }
}
