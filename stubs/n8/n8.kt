// Join: n8.a_2 is com.bumptech.glide.load.DataSource
package n8

import com.bumptech.glide.load.DataSource

typealias a_2 = DataSource
