// Join: F8.a_2 is com.bumptech.glide.request.BaseRequestOptions; n is optionalCenterCrop, o is optionalCenterInside
package F8

import com.bumptech.glide.request.BaseRequestOptions

typealias a_2 = BaseRequestOptions<*>

fun BaseRequestOptions<*>.n(): BaseRequestOptions<*> = optionalCenterCrop()
fun BaseRequestOptions<*>.o(): BaseRequestOptions<*> = optionalCenterInside()
