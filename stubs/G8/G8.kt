// Join: G8.f_2 is com.bumptech.glide.request.target.Target
package G8

import com.bumptech.glide.request.target.Target

typealias f_2<R> = Target<R>
