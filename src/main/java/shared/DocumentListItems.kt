package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import documentstate.DocumentItemState
import theme.AppColors
import theme.AppTypography

/** The three document previews, one list item each, in the order given. */
fun LazyListScope.documentPreviewItems(
    firstDocumentUrl: String,
    secondDocumentUrl: String,
    thirdDocumentUrl: String,
    getImagePathUrl: suspend (String) -> String?,
) {
    for (url in listOf(firstDocumentUrl, secondDocumentUrl, thirdDocumentUrl)) {
        item {
            DocumentPreview(modifier = Modifier.size(width = 96.dp, height = 128.dp), url = url, getImagePathUrl = getImagePathUrl)
        }
    }
}

/** One chip per requirement of the document, in the order listed. */
@Composable
fun DocumentRequirementTags(docItem: DocumentItemState) {
    for (requirement in docItem.document.requirements) {
        Text(
            text = requirement,
            modifier = Modifier
                .padding(end = 6.dp, bottom = 4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.PrimaryLight)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = AppTypography.ChipLabel
        )
    }
}
