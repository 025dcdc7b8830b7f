package app.image

import android.graphics.drawable.Drawable
import android.view.View
import app.viewdocument.BaseViewDocumentFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hides the document screen's loading indicator once Glide has the image or has given up on it;
 * returning false leaves the drawable, or the failure, to Glide's own handling.
 */
class ImageLoadListener(private val fragment: BaseViewDocumentFragment, private val mode: Int) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.binding.pbLoading.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.binding.pbLoading.visibility = View.GONE
        return false
    }
}
