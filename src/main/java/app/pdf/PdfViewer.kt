package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the pages of an open PDF, one full-width image a page. Pages are rendered on first bind
 * and kept in [state]'s cache; the owner closes [renderer] when done.
 */
class PdfViewer(val context: Context, descriptor: ParcelFileDescriptor) : RecyclerView.Adapter<PdfViewer.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    class PageState(val pageCache: SparseArray<Bitmap> = SparseArray())

    val renderer = PdfRenderer(descriptor)
    var state: PageState? = PageState()

    override fun getItemCount(): Int = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.adjustViewBounds = true
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageBitmap(state?.pageCache?.get(position) ?: renderPage(position))
    }

    /** Renders a page at the screen's width, on white, and caches it. */
    private fun renderPage(index: Int): Bitmap {
        val page = renderer.openPage(index)
        val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        state?.pageCache?.put(index, bitmap)
        return bitmap
    }
}
