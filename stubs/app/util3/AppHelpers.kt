// Join: app.util3.AppHelpers is a merged bag: kotlin.ResultKt (throwIfFailure, throwOnFailure, toFailure), CameraX Logger and Threads, Compose IntSize and invalidateDraw, Tink FIPS check, TFLite asset mapping, MapsKt.toList
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util3

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.google.crypto.tink.config.internal.TinkFipsUtil
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object AppHelpers {
    /** ResultKt.throwOnFailure: rethrows a failed resume result. */
    @JvmStatic fun throwIfFailure(result: Any?) = M_2.c0(result)

    @JvmStatic @JvmName("throwIfFailureResult") fun throwIfFailure(result: Result<Any?>) = M_2.c0(result)

    @JvmStatic fun throwOnFailure(result: Any?) = M_2.c0(result)

    /** ResultKt.createFailure: the raw resume value of a failed Result. */
    @JvmStatic fun toFailure(exception: Throwable): Any = createFailure(exception)

    /** CameraX Threads.isMainThread. */
    @JvmStatic fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()

    /** CameraX Logger.d. */
    @JvmStatic fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** CameraX Logger.w. */
    @JvmStatic fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** CameraX Logger.w with a throwable. */
    @JvmStatic fun logWarningWithThrowable(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    /** CameraX Logger.e. */
    @JvmStatic @JvmOverloads fun logError(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    /** IntSize(width, height). */
    @JvmStatic fun intSize(width: Int, height: Int): IntSize = IntSize(width, height)

    /** IntSize.toSize(). */
    @JvmStatic fun toSize(size: IntSize): Size = size.toSize()

    /** DrawModifierNode.invalidateDraw(). */
    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    /** Tink AlgorithmFipsCompatibility.isCompatible(), the enum passed as ordinal + 1 (2 is ALGORITHM_REQUIRES_BORINGCRYPTO). */
    @JvmStatic fun isFipsCompatible(compatibility: Int): Boolean =
        TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible

    /** TFLite FileUtil.loadMappedFile: maps an asset read-only. */
    @JvmStatic fun mapAssetFile(context: Context, path: String): MappedByteBuffer =
        context.assets.openFd(path).use { fd ->
            FileInputStream(fd.fileDescriptor).channel.use { channel ->
                channel.map(FileChannel.MapMode.READ_ONLY, fd.startOffset, fd.declaredLength)
            }
        }

    /** MapsKt.toList(map). */
    @JvmStatic fun fromMap(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}
