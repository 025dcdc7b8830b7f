// Stand-in: S3.d_2 is Coil's ImageLoader.Builder, whose applicationContext is private: a = that context
package S3

import android.content.Context

class d_2(context: Context) {
    @JvmField val a: Context = context.applicationContext ?: context
}
