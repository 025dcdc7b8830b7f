// Join: app.util3.M_2 is a merged bag: kotlin.ResultKt.throwOnFailure (c0), CollectionsKt.toList (T), CameraX Logger.w (g0)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util3

import android.util.Log

object M_2 {
    /** ResultKt.throwOnFailure: rethrows a failed resume result. */
    @JvmStatic fun c0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** ResultKt.throwOnFailure for a resume result typed as Result. */
    @JvmStatic @JvmName("c0Result") fun c0(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** toList(). */
    @JvmStatic fun <E> T(iterable: Iterable<E>): List<E> = iterable.toList()

    /** Logger.w(tag, message, throwable). */
    @JvmStatic fun g0(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
