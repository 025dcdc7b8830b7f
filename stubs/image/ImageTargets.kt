// Stand-in: image.ImageHolder is the node that owns a Glide load (its current Target), ImageViewWrapper carries the RequestManager; ImageTarget is Glide's Target
package image

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

typealias ImageTarget = Target<*>

/** RequestManager.clear(target), called on the target. */
fun ImageTarget.clear(requestManager: RequestManager) = requestManager.clear(this)

class ImageHolder {
    var target: ImageTarget? = null

    fun currentTarget(): ImageTarget? = target
}

class ImageViewWrapper(val requestManager: RequestManager)
