@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui6

import N0.*
import J0.*
import n1.*
import S0.*
import T0.*
import I1.*
import app.tree.*
import U0.*
import B0.*
import Bi.d
import Bi.p
import Bi.t
import B0.H0_2
import B0.Z_2
import B0.e0_2
import B0.s_2
import S7.d
import Gf.g_2
import Gf.h_2
import H6.q_2
import Ik.i0_2
import Ik.p0_2
import J5.E_2
import L4.r_2
import N0.p_2
import Rm.i_2
import U0.O_2
import U0.U_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.internal.utils.ImageUtil
import facade.LayoutWeightElement
import androidx.compose.runtime.Composer
import facade.AndroidCompositionLocals_androidKt
import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import androidx.lifecycle.x_2
import androidx.lifecycle.a
import androidx.lifecycle.c
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import com.cardreader.card_reader_lib.xutils.TlvException
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import e0.m0_2
import e0.w_2
import e0.compose
import app.download.C_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import app.compose.util2.t_2
import jf.l1_2
import jf.q2_2
import k1.b0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import l0.j_2
import app.hashing.Y_2
import r0.w2_2
import app.util3.M_2
import rg.r1_2
import tj.I_2
import app.lazylist.H3_2
import app.lazylist.W1_2
import app.lazylist.j0_2
import app.lazylist.l0_2
import app.lazylist.n
import app.lazylist.r2_2
import app.lazylist.u3_2
import app.lambdas2.g
import app.lambdas2.a
import app.model.fullName

/**
 * Subclasses supply onStepChanged and applyTypeface; nothing in the companion calls either, so
 * every helper below works without an instance.
 */
abstract class UiUtils {
    abstract fun onStepChanged(state: Int)

    abstract fun applyTypeface(typeface: Typeface, applyTypeface: Boolean)

    companion object {
        // Passes pattern and date straight to common.DateUtils.formatDate, so pattern syntax and
        // failure behavior are whatever that function applies.
        @JvmStatic
        fun formatDate(pattern: String, date: java.time.LocalDate): String = common.DateUtils.formatDate(pattern, date)

        // contentType.d is lowercased with Locale.ROOT before comparing, so "TEXT" and "Text"
        // match too and the test gives the same answer under every default locale, Turkish
        // included. A match returns the result of contentType.t with the value Ni.a_2.d builds
        // from charset; any other type returns the same contentType object untouched.
        @JvmStatic
        fun setTextCharset(contentType: Bi.f_2, charset: Charset): Bi.f_2 {
            val type = contentType.d.lowercase(Locale.ROOT)
            return if (type == "text") contentType.t(Ni.a_2.d(charset)) else contentType
        }

        @JvmStatic
        fun parseCharset(header: Bi.l): Charset? {
            // header.p("charset") may give null, in which case the result is null without calling
            // Charset.forName.
            val charsetName = header.p("charset")
            // Charset.forName throws IllegalCharsetNameException for a malformed name and
            // UnsupportedCharsetException for an unknown one; both extend
            // IllegalArgumentException, so either case becomes null here instead of propagating to
            // the caller.
            return try {
                if (charsetName != null) Charset.forName(charsetName) else null
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        // Sizes all arrays first so the result is allocated once at its exact length, then copies
        // them in argument order with System.arraycopy; with no arguments the result is an empty
        // array, and empty arrays among the arguments add nothing.
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
            var totalLength = 0
            for (array in arrays) {
                // The test is written as totalLength > Int.MAX_VALUE - array.size so the
                // comparison itself cannot overflow, whereas adding first could wrap to a negative
                // sum. Example: a running total of Int.MAX_VALUE - 10 followed by a 20-byte array
                // throws here instead of allocating a negative size.
                if (totalLength > Int.MAX_VALUE - array.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLength += array.size
            }
            val result = ByteArray(totalLength)
            var currentIndex = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result, currentIndex, array.size)
                currentIndex += array.size
            }
            return result
        }

        // Consumes the deque: every chunk it reads is removed. totalLength must not exceed the
        // bytes held in the chunks, or remove() on the emptied deque throws
        // NoSuchElementException; unused capacity in the last chunk past totalLength is ignored.
        // An empty deque gives an empty array regardless of totalLength.
        @JvmStatic
        fun joinChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val firstChunk = chunks.remove()
            // When the first chunk already holds exactly totalLength bytes it is returned as it
            // is, with no copy, so the caller gets that very array.
            if (firstChunk.size == totalLength) {
                return firstChunk
            }

            var remainingLength = totalLength - firstChunk.size
            // Arrays.copyOf both copies the first chunk and sizes the result, padding with zeros
            // up to totalLength; the loop then overwrites that padding from the following chunks.
            // Example: a 128-byte chunk then a 512-byte chunk with totalLength 228 gives a
            // 228-byte copy, remainingLength 100, and one pass copying 100 bytes to offset 128.
            val result = Arrays.copyOf(firstChunk, totalLength)
            while (remainingLength > 0) {
                val chunk: ByteArray = chunks.remove()
                val bytesToCopy = Math.min(remainingLength, chunk.size)
                // totalLength - remainingLength is the write offset, the number of bytes placed so
                // far.
                System.arraycopy(chunk, 0, result, totalLength - remainingLength, bytesToCopy)
                remainingLength -= bytesToCopy
            }
            return result
        }

        // Reads the stream to its end into a queue of chunks that grow in size, then merges them
        // with joinChunks, so no bytes are copied while reading and only one copy is made at the
        // end. The total is capped at Int.MAX_VALUE - 8 bytes; beyond that an OutOfMemoryError is
        // thrown instead of a partial result.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: bd.d_2): ByteArray {
            val chunks = ArrayDeque<ByteArray>(20)
            val maxArrayLength = Int.MAX_VALUE - 8
            // Integer.highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128:
            // the first chunk is always 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalBytesRead = 0

