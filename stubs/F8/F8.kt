// Join: F8.a_2 is com.bumptech.glide.request.BaseRequestOptions (n is optionalCenterCrop, o is optionalCenterInside); F8.g_2 is com.bumptech.glide.request.RequestListener
package F8

import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener

typealias a_2 = BaseRequestOptions<*>
typealias g_2<R> = RequestListener<R>

fun BaseRequestOptions<*>.n(): BaseRequestOptions<*> = optionalCenterCrop()
fun BaseRequestOptions<*>.o(): BaseRequestOptions<*> = optionalCenterInside()
