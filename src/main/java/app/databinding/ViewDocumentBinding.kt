package app.databinding

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** View binding of layout/fragment_view_document.xml; BaseViewDocumentFragment finds the views. */
class ViewDocumentBinding(
    val root: ConstraintLayout,
    val pdfView: ComposeView,
    val documentImage: ImageView,
    val pbLoading: ProgressBar,
    val rvPdfList: RecyclerView,
    val sheetRoot: ComposeView
)