            while (totalBytesRead < maxArrayLength) {
                // The chunk is shortened near the cap so the running total can never pass
                // maxArrayLength.
                val bytesToRead =
                    Math.min(bufferSize, maxArrayLength - totalBytesRead)
                val buffer = ByteArray(bytesToRead)
                // The chunk is queued before it is filled, so a partly filled last chunk is still
                // there for joinChunks, which copies only its filled bytes.
                chunks.add(buffer)
                var bytesReadInChunk = 0
                while (bytesReadInChunk < bytesToRead) {
                    val bytesRead = inputStream.read(
                        buffer, bytesReadInChunk,
                        bytesToRead - bytesReadInChunk
                    )
                    // End of stream may come in the middle of a chunk; totalBytesRead then counts
                    // only the bytes stored, which is what joinChunks needs to drop the unused
                    // tail. Example: a 700-byte stream fills 128 and 512 bytes, then reads 60 into
                    // a 2048-byte chunk before -1, ending with joinChunks(chunks, 700).
                    if (bytesRead == -1) {
                        return joinChunks(chunks, totalBytesRead)
                    }
                    bytesReadInChunk += bytesRead
                    totalBytesRead += bytesRead
                }
                // The next chunk is four times larger while the size is below 4096 and twice as
                // large after that: 128, 512, 2048, 8192, 16384 and so on. The product is computed
                // as a Long so the growth step cannot wrap.
                val newLength = bufferSize.toLong().run {
                    this * if (bufferSize < 4096) 4 else 2
                }
                bufferSize = bufferSize.run {
                    // The Long result is clamped back into Int range before it becomes the next
                    // chunk size; the size actually allocated is still limited by maxArrayLength -
                    // totalBytesRead.
                    if (newLength > Int.MAX_VALUE) Int.MAX_VALUE
                    else if (newLength < Int.MIN_VALUE) Int.MIN_VALUE
                    else newLength.toInt()
                }
            }
            // Reached only after exactly maxArrayLength bytes were stored; one further read
            // decides whether the stream ended there or holds more than a byte array can take.
            if (inputStream.read() == -1) {
                return joinChunks(chunks, maxArrayLength)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        // Throws IllegalStateException naming component by its canonical name when required is
        // null and returns nothing otherwise; for a class without a canonical name, such as an
        // anonymous one, the message begins with "null".
        @JvmStatic
        fun <T : Any?> checkRequired(component: Class<T>, required: T?) {
            if (required == null) {
                throw IllegalStateException("${component.canonicalName} must be set")
            }
        }

        // Only checks: it throws NullPointerException for null and returns Unit otherwise, whereas
        // requireNonNullProvides hands the value back typed as non-null.
        @JvmStatic
        fun <T : Any?> requireNonNullReturn(result: T?) {
            if (result == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun <T : Any> requireNonNullProvides(result: T?): T {
            if (result == null) {
                // This throws for a null result and returns it otherwise.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return result
        }

        /** Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied. */
        @JvmStatic
        fun hasAppPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            // The permission itself is checked first, for this process's pid and uid; a denial
            // returns -1 without looking at any app op.
            val permissionResult: Int = context.checkPermission(permission, pid, uid)
            if (permissionResult == PackageManager.PERMISSION_DENIED) {
                return -1
            }
            // When Z1.m_2.d gives no op name for the permission, the permission check alone
            // decides and the result is 0.
            val op: String = Z1.m_2.d(permission) ?: return 0
            // Without a package name the first package registered for the uid is used; a uid with
            // no packages counts as denied and returns -1.
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) {
                    return -1
                }
                packageName = packages[0]
            }
            val mode: Int =
                if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
                    // From Android Q the mode is first taken for Binder.getCallingUid() and
                    // packageName; only when that comes back 0, the value of
                    // AppOpsManager.MODE_ALLOWED, is a second lookup made for the own uid with the
                    // package from Z1.n_2.b(context), and that second result becomes the mode. Any
                    // non-zero first result is used directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = Z1.n_2.c(context)
                        val callingUidMode = Z1.n_2.a(appOpsManager, op, Binder.getCallingUid(), packageName)
                        if (callingUidMode == 0) {
                            Z1.n_2.a(appOpsManager, op, uid, Z1.n_2.b(context))
                        } else {
                            callingUidMode
                        }
                    } else {
                        // Below Q a single lookup through the AppOpsManager obtained from the
                        // context decides the mode.
                        Z1.m_2.c(Z1.m_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                } else {
                    Z1.m_2.c(Z1.m_2.a(context, AppOpsManager::class.java), op, packageName)
                }

            // Every mode other than MODE_ALLOWED maps to -2, whether it is ignored, errored or
            // default.
            return if (mode != AppOpsManager.MODE_ALLOWED) -2 else 0
        }

        // String.format runs only when the condition fails, so a passing check never pays for
        // formatting; a format string that does not fit args throws an IllegalFormatException from
        // String.format in place of the IllegalStateException.
        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(String.format(format, *args))
            }
        }

        // The bounds are not checked against each other and the lower one is tested first, so with
        // lowerBound above upperBound a low value returns lowerBound: clamp(5, 10, 0) gives 10,
        // while clamp(20, 10, 0) gives 0.
        @JvmStatic
        fun clamp(value: Int, lowerBound: Int, upperBound: Int): Int {
            return when {
                value < lowerBound -> lowerBound
                value > upperBound -> upperBound
                else -> value
            }
        }

        // Adds a ValueAnimator running from 0 to 0, whose duration is the latest end time among
        // the animators, so the set as a whole lasts at least until its longest child ends. The
        // caller's list is changed: that helper animator sits at index 0 afterwards and every
        // other entry moves up one place.
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            val animatorSize = animators.size
            var maxDuration: Long = 0
            for (i in 0 until animatorSize) {
                val currentAnimator = animators[i]
                // The end time includes the start delay: one animator with delay 100 and duration
                // 200 and another with delay 0 and duration 250 give maxDuration 300. An empty
                // list yields a helper of duration 0.
                val duration = currentAnimator.startDelay + currentAnimator.duration
                maxDuration = Math.max(maxDuration, duration)
            }
            val delayer = ValueAnimator.ofInt(0, 0)
            delayer.duration = maxDuration
            animators.add(0, delayer)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun containsElement(array: Array<out Any?>, element: N8.f_2?): Boolean {
            // For a null element the result is whether any slot of the array is null.
            if (element == null) {
                for (currentElement in array) {
                    if (currentElement == null) {
                        return true
                    }
                }
                return false
            } else if (array.javaClass.componentType.isInstance(element)) {
                for (value in array) {
                    if (element == value) {
                        return true
                    }
                }
            }
            return false
        }

        // Writes two neighboring entries of compactBits, at outBitIndex and outBitIndex + 1, so
        // outBitIndex + 1 must be a valid index. Both come from the one value built by five nested
        // i_2.F calls whose first arguments run 16, 8, 4, 2, 1; the second entry takes that value
        // shifted left by one before the same mask is applied.
        @JvmStatic
        fun interleaveBits(compactBits: LongArray, outBitIndex: Int, inputBits: Long) {
            val spreadBits = i_2.F(
                1,
                i_2.F(
                    2,
                    i_2.F(4, i_2.F(8, i_2.F(16, inputBits, 4294901760L), 280375465148160L), 67555025218437360L),
                    868082074056920076L
                ),
                2459565876494606882L
            )
            compactBits[outBitIndex] = spreadBits and -0x5555555555555556L
            compactBits[outBitIndex + 1] = (spreadBits shl 1) and -0x5555555555555556L
        }

        @JvmStatic
        fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
            if (length < 0 ||
                x.remaining() < length ||
                y.remaining() < length ||
                output.remaining() < length
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets "
                            + "and length to xor result in out-of-bond accesses."
                )
            }
            for (i in 0 until length) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun xorBytesAt(x: ByteArray, xOff: Int, y: ByteArray, yOff: Int, length: Int): ByteArray {
            if (length < 0 || x.size - length < xOff || y.size - length < yOff) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            val output = ByteArray(length)
            for (i in 0 until length) {
                output[i] = (x[xOff + i].toInt() xor y[yOff + i].toInt()).toByte()
            }
            return output
        }

        @JvmStatic
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorBytesAt(x, 0, y, 0, x.size)
        }

        // Always throws EOFException and never returns normally despite the Unit result; the
        // message quotes count and bytesRead.
        @JvmStatic
        fun throwDiscardReadError(count: Int, bytesRead: Int) {
            throw EOFException(
                "Unable to discard $count bytes: only $bytesRead available for reading"
            )
        }

        // Counterpart of throwDiscardReadError for the writing side: it always throws, quoting the
        // bytes still free in the buffer.
        @JvmStatic
        fun throwDiscardWriteError(count: Int, remainingLengthInBuffer: Int) {
            throw EOFException(
                "Unable to discard $count bytes: only $remainingLengthInBuffer available for writing"
            )
        }

        /** Constant time comparison of two byte arrays.  */
        @JvmStatic
        fun constantTimeEquals(a: ByteArray?, b: ByteArray?): Boolean {
            // A null on either side returns false, so two null arrays do not compare equal.
            if (a == null || b == null) {
                return false
            }
            // Differing lengths return at once, so the time taken does depend on whether the
            // lengths match.
            if (a.size != b.size) {
                return false
            }
            var cmp = 0
            // Every byte pair is visited with no early exit; differences accumulate by OR into
            // cmp, which stays 0 only when all pairs are equal.
            for (i in a.indices) {
                cmp = cmp or (a[i].toInt() xor b[i].toInt())
            }
            return cmp == 0
        }

        @JvmStatic
        fun isPhone(eldUiType: E_2): Boolean {
            return eldUiType == E_2.Phone
        }

        // index is placed in the attribute array and read from the system Animation_Activity
        // style, so it has to be an attribute id rather than a position; the result is the
        // resource id stored there, or -1 when the style holds none.
        @JvmStatic
        fun getAnimationResId(context: Context, index: Int): Int {
            val style: TypedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(
                    index
                )
            )
            val resId: Int = style.getResourceId(0, -1)
            // A TypedArray has to be recycled after use, and a recycled one may no longer be read,
            // so the id is taken out first.
            style.recycle()
            return resId
        }

        // high fills the upper 32 bits and low the lower 32; low is masked with 0xFFFFFFFF because
        // toLong sign-extends and a negative low would otherwise set every upper bit. Example:
        // packInts(1, -1) gives 0x00000001FFFFFFFF.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
        }

        /** Rounds both coordinates of a packed offset and packs them as two ints. */
        @JvmStatic
        fun packFloatPair(offset: Long): Long {
            // The value from T0.c_2.e goes into the upper 32 bits and the one from T0.c_2.f into
            // the lower 32, each rounded by Math.round; the lower one is masked for the same
            // sign-extension reason as in packInts.
            val roundedX = Math.round(T0.c_2.e(offset))
            return (Math.round(T0.c_2.f(offset)).toLong() and 0xFFFFFFFFL) or (roundedX.toLong() shl 32)
        }

        // A first byte up to 127 is the length itself. A byte above 127 other than 0x80 gives, in
        // its low seven bits, how many following bytes hold the length, most significant first:
        // 0x82 0x01 0x2C means two bytes and 0x012C = 300. The lone byte 0x80 is returned as 128,
        // and readTlv treats that raw byte as an open-ended length.
        @JvmStatic
        fun readTlvLength(data: ByteArrayInputStream): Int {
            val c = data.read()
            // read() returns -1 at end of stream, its only negative result, so this fires when no
            // length byte is left.
            if (c < 0) {
                throw TlvException("Negative length: $c")
            }
            var length = c
            if (length > 127 && length != 0x80) {
                val lengthOfLengths: Int = length and 0x7F
                length = 0
                for (i in 0 until lengthOfLengths) {
                    val next = data.read()
                    if (next < 0) {
                        throw TlvException("EOS when reading length bytes")
                    }
                    // Each step shifts the total left by 8 before adding the next byte; readTlv
                    // accepts at most four length bytes counting the first, so at most three
                    // following bytes reach a value it keeps.
                    length = length shl 8 or next
                }
            }
            return length
        }

        // The first byte always belongs to the tag. Only when its low five bits are all set does
        // the tag continue; further bytes are appended while Hd.d_2.b0(b, 7) holds for the byte
        // just read and its low seven bits are not all zero. End of stream ends the tag quietly
        // with the bytes read so far.
        @JvmStatic
        fun readTlvTag(data: ByteArrayInputStream): ByteArray {
            val tag = ByteArrayOutputStream()
            var b = data.read().toByte()
            tag.write(b.toInt())
            if ((b.toInt() and 0x1F) == 0x1F) {
                do {
                    val next = data.read()
                    if (next < 0) {
                        break
                    }
                    b = next.toByte()
                    tag.write(b.toInt())
                } while (Hd.d_2.b0(b, 7) && (!Hd.d_2.b0(b, 7) || (b.toInt() and 0x7F) != 0))
            }
            return tag.toByteArray()
        }

        // Searches only below view: each direct child in order is asked for id through
        // findViewById, which covers the child and its descendants, so view itself is never
        // matched. A null or non-ViewGroup view returns null, and the first child that yields a
        // match wins.
        @JvmStatic
        fun findViewInChildren(id: Int, view: View?): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = view.getChildAt(i).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        // Reads one tag-length-value record from the stream's current position and leaves the
        // stream after it and any padding that follows, so repeated calls walk a sequence of
        // records, as findTlvValue and findTlvs do. ByteArrayInputStream ignores the read limit
        // given to mark, so mark(0) still allows a reset after any number of reads.
        @JvmStatic
        fun readTlv(stream: ByteArrayInputStream): N8.d_2 {
            // Any record needs at least a tag byte and a length byte.
            if (stream.available() < 2) {
                throw TlvException("Error parsing data. Available bytes < 2 . Length=" + stream.available())
            }
            // Skip 0x00 / 0xFF padding before the tag
            stream.mark(0)
            // A mark is set before each read so that, when the loop stops on the first byte that
            // is not padding, reset puts that byte back. Bytes 0x00 and 0xFF are skipped; toByte
            // turns 0xFF into -1, which is why -1 is compared on b, while end of stream is caught
            // earlier by read == -1.
            var read = stream.read()
            while (true) {
                val b = read.toByte().toInt()
                if (read == -1 || b != -1 && b != 0) {
                    break
                }
                stream.mark(0)
                read = stream.read()
            }
            stream.reset()
            // The count is taken again because the skipped padding may have used up the bytes
            // counted before.
            if (stream.available() < 2) {
                throw TlvException("Error parsing data. Available bytes < 2 . Length=" + stream.available())
            }
            val tagBytes = readTlvTag(stream)
            // The length is parsed once only to count its bytes, from the drop in available(); the
            // stream is then reset so those same bytes can be read raw into lengthBytes.
            stream.mark(0)
            val availableBefore = stream.available()
            var length = readTlvLength(stream)
            val availableAfter = stream.available()
            stream.reset()
            // Example: length bytes 0x81 0xC8 give availableBefore - availableAfter = 2 while
            // length is 200.
            val lengthByteCount = availableBefore - availableAfter
            val lengthBytes = ByteArray(lengthByteCount)
            var previous = 1
            // A count outside 1 to 4 stops here, before the raw bytes are read; the check after
            // the read tests the same range again.
            if (lengthByteCount < 1 || lengthByteCount > 4) {
                throw TlvException("Number of length bytes must be from 1 to 4. Found $lengthByteCount")
            }
            stream.read(lengthBytes, 0, lengthByteCount)
            if (lengthByteCount <= 0 || lengthByteCount > 4) {
                throw IllegalArgumentException("Length must be between 1 and 4. Length = $lengthByteCount")
            }
            // rawLength combines every length byte, the first included, big-endian: 0x81 0xC8
            // gives 0x81C8, not 200. It therefore equals 128 only for the lone length byte 0x80,
            // since every longer form starts with a byte above 0x80 and so is at least 0x8100.
            var rawLength = 0
            for (i in 0 until lengthByteCount) {
                rawLength += (lengthBytes[i].toInt() and 0xff) shl (lengthByteCount - i - 1) * 8
            }
            // The tag bytes are wrapped in N8.a_2 and looked up in N8.b_2.a; a tag missing there
            // still yields a record, carrying a new N8.f_2 labeled "[UNKNOWN TAG]" that holds the
            // raw bytes.
            val knownTags = N8.b_2.a
            var tag = knownTags[N8.a_2(tagBytes)] as N8.f_2?
            if (tag == null) {
                tag = N8.f_2(1, "[UNKNOWN TAG]", tagBytes)
            }
            val value: ByteArray
            if (rawLength == 128) {
                // Indefinite length: the value ends at the first 0x0000
                stream.mark(0)
                var index = 0
                while (true) {
                    val nextIndex = index + 1
                    val current = stream.read()
                    if (current < 0) {
                        throw TlvException(
                            "Error parsing data. TLV length byte indicated indefinite length, but EOS was reached before 0x0000 was found"
                                    + stream.available()
                        )
                    }
                    // Example: value bytes AA BB 00 00. The loop reads AA at index 0 and BB at
                    // index 1, a 0 at index 2 not yet preceded by 0, then a second 0 at index 3,
                    // which stops with length 3 - 1 = 2. previous starts at 1 so a zero as the
                    // very first byte cannot end the value.
                    if (previous == 0 && current == 0) {
                        length = index - 1
                        value = ByteArray(length)
                        // reset returns to the mark at the start of the value, so only the value
                        // bytes are read; the two zeros stay in the stream and are skipped by the
                        // trailing padding loop, since 0x00 counts as padding.
                        stream.reset()
                        stream.read(value, 0, length)
                        break
                    }
                    index = nextIndex
                    previous = current
                }
            } else {
                // A definite length larger than what remains is rejected before the value array is
                // allocated.
                if (stream.available() < length) {
                    throw TlvException(
                        "Length byte(s) indicated $length value bytes, but only ${stream.available()} " +
                                "${if (stream.available() > 1) "are" else "is"} available"
                    )
                }
                value = ByteArray(length)
                stream.read(value, 0, length)
            }
            // Skip 0x00 / 0xFF padding after the value
            stream.mark(0)
            var trailing = stream.read()
            while (true) {
                val b = trailing.toByte().toInt()
                if (trailing == -1 || b != -1 && b != 0) {
                    break
                }
                stream.mark(0)
                trailing = stream.read()
            }
            stream.reset()
            val tlv = N8.d_2()
            if (length != value.size) {
                throw IllegalArgumentException("length != bytes.length")
            }
            // Field a of the record receives the tag and field b the value bytes.
            tlv.a = tag
            tlv.b = value
            return tlv
        }

        @JvmStatic
        fun findTlvValue(data: ByteArray?, vararg tags: N8.f_2): ByteArray? {
            var result: ByteArray? = null
            if (data != null) {
                val stream = ByteArrayInputStream(data)
                while (stream.available() > 0) {
                    val tlv = readTlv(stream)
                    val tag = tlv.a
                    // containsElement also checks the tag against the runtime component type of
                    // tags before comparing.
                    val matches = containsElement(tags, tag)
                    val value = tlv.b
                    if (matches) {
                        return value
                    }
                    if (tag.e == 2) {
                        result = findTlvValue(value, *tags)
                        if (result != null) {
                            return result
                        }
                    }
                }
                return result
            }
            return result
        }

        @JvmStatic
        fun findTlvs(data: ByteArray, vararg tags: N8.f_2): ArrayList<N8.d_2> {
            val list = ArrayList<N8.d_2>()
            val stream = ByteArrayInputStream(data)
            while (stream.available() > 0) {
                val tlv = readTlv(stream)
                val tag = tlv.a
                if (containsElement(tags, tag)) {
                    list.add(tlv)
                    continue
                }
                if (tag.e == 2) {
                    list.addAll(findTlvs(tlv.b, *tags))
                }
            }
            return list
        }

        /** Suspends until the registered observer resumes, always removing the observer afterwards. */
        @JvmStatic
        suspend fun awaitLifecycleObserver(lifecycle: x_2) {
            var observer: G_2? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val callback = Mf.l(continuation, 1)
                    // The observer is saved before lifecycle.a is called so the finally block can
                    // remove it on every exit, cancellation while suspended included; if
                    // cancellation comes before this block runs, observer stays null and nothing
                    // is removed.
                    observer = callback
                    lifecycle.a(callback)
                }
            } finally {
                val registered = observer
                if (registered != null) {
                    lifecycle.c(registered)
                }
            }
        }

        @JvmStatic
        fun addComposableRoute(builder: app.tree.E_2, primaryAction: mj.a_2?, secondaryAction: mj.a_2?) {
            val content = H6.k_2(primaryAction, secondaryAction, 0)
            val composableContent = J0.a_2(16409792, true, content)
            val navigatorProvider = builder.h
            val navigator = navigatorProvider.b(I_2.U(d3.i_2::class.java)) as d3.i_2
            val route = q_2::class
            val destinationBuilder = d3.j_2(navigator, route, composableContent)
            destinationBuilder.j = null
            destinationBuilder.k = null
            destinationBuilder.l = null
            destinationBuilder.m = null
            destinationBuilder.n = null
            builder.k.add(destinationBuilder.a())
        }

        @JvmStatic
        fun yuvToJpeg(image: T_2, cropRect: Rect?, quality: Int, rotationDegrees: Int): ByteArray {
            if (image.format != 35) {
                throw IllegalArgumentException("Incorrect image format of the input image proxy: " + image.format)
            }
            val yPlane = image.V()[0]
            val uPlane = image.V()[1]
            val vPlane = image.V()[2]
            val yBuffer = yPlane.W()
            val uBuffer = uPlane.W()
            val vBuffer = vPlane.W()
            (yBuffer as Buffer).rewind()
            (uBuffer as Buffer).rewind()
            (vBuffer as Buffer).rewind()
            // After the rewind, the Y buffer's remaining size is the upper limit for every Y
            // position set below.
            val ySize = yBuffer.remaining()
            val width = image.width
            // The array holds ySize luma bytes plus height * width / 2 chroma bytes: for 640x480
            // with a 307200-byte Y buffer that is 307200 + 153600 = 460800.
            val nv21 = ByteArray(image.height * width / 2 + ySize)
            var position = 0
            // Each row copies width bytes, then moves to the next row by adding the plane's b0
            // value, used as the row stride, to the row's start; the min with ySize keeps the last
            // row's jump inside the buffer when the stride is wider than the image.
            for (row in 0 until image.height) {
                yBuffer.get(nv21, position, image.width)
                position += image.width
                val rowStart = yBuffer.position() - image.width
                (yBuffer as Buffer).position(Math.min(ySize, yPlane.b0() + rowStart))
            }
            val chromaHeight = image.height / 2
            val chromaWidth = image.width / 2
            val vRowStride = vPlane.b0()
            val uRowStride = uPlane.b0()
            val vPixelStride = vPlane.Z()
            val uPixelStride = uPlane.Z()
            // vRow and uRow each hold one chroma row at its full row stride.
            val vRow = ByteArray(vRowStride)
            val uRow = ByteArray(uRowStride)
            // Interleave V and U samples into NV21 order
            for (row in 0 until chromaHeight) {
                // The last chroma row can be shorter than a full stride, so each read takes at
                // most what is left in the buffer.
                vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()))
                uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()))
                var vIndex = 0
                var uIndex = 0
                // Each column takes one V byte and then one U byte, stepping through the rows by
                // each plane's pixel stride, so interleaved and planar sources are handled alike;
                // with pixel stride 2 the indexes run 0, 2, 4 and so on.
                for (column in 0 until chromaWidth) {
                    nv21[position++] = vRow[vIndex]
                    nv21[position++] = uRow[uIndex]
                    vIndex += vPixelStride
                    uIndex += uPixelStride
                }
            }
            val yuvImage = YuvImage(nv21, 17, image.width, image.height, null)
            val output = ByteArrayOutputStream()
            // Exif fields are set through G.j_2 in a fixed order: base tags first, then
            // image.imageInfo.b(exif) when imageInfo exists and exif.d(rotationDegrees), then
            // width and length; directories 1 and 2 receive their extra entries only when they
            // already hold something.
            val exif = G.j_2(ByteOrder.BIG_ENDIAN)
            val attributes = exif.a
            exif.c("Orientation", 1.toString(), attributes)
            exif.c("XResolution", "72/1", attributes)
            exif.c("YResolution", "72/1", attributes)
            exif.c("ResolutionUnit", 2.toString(), attributes)
            exif.c("YCbCrPositioning", 1.toString(), attributes)
            exif.c("Make", Build.MANUFACTURER, attributes)
            exif.c("Model", Build.MODEL, attributes)
            if (image.imageInfo != null) {
                image.imageInfo.b(exif)
            }
            exif.d(rotationDegrees)
            exif.c("ImageWidth", image.width.toString(), attributes)
            exif.c("ImageLength", image.height.toString(), attributes)
            val directories = Collections.list(G.i_2(exif))
            if (!(directories[1] as Map<*, *>).isEmpty()) {
                exif.b("ExposureProgram", 0.toString(), directories)
                exif.b("ExifVersion", "0230", directories)
                exif.b("ComponentsConfiguration", "1,2,3,0", directories)
                exif.b("MeteringMode", 0.toString(), directories)
                exif.b("LightSource", 0.toString(), directories)
                exif.b("FlashpixVersion", "0100", directories)
                exif.b("FocalPlaneResolutionUnit", 2.toString(), directories)
                exif.b("FileSource", 3.toString(), directories)
                exif.b("SceneType", 1.toString(), directories)
                exif.b("CustomRendered", 0.toString(), directories)
                exif.b("SceneCaptureType", 0.toString(), directories)
                exif.b("Contrast", 0.toString(), directories)
                exif.b("Saturation", 0.toString(), directories)
                exif.b("Sharpness", 0.toString(), directories)
            }
            if (!(directories[2] as Map<*, *>).isEmpty()) {
                exif.b("GPSVersionID", "2300", directories)
                exif.b("GPSSpeedRef", "K", directories)
                exif.b("GPSTrackRef", "T", directories)
                exif.b("GPSImgDirectionRef", "T", directories)
                exif.b("GPSDestBearingRef", "T", directories)
                exif.b("GPSDestDistanceRef", "K", directories)
            }
            val exifData = G.k_2(exif.b, directories)
            val exifStream = G.l(output, exifData)
            // A null cropRect encodes the whole frame.
            val rect = cropRect ?: Rect(0, 0, image.width, image.height)
            // compressToJpeg reports failure by returning false, which is turned into
            // ImageUtil.CodecFailedException here.
            if (!yuvImage.compressToJpeg(rect, quality, exifStream)) {
                throw ImageUtil.CodecFailedException("YuvImage failed to encode jpeg.")
            }
            return output.toByteArray()
        }

        // An alpha of exactly 1.0f returns modifier unchanged, so fully opaque callers add nothing
        // to the chain; any other value goes through androidx.compose.ui.graphics.a_2.b with alpha
        // in its third float slot.
        @JvmStatic
        fun withAlpha(modifier: p_2, alpha: Float): p_2 {
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        // Has no skip test, so the body runs on every call. Bit 0 of defaults swaps modifier for
        // N0.m_2.b; the card body is the I4.l lambda holding all card values, passed through
        // J0.b_2.b to t_2.b together with a full-width modifier and j_2.a(18f). When c.v() gives a
        // scope, its d field gets an r_2 holding the resolved modifier and the original changed
        // and defaults.
        @JvmStatic
        fun AddTravelerCard(
            modifier: p_2?, highlighted: Boolean, label: String?, selectedIndex: Int, photos: Map<*, *>,
            existingTravelers: List<*>, onAddCoTraveler: mj.a_2, onAddExistingTraveler: mj.k_2,
            composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(1367745095)
            val resolvedModifier = if ((defaults and 1) != 0) N0.m_2.b else modifier
            t_2.b(
                androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f), j_2.a(18f), 0L, null, 3,
                J0.b_2.b(
                    2060846852, c,
                    I4.l(highlighted, label, changed, selectedIndex, existingTravelers, photos, onAddExistingTraveler, onAddCoTraveler)
                ),
                c, 1769472, 28
            )
            val scope = c.v()
            if (scope != null) {
                scope.d = r_2(
                    resolvedModifier, highlighted, label, selectedIndex, photos, existingTravelers,
                    onAddCoTraveler, onAddExistingTraveler, changed, defaults
                )
            }
        }

        // Builds the payment form for the code currently selected in sheetViewModel: it finds the
        // matching entry of sheetViewModel.N, assembles form arguments from the view model's
        // state, decides whether the inline link signup shows, and lays out a column whose content
        // is the Qf.c_2 lambda. Like AddTravelerCard it has no skip test; bit 1 of defaults, not
        // bit 0, defaults the modifier because modifier is the second parameter.
        @JvmStatic
        fun AddPaymentMethod(
            sheetViewModel: BaseSheetViewModel, modifier: p_2?, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(1783501117)
            val resolvedModifier = if ((defaults and 2) != 0) N0.m_2.b else modifier
            val context = c.l(AndroidCompositionLocals_androidKt.b) as Context
            // Between c.c0 and c.r(false), the value from c.P() is kept unless it equals B0.m_2.a,
            // the empty marker; only then is p0_2.b(false) created and passed to c.l0. The other
            // remembered values below follow the same guard, some adding key checks.
            c.c0(-492369756)
            var rememberedFlow = c.P()
            val empty = B0.m_2.a
            if (rememberedFlow == empty) {
                rememberedFlow = p0_2.b(false)
                c.l0(rememberedFlow)
            }
            c.r(false)
            val flagFlow = rememberedFlow as i0_2
            val processingState = B0.e_2.z(sheetViewModel.Z, false, null, c, 56, 2)
            val linkHandler = sheetViewModel.B
            val linkAccountState = B0.e_2.z(linkHandler.j, null, null, c, 56, 2)
            val selectedCodeState =
                oj.a_2.t0(arrayOf<Any?>(), null, null, Qf.d_2(sheetViewModel, 0), c, 8, 6) as e0_2<Any?>
            val selectedCode = selectedCodeState.value as String?
            c.c0(1157296644)
            val codeChanged = c.g(selectedCode)
            var rememberedItem = c.P()
            // The entry is looked up again only when c.g(selectedCode) is true or nothing is
            // stored yet.
            if (codeChanged || rememberedItem == empty) {
                // first() throws NoSuchElementException when no entry of sheetViewModel.N has a
                // matching a, so the selected code has to be among them.
                rememberedItem = (sheetViewModel.N as Iterable<*>).first {
                    (it as ng.c_2).a == selectedCodeState.value as String?
                }
                c.l0(rememberedItem)
            }
            c.r(false)
            val selectedItem = rememberedItem as ng.c_2
            c.c0(1157296644)
            val itemChanged = c.g(selectedItem)
            var rememberedArguments = c.P()
            val metadataFlow = sheetViewModel.M
            // The form arguments are rebuilt only when c.g(selectedItem) is true or nothing is
            // stored yet; requireNotNull throws IllegalArgumentException when the metadata value
            // or the form spec from d_2.V is null.
            if (itemChanged || rememberedArguments == empty) {
                val metadata = requireNotNull(metadataFlow.value) as q2_2
                val config = sheetViewModel.S.value as fg.a_2?
                val selection = sheetViewModel.i()
                val cbcEligibility = sheetViewModel.J
                val merchantName = sheetViewModel.G
                val customerConfig = sheetViewModel.t
                val formSpec = requireNotNull(com.bumptech.glide.d_2.V(selectedItem, metadata, customerConfig))
                val newSelection = selection as? h_2
                val paymentMethodParams = newSelection?.a
                val savedSelection = paymentMethodParams as? We.m_2
                var savedParams: l1_2? = savedSelection?.c
                // Saved parameters come from a We.m_2 selection's c first; failing that, they are
                // taken from a g_2 selection's e or a Gf.f_2 selection's a, but only when the code
                // from selection.d() equals the selected entry's a, so parameters for a different
                // payment type are not carried into this form.
                if (savedParams == null) {
                    val selectedParams = selection?.d()
                    val paramsCode = selectedParams?.a
                    savedParams = if (paramsCode != null && paramsCode == selectedItem.a) {
                        when (selection) {
                            is g_2 -> selection.e
                            is Gf.f_2 -> selection.a
                            else -> null
                        }
                    } else {
                        null
                    }
                }
                // With a current selection, saving follows whether its c() is Gf.c_2.RequestReuse;
                // with none, formSpec.c decides.
                val shouldSave = if (selection != null) selection.c() == Gf.c_2.RequestReuse else formSpec.c
                val billingDetails = customerConfig?.e
                val shippingDetails = customerConfig?.f
                // A missing billing config falls back to a new yf.e0_2().
                val billingConfig = customerConfig?.k ?: yf.e0_2()
                rememberedArguments = If.a_2(
                    selectedItem.a, formSpec.b, shouldSave, cbcEligibility, merchantName, config,
                    billingDetails, shippingDetails, savedParams, billingConfig, selectedItem.b, selectedItem.j
                )
                c.l0(rememberedArguments)
            }
            c.r(false)
            val formArguments = rememberedArguments as If.a_2
            val code = selectedCodeState.value as String?
            val linkAccount = linkAccountState.value as af.a_2?
            val showCheckbox = formArguments.b
            val inlineSignupStates = setOf(af.a_2.NeedsVerification, af.a_2.VerificationStarted, af.a_2.SignedOut)
            val linkSignup = linkHandler.f
            val hasSignup = linkSignup.value != null
            val metadataValue = metadataFlow.value as q2_2?
            val paymentMethodTypes = metadataValue?.I0()
            // This requires card to be in the payment method types and selected, plus an account
            // that still needs verification or is signed out, or an existing signup.
            val linkEnabled = linkHandler.h.value == true && paymentMethodTypes != null &&
                    paymentMethodTypes.contains("card") && code == "card" &&
                    (inlineSignupStates.contains(linkAccount) || hasSignup)
            // Example: with "card" selected, "card" among the metadata types, linkHandler.h true
            // and a SignedOut account, linkEnabled is true, yet the signup stays hidden when
            // formArguments.b is true.
            val showLinkInlineSignup = !showCheckbox && linkEnabled
            // B0.e_2.g runs the Qf.a_2 block with formArguments as its key.
            B0.e_2.g(c, formArguments, Qf.a_2(flagFlow, formArguments, null))
            val metadataState = B0.e_2.A(metadataFlow, c, 8)
            val linkConfigState = B0.e_2.A(sheetViewModel.W, c, 8)
            val signupState = B0.e_2.A(linkSignup, c, 8)
            c.c0(-492369756)
            var rememberedInline = c.P()
            // The inline state starts as null and is created once, through B0.e_2.V with Z_2.f.
            if (rememberedInline == empty) {
                rememberedInline = B0.e_2.V(null, Z_2.f)
                c.l0(rememberedInline)
            }
            c.r(false)
            val linkInlineState = rememberedInline as e0_2<Any?>
            B0.e_2.h(
                linkConfigState.value as Gf.o_2?, linkInlineState.value as ff.l?, signupState.value as h_2?,
                Qf.b_2(sheetViewModel, linkInlineState, signupState, linkConfigState, null), c
            )
            val columnModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
            c.c0(-483455358)
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, c, 0)
            c.c0(-1323940314)
            val compositeKeyHash = c.P
            val localMap = c.n()
            val constructor = m1.j_2.b
            val skippableContent = b0_2.k(columnModifier)
            // A layout node opens here: B0.e_2.Q() is called when c.a is not a B0.f_2, then c.f0,
            // then c.m with the constructor when c.O is true or c.o0 otherwise; the measure policy
            // and local map go through B0.e_2.d0, and the key hash only when c.O is true or the
            // stored value differs. The other nodes in this file repeat this sequence, most also
            // setting a materialized modifier.
            if (c.a !is B0.f_2) {
                B0.e_2.Q()
            }
            c.f0()
            if (c.O) {
                c.m(constructor)
            } else {
                c.o0()
            }
            B0.e_2.d0(c, measurePolicy, m1.j_2.g)
            B0.e_2.d0(c, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (c.O || c.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            Y_2.n(0, skippableContent, H0_2(c), c, 2058660585)
            // The column content runs under B0.e_2.b with one provided value, an r1_2.a.a entry
            // wrapping a bound reference to sheetViewModel's reportAutofillEvent.
            B0.e_2.b(
                arrayOf(
                    r1_2.a.a(
                        J5.r_2(
                            1, sheetViewModel, BaseSheetViewModel::class.java, "reportAutofillEvent",
                            "reportAutofillEvent(Ljava/lang/String;)V", 0, 15
                        )
                    )
                ),
                J0.b_2.b(
                    -754720141, c,
                    Qf.c_2(
                        sheetViewModel, selectedItem, showLinkInlineSignup, flagFlow, linkInlineState,
                        formArguments, metadataState, processingState, selectedCodeState, context
                    )
                ),
                c, 56
            )
            c.r(false)
            c.r(true)
            c.r(false)
            c.r(false)
            // When c.v() gives a scope, its d field gets an A4.o_2 with the view model, the
            // resolved modifier and the original changed and defaults.
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.o_2(sheetViewModel, resolvedModifier, changed, defaults, 15)
            }
        }

        // Lays out a full-width column: a p_2.g call first, then content framed by two identical
        // d_2.g(companion, resolvedSpacing) calls, one before and one after it.
        @JvmStatic
        fun SpacedSection(
            modifier: p_2?, spacing: Float, content: mj.n_2, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(-258911663)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            // dirty collects one three-bit group per parameter: modifier in 0xe, spacing in 0x70,
            // content in 0x380, with bit 0 taken from changed. A defaulted parameter gets its
            // group's two lowest bits (6, 0x30, 0x180); a group the caller left at 0 gets the
            // middle bit when c.g, c.d or c.i returns true and the lowest bit (2, 16, 128)
            // otherwise; a group the caller filled stays as given.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val spacingDefault = defaults and 2
            if (spacingDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.d(spacing)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(content)) 256 else 128)
            }
            var resolvedSpacing = spacing
            // 0x2db keeps bit 0 and the lowest and highest bit of each group, and 146 is 2 + 16 +
            // 128. The test holds only when every group reads its lowest bit alone, from the false
            // branches or the defaulted 6, 0x30, 0x180, and bit 0 is clear; a group holding only
            // 4, 32 or 256 fails it. Only then is c.E() consulted, and when it is true c.U() runs
            // instead of the body.
            if ((dirty and 0x2db) == 146 && c.E()) {
                c.U()
            } else {
                val companion = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                }
                if (spacingDefault != 0) {
                    // The 10f default is applied only inside this branch, so on the skip path
                    // resolvedSpacing keeps the passed spacing.
                    resolvedSpacing = 10f
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, c, 0)
                val compositeKeyHash = c.P
                val localMap = c.n()
                val materialized = N0.a_2.d(columnModifier, c)
                val constructor = m1.j_2.b
                if (c.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, measurePolicy, m1.j_2.g)
                B0.e_2.d0(c, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, materialized, m1.j_2.d)
                io.ktor.utils.io.p_2.g(0.0f, 0.0f, 48, 13, C7.a_2.t, null, c)
                e0.c_2.b(androidx.compose.foundation.layout.d_2.g(companion, resolvedSpacing), c)
                // (dirty shr 6) and 0xe moves content's group from 0x380 down to 0xe, the first
                // group, for its own call: a content group of 256 becomes 4.
                content.invoke(c, (dirty shr 6) and 0xe)
                e0.c_2.b(androidx.compose.foundation.layout.d_2.g(companion, resolvedSpacing), c)
                c.r(true)
            }
            val scope = c.v()
            if (scope != null) {
                // T4.a_2 gets the resolved modifier and spacing but the original changed and
                // defaults.
                scope.d = T4.a_2(resolvedModifier, resolvedSpacing, content, changed, defaults, 0)
            }
        }

        /** layout.CenteredColumn with the caller's composer; bits 0 and 1 of [defaults] default the modifier and the spacing. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun CenteredColumn(modifier: androidx.compose.ui.Modifier?, spacing: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
            composer.compose {
                // changed is never read here. The spacing becomes a Dp of 0 when bit 1 of defaults
                // is set, and a null modifier falls back to Modifier even with bit 0 clear.
                layout.CenteredColumn(
                    if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                    androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0f else spacing)
                ) { (content as @androidx.compose.runtime.Composable () -> Unit)() }
            }

        // Has no defaults mask, so both arguments are always used as given. Groups sit at 6 and
        // 0x30, and the skip test (dirty and 0x13) == 18 needs bit 0 clear and each group's lowest
        // bit, 2 and 16, set; otherwise modifier combined with onDraw through
        // androidx.compose.ui.draw.a_2.a goes to e0.c_2.b.
        @JvmStatic
        fun DrawBehindSpacer(modifier: p_2?, onDraw: mj.k_2?, composer: Composer, changed: Int) {
            val c = composer as s_2
            c.d0(-932836462)
            var dirty = if ((changed and 6) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.i(onDraw)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && c.E()) {
                c.U()
            } else {
                e0.c_2.b(androidx.compose.ui.draw.a_2.a(modifier, onDraw), c)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A6.f_2(modifier, onDraw, changed, 21)
            }
        }

        // Has no skip test; bit 0 of defaults swaps modifier for N0.m_2.b. Eb.b_2.l gets the list
        // modifier, e0.i0_2(24, 12, 24, 24) in i0_2's argument order, the arrangement e0.l.g(16f)
        // and the A6.l item lambda holding countries and onCountrySelected.
        @JvmStatic
        fun CountryList(
            modifier: p_2?, countries: List<*>, onCountrySelected: mj.k_2, composer: Composer, changed: Int,
            defaults: Int
        ) {
            val c = composer as s_2
            c.d0(907886982)
            val resolvedModifier = if ((defaults and 1) != 0) N0.m_2.b else modifier
            val listModifier = androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
            val arrangement = e0.l.g(16f)
            val padding = 24f
            Eb.b_2.l(
                listModifier, null, e0.i0_2(padding, 12f, padding, padding), false, arrangement, null, null, false,
                A6.l(countries, onCountrySelected, changed, 2), c, 24576, 234
            )
            val scope = c.v()
            if (scope != null) {
                scope.d = G7.a_2(changed, defaults, 0, resolvedModifier, countries, onCountrySelected)
            }
        }

        // Follows the same group and skip scheme as SpacedSection, with countryStat in 0x70 and
        // onCountrySelected in 0x380. The card content D4.a_2 receives the full dirty value, so it
        // sees what the checks here recorded for each argument.
        @JvmStatic
        fun CountryStatCard(
            modifier: p_2?, countryStat: K6.b_2, onCountrySelected: mj.k_2, composer: Composer, changed: Int,
            defaults: Int
        ) {
            val c = composer as s_2
            c.d0(338203417)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(countryStat)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onCountrySelected)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                t_2.b(
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                    ),
                    j_2.a(24f), 0L, null, 2,
                    J0.b_2.b(292515990, c, D4.a_2(onCountrySelected, countryStat, dirty, 3)), c, 1769472, 28
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = B4.s_2(resolvedModifier, countryStat, onCountrySelected, changed, defaults, 6)
            }
        }

        // Lays out content in a full-size column inside a root box and, later in the same box, a
        // sheet box placed by N0.b_2.h, moved by an offset from bottomSheetState, painted with
        // resolvedColor and resolvedShape, and holding bottomSheetContent in an inner box. Two Int
        // states are shared by the root's and the inner box's size callbacks. Seven parameters
        // fill seven three-bit groups, up to 0x380000.
        @JvmStatic
        fun BottomSheetLayout(
            bottomSheetState: S7.k_2, bottomSheetContent: Function3<Any?, Any?, Any?, *>, modifier: p_2?,
            sheetShape: U_2?, sheetBackgroundColor: Long, disableNestedScroll: Boolean,
            content: Function3<Any?, Any?, Any?, *>, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(295303250)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(bottomSheetState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.i(bottomSheetContent)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.g(modifier)) 256 else 128)
            }
            var resolvedShape = sheetShape
            // sheetShape and sheetBackgroundColor get no forced value when defaulted: if the
            // caller left their group at 0, they take the middle bit (2048, 16384) only when the
            // default bit is clear and c.g or c.f returns true, else the lowest bit (1024, 8192).
            // Their default values are filled in further down.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && c.g(sheetShape)) 2048 else 1024)
            }
            var resolvedColor = sheetBackgroundColor
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && c.f(sheetBackgroundColor)) 16384 else 8192)
            }
            val nestedScrollDefault = defaults and 0x20
            var resolvedDisableNestedScroll = disableNestedScroll
            if (nestedScrollDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (c.h(disableNestedScroll)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (c.i(content)) 1048576 else 524288)
            }
            // 0x2db6db covers bit 0 and the lowest and highest bit of all seven groups; 599186 is
            // the lowest bit of each, so skipping needs every group in that state and bit 0 clear.
            if ((dirty and 0x2db6db) == 599186 && c.E()) {
                c.U()
            } else {
                c.W()
                val companion = N0.m_2.b
                // With bit 0 of changed set and c.C() false, c.U() runs and defaulted shape and
                // color keep their passed values, with only their dirty groups cleared; in every
                // other case all defaults are resolved in the else branch.
                if ((changed and 1) != 0 && !c.C()) {
                    c.U()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = companion
                    }
                    if ((defaults and 8) != 0) {
                        // The default shape is j_2.b(16, 16, 0, 0, 12), with 16 only in the first
                        // two corner arguments. The default color is field n of the j0_2 read
                        // through c.l(l0_2.a), and nested scrolling stays enabled by default.
                        val cornerRadius = 16f
                        val topRounded = j_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                        dirty = dirty and 0x1c00.inv()
                        resolvedShape = topRounded
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedColor = (c.l(l0_2.a) as j0_2).n
                        dirty = dirty and 0xe000.inv()
                    }
                    if (nestedScrollDefault != 0) {
                        resolvedDisableNestedScroll = false
                    }
                }
                c.s()
                // Two Int states start at 0 and are created once; both size callbacks below
                // receive them.
                var rememberedSheetHeight = c.P()
                val empty = B0.m_2.a
                if (rememberedSheetHeight == empty) {
                    rememberedSheetHeight = B0.e_2.U(0)
                    c.l0(rememberedSheetHeight)
                }
                val sheetHeight = rememberedSheetHeight as B0.j0_2
                var rememberedLayoutHeight = c.P()
                if (rememberedLayoutHeight == empty) {
                    rememberedLayoutHeight = B0.e_2.U(0)
                    c.l0(rememberedLayoutHeight)
                }
                val layoutHeight = rememberedLayoutHeight as B0.j0_2
                val draggableState = bottomSheetState.e
                val draggableChanged = c.g(draggableState)
                var rememberedConnection = c.P()
                // The S7.d_2 connection is rebuilt only when c.g(draggableState) is true or
                // nothing is stored yet.
                if (draggableChanged || rememberedConnection == empty) {
                    rememberedConnection = S7.d_2(draggableState)
                    c.l0(rememberedConnection)
                }
                val nestedScrollConnection = rememberedConnection as f1.a_2
                val currentValue = draggableState.d.value as S7.o_2?
                val sheetStateChanged = c.g(bottomSheetState)
                var rememberedEffect = c.P()
                if (sheetStateChanged || rememberedEffect == empty) {
                    // S7.e_2 is rebuilt when c.g(bottomSheetState) is true, and B0.e_2.g runs it
                    // keyed on the draggable state's current value d.
                    rememberedEffect = S7.e_2(bottomSheetState, null)
                    c.l0(rememberedEffect)
                }
                B0.e_2.g(c, currentValue, rememberedEffect as mj.n_2)
                val rootModifier = androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
                val shiftedDirty = dirty shl 6
                val rootKeysChanged = c.g(sheetHeight) or c.g(layoutHeight) or c.g(bottomSheetState)
                var rememberedRootSized = c.P()
                if (rootKeysChanged || rememberedRootSized == empty) {
                    // The root callback passes sheetHeight then layoutHeight with last argument 0;
                    // the inner box's callback below passes them in the opposite order with 1.
                    rememberedRootSized = S7.f_2(bottomSheetState, sheetHeight, layoutHeight, 0)
                    c.l0(rememberedRootSized)
                }
                val sizedRootModifier = androidx.compose.ui.layout.a_2.e(rootModifier, rememberedRootSized as mj.k_2)
                val topStart = N0.b_2.a
                val rootPolicy = e0.q_2.e(topStart, false)
                val rootHash = c.P
                val rootLocalMap = c.n()
                val rootMaterialized = N0.a_2.d(sizedRootModifier, c)
                val constructor = m1.j_2.b
                // validApplier is read once and reused for all four nodes below, as are the
                // constructor and the setters.
                val validApplier = c.a is B0.f_2
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = m1.j_2.g
                B0.e_2.d0(c, rootPolicy, setMeasurePolicy)
                val setLocalMap = m1.j_2.f
                B0.e_2.d0(c, rootLocalMap, setLocalMap)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != rootHash) {
                    Wc.c_2.E(rootHash, c, rootHash, setCompositeKeyHash)
                }
                val setModifier = m1.j_2.d
                B0.e_2.d0(c, rootMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val contentModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                val contentPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, c, 0)
                val contentHash = c.P
                val contentLocalMap = c.n()
                val contentMaterialized = N0.a_2.d(contentModifier, c)
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, contentPolicy, setMeasurePolicy)
                B0.e_2.d0(c, contentLocalMap, setLocalMap)
                if (c.O || c.P() != contentHash) {
                    Wc.c_2.E(contentHash, c, contentHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, contentMaterialized, setModifier)
                // content's group sits at 0x380000; shifting right by 15 moves it to 0x70, the
                // slot after the 6 given for w_2.a.
                content.invoke(w_2.a, c, ((dirty shr 15) and 0x70) or 6)
                c.r(true)
                val sheetModifier =
                    boxScope.a(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), N0.b_2.h)
                val offsetKeyChanged = c.g(bottomSheetState)
                var rememberedOffset = c.P()
                if (offsetKeyChanged || rememberedOffset == empty) {
                    rememberedOffset = L1.b_2(bottomSheetState, 18)
                    c.l0(rememberedOffset)
                }
                // When resolvedDisableNestedScroll is true, N0.m_2.b stands in for the
                // nested-scroll modifier, so the sheet gets no nested scroll link to
                // draggableState.
                val sheetBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.i(sheetModifier, rememberedOffset as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset).e(
                        if (resolvedDisableNestedScroll) {
                            companion
                        } else {
                            androidx.compose.ui.input.nestedscroll.a_2.a(
                                androidx.compose.foundation.gestures.a_2.d(draggableState), nestedScrollConnection,
                                null
                            )
                        }
                    ),
                    resolvedColor, resolvedShape
                )
                val sheetPolicy = e0.q_2.e(topStart, false)
                val sheetHash = c.P
                val sheetLocalMap = c.n()
                val sheetMaterialized = N0.a_2.d(sheetBackground, c)
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, sheetPolicy, setMeasurePolicy)
                B0.e_2.d0(c, sheetLocalMap, setLocalMap)
                if (c.O || c.P() != sheetHash) {
                    Wc.c_2.E(sheetHash, c, sheetHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, sheetMaterialized, setModifier)
                val wrapModifier = androidx.compose.foundation.layout.d_2.w(companion, null, 3)
                val sheetKeysChanged = c.g(layoutHeight) or c.g(sheetHeight) or c.g(bottomSheetState)
                var rememberedSheetSized = c.P()
                if (sheetKeysChanged || rememberedSheetSized == empty) {
                    rememberedSheetSized = S7.f_2(bottomSheetState, layoutHeight, sheetHeight, 1)
                    c.l0(rememberedSheetSized)
                }
                val sizedSheetModifier =
                    androidx.compose.ui.layout.a_2.e(wrapModifier, rememberedSheetSized as mj.k_2)
                // shiftedDirty moved every group up six bits, so 0x1c00 picks bottomSheetContent's
                // group, originally 0x70; shifting back by 6 and masking with 0x70 returns it to
                // 0x70 for the call below. Example: a group of 32 becomes 2048 here and 32 again
                // there.
                val sheetContentFlags = shiftedDirty and 0x1c00
                val innerPolicy = e0.q_2.e(topStart, false)
                val innerHash = c.P
                val innerLocalMap = c.n()
                val innerMaterialized = N0.a_2.d(sizedSheetModifier, c)
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, innerPolicy, setMeasurePolicy)
                B0.e_2.d0(c, innerLocalMap, setLocalMap)
                if (c.O || c.P() != innerHash) {
                    Wc.c_2.E(innerHash, c, innerHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, innerMaterialized, setModifier)
                bottomSheetContent.invoke(boxScope, c, 6 or ((sheetContentFlags shr 6) and 0x70))
                // The three c.r(true) calls close the inner box, the sheet box and the root box,
                // in that order.
                c.r(true)
                c.r(true)
                c.r(true)
            }
            val scope = c.v()
            if (scope != null) {
                // S7.g_2 gets the resolved modifier, shape, color and nested-scroll flag with the
                // original changed and defaults.
                scope.d = S7.g_2(
                    bottomSheetState, bottomSheetContent, resolvedModifier, resolvedShape, resolvedColor,
                    resolvedDisableNestedScroll, content, changed, defaults
                )
            }
        }

        // Resolves ten parameters, most of them defaultable, and passes them to M_2.i with the
        // text style C7.e_2.j, j_2.a(12f), content padding of 16 horizontally and 12 vertically,
        // and colors from W1_2.d. The ten groups fill bits 1 through 30 of dirty.
        @JvmStatic
        fun AppTextField(
            modifier: p_2?, keyboardOptions: app.lambdas2.Y_2?, enabled: Boolean, trailingIcon: mj.n_2?, onDone: mj.a_2?,
            focusManager: S0.h_2?, supportingText: mj.n_2?, placeholder: String?, value: String?,
            onValueChange: mj.k_2?, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(287613026)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var resolvedKeyboardOptions = keyboardOptions
            // keyboardOptions follows the sheetShape pattern in BottomSheetLayout: no forced value
            // when defaulted, with the default built further down.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && c.g(keyboardOptions)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            var resolvedEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.h(enabled)) 256 else 128)
            }
            val trailingDefault = defaults and 8
            var resolvedTrailing = trailingIcon
            if (trailingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.i(trailingIcon)) 2048 else 1024)
            }
            val onDoneDefault = defaults and 0x10
            if (onDoneDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (c.i(onDone)) 16384 else 8192)
            }
            val focusDefault = defaults and 0x20
            // focusManager gets 0x10000 when defaulted and is otherwise never compared, so its
            // group stays 0 unless the caller filled it.
            if (focusDefault != 0) {
                dirty = dirty or 0x10000
            }
            val supportingDefault = defaults and 0x40
            var resolvedSupporting = supportingText
            if (supportingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (c.i(supportingText)) 1048576 else 524288)
            }
            val placeholderDefault = defaults and 0x80
            var resolvedPlaceholder = placeholder
            if (placeholderDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (c.g(placeholder)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (c.g(value)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (c.i(onValueChange)) 536870912 else 268435456)
            }
            val resolvedOnDone: mj.a_2?
            val resolvedFocusManager: S0.h_2?
            if (focusDefault == 32 && (dirty and 0x5b6db6db) == 306783378 && c.E()) {
                c.U()
                resolvedOnDone = onDone
                resolvedFocusManager = focusManager
            } else {
                c.W()
                // With bit 0 of changed set and c.C() false, passed values are kept, and only the
                // keyboard and focus groups of defaulted arguments are cleared.
                if ((changed and 1) != 0 && !c.C()) {
                    c.U()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    resolvedOnDone = onDone
                    dirty = if (focusDefault != 0) dirty and 0x70000.inv() else dirty
                    resolvedFocusManager = focusManager
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = N0.m_2.b
                    }
                    if ((defaults and 2) != 0) {
                        // Defaults are Y_2.a(Y_2.g, 2, 0, 0, 126) for keyboard options, enabled
                        // true, no trailing icon, no onDone, the focus manager read through
                        // c.l(n1.i0_2.g), and no supporting text or placeholder.
                        resolvedKeyboardOptions = app.lambdas2.Y_2.a(app.lambdas2.Y_2.g, 2, 0, 0, 126)
                        dirty = dirty and 0x70.inv()
                    }
                    resolvedEnabled = if (enabledDefault != 0) true else enabled
                    if (trailingDefault != 0) {
                        resolvedTrailing = null
                    }
                    resolvedOnDone = if (onDoneDefault != 0) null else onDone
                    if (focusDefault != 0) {
                        resolvedFocusManager = c.l(n1.i0_2.g) as S0.h_2?
                        dirty = dirty and 0x70000.inv()
                    } else {
                        resolvedFocusManager = focusManager
                    }
                    if (supportingDefault != 0) {
                        resolvedSupporting = null
                    }
                    if (placeholderDefault != 0) {
                        resolvedPlaceholder = null
                    }
                }
                c.s()
                val textStyle = C7.e_2.j
                val verticalPadding = 12f
                val shape = j_2.a(verticalPadding)
                val horizontalPadding = 16f
                val contentPadding = e0.i0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val borderColor = C7.a_2.u
                val disabledColor = C7.a_2.d
                val colors = W1_2.d(
                    0L, 0L, 0L, C7.a_2.N, disabledColor, borderColor, borderColor, C7.a_2.M, 0L, 0L, c,
                    2147452799
                )
                // The !! throws NullPointerException when keyboardOptions is passed as null with
                // bit 1 of defaults clear; the options are then copied through Y_2.a with 0, 0, 7,
                // 119 before use.
                val fieldKeyboardOptions = app.lambdas2.Y_2.a(resolvedKeyboardOptions!!, 0, 0, 7, 119)
                // m0.X_2 gets an F5.a_2 action built from the resolved focus manager and onDone.
                val keyboardActions = m0.X_2(F5.a_2(resolvedFocusManager, resolvedOnDone, 0), null, 62)
                val placeholderContent = J0.b_2.b(-1040491044, c, F5.b_2(resolvedPlaceholder, dirty, 0))
                // The flags move groups into M_2.i's layout: value (bits 25 to 27) and
                // onValueChange (28 to 30) come down by 24 into its first two groups, modifier
                // moves up 6 into 0x380, enabled up 3 into 0x1c00, the trailing icon up 18 into
                // 0x70000000, and in the second word supporting text comes down 12 from 0x380000
                // to 0x380. Example: a value group of 0x4000000 becomes 4.
                val highFlags = dirty shr 24
                M_2.i(
                    value, onValueChange, resolvedModifier, resolvedEnabled, false, textStyle, null,
                    placeholderContent, null, resolvedTrailing, null, null, resolvedSupporting, false, null,
                    fieldKeyboardOptions, keyboardActions, false, 0, 0, null, shape, colors, contentPadding, c,
                    (highFlags and 0x70) or ((highFlags and 0xe) or 0xc30000) or ((dirty shl 6) and 0x380) or
                            ((dirty shl 3) and 0x1c00) or ((dirty shl 18) and 0x70000000),
                    ((dirty shr 12) and 0x380) or 0xc00, 0, 1985872
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = F5.c_2(
                    resolvedModifier, resolvedKeyboardOptions, resolvedEnabled, resolvedTrailing, resolvedOnDone,
                    resolvedFocusManager, resolvedSupporting, resolvedPlaceholder, value, onValueChange, changed,
                    defaults
                )
            }
        }

        // Shows EmailPasswordContent wired to the model's handlers, an error dialog while
        // model.errors holds a value, and, once model.completed collected by i_2.K reads true,
        // calls ob.a_2.L with an A5.p_2 built from the model and onSignInSuccess.
        @JvmStatic
        internal fun EmailPasswordScreen(
            model: EmailPasswordViewModel?, onBackClick: mj.a_2, onSignInSuccess: mj.k_2, composer: Composer,
            changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(-1529978001)
            val modelDefault = defaults and 1
            // A defaulted model sets only 2, not 6, and the skip test also needs modelDefault ==
            // 1, so a caller-supplied model always runs the body.
            var dirty = if (modelDefault != 0) changed or 2 else changed
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.i(onBackClick)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onSignInSuccess)) 256 else 128)
            }
            var resolvedModel = model
            if (modelDefault == 1 && (dirty and 0x2db) == 146 && c.E()) {
                c.U()
            } else {
                c.W()
                if ((changed and 1) != 0 && !c.C()) {
                    c.U()
                    if (modelDefault != 0) {
                        dirty = dirty and 0xe.inv()
                    }
                } else if (modelDefault != 0) {
                    // With no model passed, one is obtained from the owner found through V2.b_2.a,
                    // whose absence throws IllegalStateException; ob.b_2.F0 gets
                    // EmailPasswordViewModel's class, that owner and the factory from ob.a_2.c0.
                    c.c0(-550968255)
                    val owner = V2.b_2.a(c)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ob.a_2.c0(owner, c)
                    c.c0(564614654)
                    val viewModel = ob.b_2.F0(EmailPasswordViewModel::class.java, owner, factory, c)
                    c.r(false)
                    c.r(false)
                    resolvedModel = viewModel as EmailPasswordViewModel
                    dirty = dirty and 0xe.inv()
                }
                c.s()
                // The !! throws when model is passed as null with bit 0 of defaults clear.
                val screenModel = resolvedModel!!
                val uiState = i_2.L(screenModel.formState, c).value as F5.k_2
                // For the EmailPasswordContent call that follows, (dirty shl 9) and 0xe000 moves
                // onBackClick's group from 0x70 to 0xe000, its fifth slot there, leaving the other
                // groups 0 so that function checks them itself.
                val errorState = i_2.L(screenModel.errors, c).value as F5.r_2?
                EmailPasswordContent(
                    uiState,
                    A4.n_2(
                        1, screenModel, EmailPasswordViewModel::class.java, "onPasswordChange",
                        "onPasswordChange(Ljava/lang/String;)V", 0, 11
                    ),
                    A4.n_2(
                        1, screenModel, EmailPasswordViewModel::class.java, "onConfirmPasswordChange",
                        "onConfirmPasswordChange(Ljava/lang/String;)V", 0, 12
                    ),
                    A5.o_2(0, screenModel, EmailPasswordViewModel::class.java, "onConfirmClick", "onConfirmClick()V", 0, 19),
                    onBackClick,
                    A5.o_2(
                        0, screenModel, EmailPasswordViewModel::class.java, "onForgotPasswordClick",
                        "onForgotPasswordClick()V", 0, 20
                    ),
                    c, (dirty shl 9) and 0xe000
                )
                c.c0(-1425115454)
                if (errorState != null) {
                    // Both dismissal and confirmation call hideError; the two references differ
                    // only in their last constructor argument.
                    val onDismiss = A5.o_2(0, screenModel, EmailPasswordViewModel::class.java, "hideError", "hideError()V", 0, 21)
                    val onConfirm = A5.o_2(0, screenModel, EmailPasswordViewModel::class.java, "hideError", "hideError()V", 0, 22)
                    jf.g_2.c(errorState.title, errorState.message, "Okay", null, 0, onDismiss, onConfirm, c, 384, 24)
                }
                c.r(false)
                val signedInFlow = screenModel.completed
                val lifecycleOwner = c.l(T2.e_2.a) as H_2
                // i_2.K gets completed, an initial false, the owner's lifecycle, STARTED and
                // cj.k_2.a; while its value reads true, ob.a_2.L is called on every pass through
                // here.
                val signedIn = i_2.K(
                    signedInFlow, false, lifecycleOwner.lifecycle, androidx.lifecycle.w_2.STARTED, cj.k_2.a, c, 56
                ).value as Boolean
                if (signedIn) {
                    ob.a_2.L(A5.p_2(9, screenModel, onSignInSuccess), c, 0)
                }
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = B4.s_2(resolvedModel, onBackClick, onSignInSuccess, changed, defaults, 4)
            }
        }

        // Six groups, from uiState at 0xe to onForgotPasswordClick at 0x70000; the skip test uses
        // mask 0x5b6db and 74898, which is 0x12492, each group's lowest bit. The body hands r2_2.b
        // a top part from A6.g_2 holding dirty and onBackClick, the background U0.v_2.f, and a
        // body from D4.k_2 holding uiState and the other handlers. There is no defaults parameter.
        @JvmStatic
        fun EmailPasswordContent(
            uiState: F5.k_2, onPasswordChange: mj.k_2, onConfirmPasswordChange: mj.k_2, onConfirmClick: mj.a_2,
            onBackClick: mj.a_2, onForgotPasswordClick: mj.a_2, composer: Composer, changed: Int
        ) {
            val c = composer as s_2
            c.d0(404902200)
            var dirty = if ((changed and 0xe) == 0) {
                (if (c.g(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.i(onPasswordChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onConfirmPasswordChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.i(onConfirmClick)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (c.i(onBackClick)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (c.i(onForgotPasswordClick)) 131072 else 65536)
            }
            if ((dirty and 0x5b6db) == 74898 && c.E()) {
                c.U()
            } else {
                val screenModifier = e0.c_2.m(N0.m_2.b)
                val backgroundColor = U0.v_2.f
                r2_2.b(
                    screenModifier, J0.b_2.b(-766760460, c, A6.g_2(dirty, 4, onBackClick)), null, null, null, 0,
                    backgroundColor, 0L, null,
                    J0.b_2.b(
                        -1336272311, c,
                        D4.k_2(uiState, onPasswordChange, onConfirmPasswordChange, onConfirmClick, dirty, onForgotPasswordClick)
                    ),
                    c, 806879280, 444
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.s_2(
                    uiState, onPasswordChange, onConfirmPasswordChange, onConfirmClick, onBackClick,
                    onForgotPasswordClick, changed, 3
                )
            }
        }

        // Wraps AppTextField with a full-width modifier, enabled true, no trailing icon (defaults
        // 8) and Y_2.a(Y_2.g, 0, 7, 0, 123) options; a null text is shown as an empty string.
        // There is no skip test here, so AppTextField's own checks decide.
        @JvmStatic
        fun PasswordField(
            modifier: p_2?, focusManager: S0.h_2, supportingText: mj.n_2?, placeholder: String?, text: String?,
            onTextChange: mj.k_2, onDoneClick: mj.a_2, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(1062099101)
            val resolvedModifier = if ((defaults and 1) != 0) N0.m_2.b else modifier
            val resolvedSupporting = if ((defaults and 4) != 0) null else supportingText
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
            val value = text ?: ""
            val keyboardOptions = app.lambdas2.Y_2.a(app.lambdas2.Y_2.g, 0, 7, 0, 123)
            // Flag mapping: onDoneClick's group 0x380000 shifted right 6 lands in 0xe000,
            // AppTextField's onDone; with the shift of 12, supportingText 0x380 lands in 0x380000,
            // placeholder 0x1c00 in 0x1c00000 and onTextChange 0x70000 in 0x70000000. The text
            // group is not forwarded, so AppTextField checks value itself, and 0x40180 fills the
            // enabled and focusManager groups.
            val shifted = changed shl 12
            AppTextField(
                fieldModifier, keyboardOptions, true, null, onDoneClick, focusManager, resolvedSupporting, placeholder,
                value, onTextChange, c,
                ((changed shr 6) and 0xe000) or 0x40180 or (0x380000 and shifted) or (0x1c00000 and shifted) or
                        (shifted and 0x70000000),
                8
            )
            val scope = c.v()
            if (scope != null) {
                scope.d = F5.d_2(
                    resolvedModifier, focusManager, resolvedSupporting, placeholder, text, onTextChange, onDoneClick,
                    changed, defaults
                )
            }
        }

        // The single group is modifier at 0xe; the skip test masks bit 0 and the group's lowest
        // and highest bits with 0xb and needs exactly 2. The body draws the painter from j2.e_2.y
        // through c_2.o, moving modifier's group up 6 into 0x380.
        @JvmStatic
        fun SeatImage(modifier: p_2?, composer: Composer, changed: Int, defaults: Int) {
            val c = composer as s_2
            c.d0(-1447039297)
            val modifierDefault = defaults and 1
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var resolvedModifier = modifier
            if ((dirty and 0xb) == 2 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                com.bumptech.glide.c_2.o(
                    j2.e_2.y(2131231821, c, 0), null, resolvedModifier, null, null, 0.0f, null, c,
                    ((dirty shl 6) and 0x380) or 0x38, 120
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.t_2(resolvedModifier, changed, defaults, 26)
            }
        }

        // A row spreads two inner rows apart with e0.l.g; each inner row spaces three SeatImage
        // calls 6 apart, every seat using d_2.q(companion, 32f, 52f) at alpha 0.3. The loop index
        // is not used, and each SeatImage gets 6 as changed with no defaults.
        @JvmStatic
        fun SeatGrid(modifier: p_2?, composer: Composer, changed: Int, defaults: Int) {
            val c = composer as s_2
            c.d0(934204237)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && c.E()) {
                c.U()
            } else {
                val companion = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                val spaceBetween = e0.l.g
                val centerVertically = N0.b_2.j
                val outerPolicy = m0_2.b(spaceBetween, centerVertically, c, 6)
                val outerHash = c.P
                val outerLocalMap = c.n()
                val outerMaterialized = N0.a_2.d(rowModifier, c)
                val constructor = m1.j_2.b
                val validApplier = c.a is B0.f_2
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = m1.j_2.g
                B0.e_2.d0(c, outerPolicy, setMeasurePolicy)
                val setLocalMap = m1.j_2.f
                B0.e_2.d0(c, outerLocalMap, setLocalMap)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != outerHash) {
                    Wc.c_2.E(outerHash, c, outerHash, setCompositeKeyHash)
                }
                val setModifier = m1.j_2.d
                B0.e_2.d0(c, outerMaterialized, setModifier)
                val seatSpacing = 6f
                val leftPolicy = m0_2.b(e0.l.g(seatSpacing), centerVertically, c, 6)
                val leftHash = c.P
                val leftLocalMap = c.n()
                val leftMaterialized = N0.a_2.d(companion, c)
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, leftPolicy, setMeasurePolicy)
                B0.e_2.d0(c, leftLocalMap, setLocalMap)
                if (c.O || c.P() != leftHash) {
                    Wc.c_2.E(leftHash, c, leftHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, leftMaterialized, setModifier)
                c.c0(-1310893477)
                for (seat in 0 until 3) {
                    SeatImage(withAlpha(androidx.compose.foundation.layout.d_2.q(companion, 32f, 52f), 0.3f), c, 6, 0)
                }
                c.r(false)
                c.r(true)
                val rightPolicy = m0_2.b(e0.l.g(seatSpacing), centerVertically, c, 6)
                val rightHash = c.P
                val rightLocalMap = c.n()
                val rightMaterialized = N0.a_2.d(companion, c)
                val rightConstructor = m1.j_2.b
                if (!validApplier) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(rightConstructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, rightPolicy, m1.j_2.g)
                B0.e_2.d0(c, rightLocalMap, m1.j_2.f)
                val setRightCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != rightHash) {
                    Wc.c_2.E(rightHash, c, rightHash, setRightCompositeKeyHash)
                }
                B0.e_2.d0(c, rightMaterialized, m1.j_2.d)
                c.c0(-1310893197)
                for (seat in 0 until 3) {
                    SeatImage(withAlpha(androidx.compose.foundation.layout.d_2.q(companion, 32f, 52f), 0.3f), c, 6, 0)
                }
                Y_2.p(c, false, true, true)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.t_2(resolvedModifier, changed, defaults, 27)
            }
        }

        // Follows the SpacedSection scheme with value in 0x70 and onValueChange in 0x380; the card
        // content A6.f_2 receives the full dirty value.
        @JvmStatic
        fun ValueInputCard(
            modifier: p_2?, value: String, onValueChange: mj.k_2, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(143126944)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(value)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onValueChange)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                t_2.b(
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                    ),
                    j_2.a(24f), 0L, null, 2, J0.b_2.b(-812817443, c, A6.f_2(value, onValueChange, dirty, 7)), c,
                    1769472, 28
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = G7.c_2(resolvedModifier, value, onValueChange, changed, defaults, 0)
            }
        }

        // Despite the parameter order, modifier holds group 0xe and count 0x70; the mask 0x5b
        // covers bit 0 and both groups' lowest and highest bits, and 18 is 2 + 16.
        @JvmStatic
        fun SeatCountBox(count: Int, changed: Int, defaults: Int, modifier: p_2?, composer: Composer) {
            val c = composer as s_2
            c.d0(1578635615)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.e(count)) 32 else 16)
            }
            val resolvedModifier: p_2?
            if ((dirty and 0x5b) == 18 && c.E()) {
                c.U()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) N0.m_2.b else modifier
                val countChanged = c.g(count)
                var rememberedCount = c.P()
                // The Int state is created from count and recreated whenever c.g(count) is true,
                // so a new count replaces the stored state instead of writing into it.
                if (countChanged || rememberedCount == B0.m_2.a) {
                    rememberedCount = B0.e_2.U(count)
                    c.l0(rememberedCount)
                }
                val countState = rememberedCount as B0.j0_2
                e0.c_2.a(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f), 0.0f, 62f, 1
                    ),
                    null, false, J0.b_2.b(-805512119, c, Hk.d_2(countState, 2)), c, 3072, 6
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = L4.t_2(resolvedModifier, count, changed, defaults, 1)
            }
        }

        // Has no skip test. The flags ((changed shr 6) and 0xe) or 0xdb0d80 bring selectedIndex's
        // group from 0x380 down to 0xe, since selectedIndex is u3_2.b's first argument; the
        // indicator lambda G6.d_2 and the tab lambda C_2 receive the index and the travelers.
        @JvmStatic
        fun TravelerTabs(
            modifier: p_2?, travelers: List<*>, selectedIndex: Int, onTabSelected: mj.k_2, composer: Composer,
            changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(1037500309)
            val resolvedModifier = if ((defaults and 1) != 0) N0.m_2.b else modifier
            u3_2.b(
                selectedIndex, androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f), C7.a_2.B, U0.v_2.b,
                0.0f, J0.b_2.b(1843451573, c, G6.d_2(selectedIndex, 2)), e7.s_2.a,
                J0.b_2.b(-1537514315, c, C_2(travelers, onTabSelected, 0, 0.toByte())), c,
                ((changed shr 6) and 0xe) or 0xdb0d80, 16
            )
            val scope = c.v()
            if (scope != null) {
                scope.d = U6.i_2(selectedIndex, changed, defaults, resolvedModifier, travelers, onTabSelected)
            }
        }

        // modifier holds group 0xe and amount 0x70 despite the parameter order; skipping uses mask
        // 0x5b and 18 as in SeatCountBox.
        @JvmStatic
        fun SavingsBadge(changed: Int, defaults: Int, modifier: p_2?, composer: Composer, amount: String?) {
            val c = composer as s_2
            c.d0(113977804)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (c.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(amount)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                val badgeModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(resolvedModifier, j_2.a), C7.a_2.w, O_2.a
                    ),
                    16f, 6f
                )
                val boxPolicy = e0.q_2.e(N0.b_2.e, false)
                val compositeKeyHash = c.P
                val localMap = c.n()
                val materialized = N0.a_2.d(badgeModifier, c)
                val constructor = m1.j_2.b
                if (c.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, boxPolicy, m1.j_2.g)
                B0.e_2.d0(c, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, materialized, m1.j_2.d)
                // A null amount is printed as "null" by the string template.
                val text = "You will save $amount/-"
                val textStyle = C7.e_2.F
                H3_2.b(
                    text, null, C7.a_2.A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    c, 384, 1572864, 65530
                )
                c.r(true)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = G6.f_2(resolvedModifier, amount, changed, defaults, 4)
            }
        }

        // Has no skip test. A bordered, padded row holds the photo, the name taking the remaining
        // width, and an "Add" box; the photo call gets ((changed shr 3) and 0x70) or 6, bringing
        // photo's group from 0x380 down to 0x70.
        @JvmStatic
        fun ExistingTravelerRow(
            modifier: p_2?, traveler: f6.j_2, photo: String?, onAddClick: mj.a_2?, composer: Composer, changed: Int,
            defaults: Int
        ) {
            val c = composer as s_2
            c.d0(-1847175293)
            val companion = N0.m_2.b
            val resolvedModifier = if ((defaults and 1) != 0) companion else modifier
            val rowModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
            val borderColor = C7.a_2.q
            val gap = 8f
            val bordered = Hd.d_2.J(rowModifier, 1f, borderColor, j_2.a(gap))
            val innerPadding = 6f
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(bordered, innerPadding)
            val centerVertically = N0.b_2.k
            val rowPolicy = m0_2.b(e0.l.a, centerVertically, c, 48)
            val rowHash = c.P
            val rowLocalMap = c.n()
            val rowMaterialized = N0.a_2.d(paddedModifier, c)
            val constructor = m1.j_2.b
            val validApplier = c.a is B0.f_2
            if (!validApplier) {
                B0.e_2.Q()
            }
            c.f0()
            if (c.O) {
                c.m(constructor)
            } else {
                c.o0()
            }
            val setMeasurePolicy = m1.j_2.g
            B0.e_2.d0(c, rowPolicy, setMeasurePolicy)
            val setLocalMap = m1.j_2.f
            B0.e_2.d0(c, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = m1.j_2.j
            if (c.O || c.P() != rowHash) {
                Wc.c_2.E(rowHash, c, rowHash, setCompositeKeyHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(c, rowMaterialized, setModifier)
            i_2.w(((changed shr 3) and 0x70) or 6, 0, androidx.compose.foundation.layout.d_2.p(companion, 28f), c, photo)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(j2.f_2.p(1.0f, Float.MAX_VALUE), true)
            val textPadding = 4f
            val nameModifier = androidx.compose.foundation.layout.a_2.q(weightElement, gap, 0.0f, textPadding, 0.0f, 10)
            val fullName = traveler.fullName
            // A traveler without a full name shows an empty string.
            val name = fullName ?: ""
            val textStyle = C7.e_2.s
            H3_2.b(
                name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, c,
                0, 1575984, 55292
            )
            val buttonBackground = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.s(companion, j_2.a(innerPadding)), C7.a_2.x, O_2.a
            )
            val clickChanged = c.g(onAddClick)
            var rememberedClick = c.P()
            // The click lambda A7.b_2(23, onAddClick) is rebuilt only when c.g(onAddClick) is true
            // or nothing is stored yet.
            if (clickChanged || rememberedClick == B0.m_2.a) {
                rememberedClick = A7.b_2(23, onAddClick)
                c.l0(rememberedClick)
            }
            val clickableModifier =
                androidx.compose.foundation.a_2.d(buttonBackground, false, null, rememberedClick as mj.a_2, 7)
            val buttonPolicy = e0.q_2.e(N0.b_2.a, false)
            val buttonHash = c.P
            val buttonLocalMap = c.n()
            val buttonMaterialized = N0.a_2.d(clickableModifier, c)
            if (!validApplier) {
                B0.e_2.Q()
            }
            c.f0()
            if (c.O) {
                c.m(constructor)
            } else {
                c.o0()
            }
            B0.e_2.d0(c, buttonPolicy, setMeasurePolicy)
            B0.e_2.d0(c, buttonLocalMap, setLocalMap)
            if (c.O || c.P() != buttonHash) {
                Wc.c_2.E(buttonHash, c, buttonHash, setCompositeKeyHash)
            }
            B0.e_2.d0(c, buttonMaterialized, setModifier)
            H3_2.b(
                "Add", androidx.compose.foundation.layout.a_2.n(companion, 14f, textPadding), C7.a_2.A, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, c, 438, 1572864, 65528
            )
            // Here x4.a_2.a(c, true, true) yields the scope in place of c.v().
            val scope = x4.a_2.a(c, true, true)
            if (scope != null) {
                scope.d = A4.l(resolvedModifier, traveler, photo, onAddClick, changed, defaults, 9)
            }
        }

        // The list is 60 tall for exactly one traveler and 120 otherwise, zero included; the
        // scrollbar always shows when there are more than two. The style copies hl.d_2.q field by
        // field, replacing the third slot with alwaysShow, the fourth with 0, the fifth with 4 and
        // the ninth and tenth with the thumb color.
        @JvmStatic
        fun ExistingTravelerList(
            modifier: p_2?, photos: Map<*, *>?, travelers: List<*>, onSelect: mj.k_2?, composer: Composer,
            changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(2046509842)
            val resolvedModifier = if ((defaults and 1) != 0) N0.m_2.b else modifier
            // The state from f0.v_2.a is shared by e1.c_2.l and the content lambda.
            val state = f0.v_2.a(0, c, 3)
            val listModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f),
                if (travelers.size == 1) 60f else 120f
            )
            val defaultStyle = hl.d_2.q
            val alwaysShow = travelers.size > 2
            val thumbThickness = 0f
            val padding = 4f
            val thumbColor = C7.a_2.A
            val scrollbarStyle = hl.d_2(
                defaultStyle.a, defaultStyle.b, alwaysShow, thumbThickness, padding, defaultStyle.f, defaultStyle.g,
                defaultStyle.h, thumbColor, thumbColor, defaultStyle.k, defaultStyle.l_2, defaultStyle.m,
                defaultStyle.n, defaultStyle.o, defaultStyle.p
            )
            e1.c_2.l(
                state, listModifier, scrollbarStyle, null,
                J0.b_2.b(-1085435643, c, ExistingTravelerListContent(state, travelers, photos, onSelect)), c, 24576, 8
            )
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.l(resolvedModifier, photos, travelers, onSelect, changed, defaults, 10)
            }
        }

        // Shows fixed hint text in style C7.e_2.H; the flags move modifier's group up 3 into 0x70
        // and put 6 in the first group.
        @JvmStatic
        fun AddTravelerHint(modifier: p_2?, composer: Composer, changed: Int, defaults: Int) {
            val c = composer as s_2
            c.d0(1181833024)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                H3_2.b(
                    "By adding another traveller", resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, C7.e_2.H, c, ((dirty shl 3) and 0x70) or 6, 1572864, 65532
                )
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A4.t_2(resolvedModifier, changed, defaults, 25)
            }
        }

        // A box holds SeatGrid and SeatCountBox. count occupies group 0x70 in both functions, so
        // dirty and 0x70 is passed through unchanged, while SeatCountBox's modifier group is left
        // 0 and its defaults 0.
        @JvmStatic
        fun SeatSelection(count: Int, changed: Int, defaults: Int, modifier: p_2?, composer: Composer) {
            val c = composer as s_2
            c.d0(385178970)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.e(count)) 32 else 16)
            }
            var resolvedModifier = modifier
            if ((dirty and 0x5b) == 18 && c.E()) {
                c.U()
            } else {
                val companion = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                }
                val boxPolicy = e0.q_2.e(N0.b_2.a, false)
                val compositeKeyHash = c.P
                val localMap = c.n()
                val materialized = N0.a_2.d(resolvedModifier, c)
                val constructor = m1.j_2.b
                if (c.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, boxPolicy, m1.j_2.g)
                B0.e_2.d0(c, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, materialized, m1.j_2.d)
                SeatGrid(androidx.compose.foundation.layout.a_2.o(companion, 20f, 0.0f, 2), c, 6, 0)
                val horizontalPadding = 12f
                SeatCountBox(
                    count, dirty and 0x70, 0,
                    androidx.compose.foundation.layout.a_2.q(companion, horizontalPadding, 24f, horizontalPadding, 0.0f, 8),
                    c
                )
                c.r(true)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = L4.t_2(resolvedModifier, count, changed, defaults, 0)
            }
        }

        // Groups are modifier 0xe, offset 0x70 and animate 0x380; defaulting offset or animate
        // only sets flags and leaves the passed values in use.
        @JvmStatic
        fun AnimatedSeat(
            modifier: p_2?, offset: Float, animate: Boolean, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(871054962)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.d(offset)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.h(animate)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && c.E()) {
                c.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                var rememberedTarget = c.P()
                val empty = B0.m_2.a
                if (rememberedTarget == empty) {
                    // The target state starts at I1.e_2(0f) and is created once; nothing here
                    // writes it, and it is handed only to L4.u_2.
                    rememberedTarget = B0.e_2.V(I1.e_2(0f), Z_2.f)
                    c.l0(rememberedTarget)
                }
                val targetOffset = rememberedTarget as e0_2<Any?>
                val animatedOffset = Y.h_2.a(
                    (targetOffset.value as I1.e_2).a, Y.e_2.s(0.5f, 400.0f, null, 4), "seat_anim", c, 432, 8
                )
                // When animate is true the animated value fills the first offset slot of a_2.k,
                // otherwise the raw offset does.
                SeatImage(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.q(resolvedModifier, 38f, 62f),
                        if (animate) (animatedOffset.value as I1.e_2).a else offset, 0.0f, 2
                    ),
                    c, 0, 0
                )
                val effectKey = I1.e_2(offset)
                val offsetKey = I1.e_2(offset)
                // The effect is rebuilt when c.g is true for animate, the target state or offset,
                // and B0.e_2.i runs it with offset and animate as keys.
                val keysChanged = c.g(animate) or c.g(targetOffset) or c.g(offsetKey)
                var rememberedEffect = c.P()
                if (keysChanged || rememberedEffect == empty) {
                    rememberedEffect = L4.u_2(animate, offset, targetOffset, null)
                    c.l0(rememberedEffect)
                }
                B0.e_2.i(effectKey, animate, rememberedEffect as mj.n_2, c)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = L4.v_2(resolvedModifier, offset, animate, changed, defaults)
            }
        }

        // Has no skip test. A column padded by 16 shows a title chosen by uiState.a, a rule line,
        // two password fields and a Continue button; the three nullable callbacks are forced with
        // !!, so passing null throws NullPointerException.
        @JvmStatic
        fun SetPasswordForm(
            modifier: p_2?, uiState: F5.h_2, onPasswordChange: mj.k_2?, onConfirmPasswordChange: mj.k_2?,
            onConfirmClick: mj.a_2?, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(1351250435)
            val companion = N0.m_2.b
            val resolvedModifier = if ((defaults and 1) != 0) companion else modifier
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(resolvedModifier, spacing)
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, c, 0)
            val compositeKeyHash = c.P
            val localMap = c.n()
            val materialized = N0.a_2.d(columnModifier, c)
            val constructor = m1.j_2.b
            if (c.a !is B0.f_2) {
                B0.e_2.Q()
            }
            c.f0()
            if (c.O) {
                c.m(constructor)
            } else {
                c.o0()
            }
            B0.e_2.d0(c, measurePolicy, m1.j_2.g)
            B0.e_2.d0(c, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (c.O || c.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            B0.e_2.d0(c, materialized, m1.j_2.d)
            // The cast to a non-null S0.h_2 throws when c.l(n1.i0_2.g) yields null.
            val focusManager = c.l(n1.i0_2.g) as S0.h_2
            val mode = uiState.a
            w2_2.b(
                if (mode == F5.g_2.Create) "Set your password" else "Reset your password", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, C7.e_2.K, c, 0, 1572864, 65534
            )
            w2_2.b(
                "Your password must be 6 characters long.",
                androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 6f, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, C7.e_2.h, c, 54, 1572864, 65532
            )
            val firstFieldModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
            // The first field's done action is F5.e_2.d; only the second field uses
            // onConfirmClick.
            val firstFieldDone = F5.e_2.d
            // (changed shl 9) and 0x70000 moves onPasswordChange's group from 0x380 into 0x70000,
            // PasswordField's onTextChange; defaults 4 leaves supportingText defaulted.
            PasswordField(
                firstFieldModifier, focusManager, null, "Enter password", uiState.b, onPasswordChange!!,
                firstFieldDone, c, ((changed shl 9) and 0x70000) or 0x180c46, 4
            )
            val secondFieldModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
            // Shifting by 6 moves onConfirmPasswordChange from 0x1c00 into 0x70000 and
            // onConfirmClick from 0xe000 into 0x380000, PasswordField's onDoneClick group.
            val shifted = changed shl 6
            PasswordField(
                secondFieldModifier, focusManager, null, "Re-enter password", uiState.c, onConfirmPasswordChange!!,
                onConfirmClick!!, c, (shifted and 0x70000) or 0xc46 or (shifted and 0x380000), 4
            )
            val buttonModifier = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, spacing, 1)
            val password = uiState.b
            // Example: "secret" twice enables the button; "secret" with "secre", or "abc" twice,
            // does not.
            val canContinue = password != null && password.length >= 6 && password == uiState.c
            val buttonCorner = 12f
            val onClick = F5.f_2(focusManager, onConfirmClick, 0)
            x3.i_2.a(
                buttonModifier, "Continue", null, canContinue, 0L, 0L, 0L, 0L, uiState.d, 0.0f, buttonCorner, onClick,
                c, 54, 6, 756
            )
            c.r(true)
            val scope = c.v()
            if (scope != null) {
                scope.d = A5.k_2(
                    resolvedModifier, uiState, onPasswordChange, onConfirmPasswordChange, onConfirmClick, changed,
                    defaults, 1
                )
            }
        }

        // Five groups from modifier at 0xe to onForgotPasswordClick at 0xe000; the mask 0xb6db
        // with 9362, which is 0x2492, needs each group's lowest bit and bit 0 clear. The
        // forgot-password composable D4.a_2 fills PasswordField's supporting-text slot, and the
        // two nullable callbacks used there are forced with !!.
        @JvmStatic
        fun EnterPasswordForm(
            modifier: p_2?, uiState: F5.j_2, onPasswordChange: mj.k_2?, onConfirmClick: mj.a_2?,
            onForgotPasswordClick: mj.a_2?, composer: Composer, changed: Int, defaults: Int
        ) {
            val c = composer as s_2
            c.d0(-1340075447)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (c.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(uiState)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onPasswordChange)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.i(onConfirmClick)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (c.i(onForgotPasswordClick)) 16384 else 8192)
            }
            if ((dirty and 0xb6db) == 9362 && c.E()) {
                c.U()
            } else {
                val companion = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                }
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.m(resolvedModifier, spacing)
                val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, c, 0)
                val compositeKeyHash = c.P
                val localMap = c.n()
                val materialized = N0.a_2.d(columnModifier, c)
                val constructor = m1.j_2.b
                if (c.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                c.f0()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.o0()
                }
                B0.e_2.d0(c, measurePolicy, m1.j_2.g)
                B0.e_2.d0(c, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (c.O || c.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(c, materialized, m1.j_2.d)
                val focusManager = c.l(n1.i0_2.g) as S0.h_2
                w2_2.b(
                    "Enter your password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    C7.e_2.K, c, 6, 1572864, 65534
                )
                val fieldModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                val password = uiState.a
                val forgotPassword = J0.b_2.b(1971189021, c, D4.a_2(uiState, onForgotPasswordClick, dirty, 2)) as mj.n_2
                // Shifting dirty by 9 moves onPasswordChange from 0x380 into 0x70000 and
                // onConfirmClick from 0x1c00 into 0x380000, PasswordField's onTextChange and
                // onDoneClick groups.
                val shifted = dirty shl 9
                PasswordField(
                    fieldModifier, focusManager, forgotPassword, "password", password, onPasswordChange!!,
                    onConfirmClick!!, c, (0x70000 and shifted) or 0xdc6 or (shifted and 0x380000), 0
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, spacing, 1)
                val currentPassword = uiState.a
                // Example: "12345" keeps the button disabled and "123456" enables it; no
                // confirmation field is compared here.
                val canContinue = currentPassword != null && currentPassword.length >= 6
                val buttonCorner = 12f
                val onClick = F5.f_2(focusManager, onConfirmClick, 1)
                x3.i_2.a(
                    buttonModifier, "Continue", null, canContinue, 0L, 0L, 0L, 0L, uiState.b, 0.0f, buttonCorner,
                    onClick, c, 54, 6, 756
                )
                c.r(true)
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = A5.k_2(
                    resolvedModifier, uiState, onPasswordChange, onConfirmClick, onForgotPasswordClick, changed,
                    defaults, 2
                )
            }
        }
    }
}
