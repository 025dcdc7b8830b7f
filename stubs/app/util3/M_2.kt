// Join: app.util3.M_2 is a merged bag: kotlin.ResultKt.throwOnFailure (c0), CollectionsKt.toList (T), CameraX Logger.w (g0)
package app.util3

import android.util.Log

object M_2 {
    /** ResultKt.throwOnFailure: rethrows a failed resume result. */
    @JvmStatic fun c0(result: Any?) = kotlin.ResultKt.throwOnFailure(result)

    /** ResultKt.throwOnFailure for a resume result typed as Result. */
    @JvmStatic @JvmName("c0Result") fun c0(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** toList(). */
    @JvmStatic fun T(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** Logger.w(tag, message, throwable). */
    @JvmStatic fun g0(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
