// Join: glideutil.ThreadAssertions.assertMainThread is com.bumptech.glide.util.Util.assertMainThread
package glideutil

import com.bumptech.glide.util.Util

object ThreadAssertions {
    @JvmStatic
    fun assertMainThread() = Util.assertMainThread()
}
