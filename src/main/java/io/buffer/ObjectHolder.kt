/*
 * Serves as a shared adapter whose one target field holds a different object for each role: a face
 * detector, a record pool, a bitmap cache, an inline-content map, a PDF view, a stream, a logging
 * config, a card-number controller, an entry dispatcher, a wrapped key mapping, a Parcel or a
 * declaration. Each method casts target to the type its role expects. A holder must therefore only
 * get the calls that match what it was built with, and any other call fails with a cast exception.
 * The int constructor creates the target itself, while the one-argument constructor wraps an
 * existing object.
 */
package io.buffer

import android.app.Activity
import android.graphics.Bitmap
import android.os.Parcel
import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.MappedKeys
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import app.cache.BitmapMemoryCache
import app.inline.inlineIconContent
import app.pdf.PdfLoadListener
import app.pool.PooledRecord
import app.sync.EntryChangeTask
import app.sync.EntryDispatcher
import app.sync.EntryListener
import app.sync.EntrySource
import app.sync.EntryValue
import app.sync.model.EntryKey
import app.tasks.ActivityRunnable
import app.tracing.Tracing
import com.google.common.io.BaseEncoding
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.posthog.PostHogConfig
import com.posthog.internal.PostHogLogger
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity
import com.stripe.android.cards.CardAccountRangeService
import com.stripe.android.model.AccountRange
import com.stripe.android.ui.core.elements.CardNumberEditableController
import com.stripe.android.ui.core.elements.CardNumberVisualTransformation
import io.grpc.Metadata
import reflect.annotations.AnnotationSet
import reflect.descriptors.Declaration
import reflect.descriptors.FunctionCopyBuilder
import reflect.descriptors.FunctionDeclaration
import reflect.descriptors.Visibility
import reflect.errors.ErrorFunctionDeclaration
import reflect.names.DeclarationName
import reflect.substitution.Substitution
import reflect.types.ResolvedType
import java.io.File
import java.util.ArrayDeque
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
public open class ObjectHolder :
    CardAccountRangeService.AccountRangeResultListener,
    KeyMapping,
    EntryListener,
    PostHogLogger,
    FunctionCopyBuilder {

    @JvmField
    var target: Any? = null

    constructor(targetObject: Any?) {
        target = targetObject
    }

    constructor(kind: Int) {
        when (kind) {
            7 -> {
                // Contours and classification are on, landmarks off, with fast mode. Faces
                // narrower than a tenth of the image width are not reported.
                val options = FaceDetectorOptions.Builder()
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                    .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .setMinFaceSize(0.1f)
                    .build()
                target = FaceDetection.getClient(options)
            }
            8 -> {
                target = ArrayDeque<PooledRecord>()
            }
            11 -> {
                // An eighth of the maximum heap, in kilobytes
                val cacheSize = (Runtime.getRuntime().maxMemory() / 1024L).toInt() / 8
                target = BitmapMemoryCache(cacheSize, 2)
            }
            else -> {
                // Any kind other than 7, 8 or 11 gets an insertion-ordered map of inline content,
                // which putInlineContent fills.
                target = LinkedHashMap<String, InlineTextContent>()
            }
        }
    }

    /**
     * Leaves target null, and every role method casts target, so one must be assigned before any
     * of them runs.
     */
    constructor()

    fun obtainRecord(): PooledRecord {
        val pool = target as ArrayDeque<PooledRecord>
        // Both pool methods lock the deque itself, so threads sharing this holder can take and
        // return records without losing any.
        val record = synchronized(pool) {
            pool.poll()
        }
        // An empty pool makes poll return null, and a fresh record is created instead.
        return record ?: PooledRecord()
    }

    fun recycleRecord(record: PooledRecord) {
        val pool = target as ArrayDeque<PooledRecord>
        synchronized(pool) {
            // At most ten records are kept for reuse
            if (pool.size < 10) {
                // When ten are already pooled, the record is simply not kept.
                pool.offer(record)
            }
        }
    }

    fun loadPdf(largeUrl: String) {
        // The string is opened as a file path, so it must name a local file.
        val file = File(largeUrl)
        val view = target as PdfRendererView
        view.initWithFile(file)
        val statusListener = view.statusListener
        // Without a status listener the file is still loaded but no follow-up task runs. With one,
        // the task runs on that activity's UI thread.
        if (statusListener != null) {
            val activity: Activity = (statusListener as PdfLoadListener).activity as PdfViewerActivity
            activity.runOnUiThread(ActivityRunnable(activity, largeUrl, 7))
        }
    }

    fun cacheBitmap(key: String, bitmap: Bitmap) {
        // Locking the holder makes the check and the put one step, so the first bitmap stored for
        // a key stays and later ones are ignored.
        synchronized(this) {
            // The key is stored as the decimal string of its hash code, for example "abc" becomes
            // "96354".
            if ((target as BitmapMemoryCache).get(key.hashCode().toString()) == null) {
                (target as BitmapMemoryCache).put(key.hashCode().toString(), bitmap)
            }
        }
    }

    fun writeHeaders(headers: Metadata, payload: ByteArray?) {
        // The trace span closes when the block ends, even if it throws.
        Tracing.traceTask().use {
            var path = "/" + (target as ClientStream).method.fullMethodName
            // With a payload the call switches to GET. For example, bytes 1, 2, 3 encode to AQID,
            // giving /pkg.Service/Method?AQID.
            if (payload != null) {
                (target as ClientStream).useGet = true
                // The payload goes base64-encoded into the query string
                path = path + "?" + BaseEncoding.base64().encode(payload)
            }
            // The stream state is changed only while holding its own lock, so this update does not
            // interleave with others guarded by that lock.
            synchronized((target as ClientStream).state.lock) {
                StreamState.streamReady((target as ClientStream).state, headers, path)
            }
        }
    }

    // The copy builder ignores every change and builds the wrapped declaration

    override fun setParameters(parameters: List<*>?): FunctionCopyBuilder {
        return this
    }

    override fun log(message: String) {
        // Messages are written only when the config's debug flag is on, at debug priority under
        // the PostHog tag.
        if ((target as PostHogConfig).debug) {
            Log.println(Log.DEBUG, "PostHog", message)
        }
    }

    /**
     * Hands back target itself, which must be an ErrorFunctionDeclaration, so no new declaration
     * is ever built.
     */
    override fun build(): FunctionDeclaration {
        return target as ErrorFunctionDeclaration
    }

    override fun setVisibility(visibility: Visibility): FunctionCopyBuilder {
        return this
    }

    override fun setKind(kind: Int): FunctionCopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): FunctionCopyBuilder {
        return this
    }

    override fun setSignatureChange(): FunctionCopyBuilder {
        return this
    }

    override fun setPreserveSourceElement(): FunctionCopyBuilder {
        return this
    }

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder {
        return this
    }

    override fun setOwner(owner: Declaration): FunctionCopyBuilder {
        return this
    }

    override fun setModality(modality: Int): FunctionCopyBuilder {
        return this
    }

    override fun onAccountRangesResult(accountRanges: List<AccountRange>) {
        // Only the first range sets the maximum card-number length, and an empty list leaves it
        // unchanged.
        val newAccountRange = accountRanges.firstOrNull()
        val controller = target as CardNumberEditableController
        if (newAccountRange != null) {
            (controller.visualTransformation as CardNumberVisualTransformation).binBasedMaxPan =
                newAccountRange.panLength
        }
        // Brands keep first-seen order without repeats, so A, A, B gives A, B. An empty list
        // clears the choices.
        controller.brandChoices.value = accountRanges.map { it.brand }.distinct()
    }

    override fun setName(name: DeclarationName): FunctionCopyBuilder {
        return this
    }

    override fun setReturnType(type: ResolvedType): FunctionCopyBuilder {
        return this
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder {
        return this
    }

    override fun setCopyOverrides(): FunctionCopyBuilder {
        return this
    }

    override fun onEntryChanged(key: EntryKey?, source: EntrySource?, previous: EntryValue?, current: EntryValue?) {
        // Only the key and the new value go into the task; the source and the previous value are
        // dropped.
        val task = EntryChangeTask(this, key, current)
        (target as EntryDispatcher).dispatch(task)
    }

    override fun map(event: KeyEvent): Int {
        val shiftPressed = event.isShiftPressed
        // 0 means no command here; the wrapped mapping decides then
        var command = 0
        // Ctrl+Shift is tested first, then Ctrl, then Shift, then Alt. So Ctrl+Shift+H gets no
        // command here and goes to the wrapped mapping instead of the Ctrl+H case, and
        // Ctrl+Alt+Backspace takes the Ctrl result 22.
        if (shiftPressed && event.isCtrlPressed) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.DirectionLeft) {
                command = 35
            } else if (key == MappedKeys.DirectionRight) {
                command = 36
            } else if (key == MappedKeys.DirectionUp) {
                command = 38
            } else if (key == MappedKeys.DirectionDown) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.DirectionLeft) {
                command = 4
            } else if (key == MappedKeys.DirectionRight) {
                command = 3
            } else if (key == MappedKeys.DirectionUp) {
                command = 6
            } else if (key == MappedKeys.DirectionDown) {
                command = 5
            } else if (key == MappedKeys.H) {
                command = 20
            } else if (key == MappedKeys.Delete) {
                command = 23
            } else if (key == MappedKeys.Backspace) {
                command = 22
            } else if (key == MappedKeys.Backslash) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.MoveHome) {
                command = 41
            } else if (key == MappedKeys.MoveEnd) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.Backspace) {
                command = 24
            } else if (key == MappedKeys.Delete) {
                command = 25
            }
        }
        // For example, Ctrl+Left returns 4 here, while a plain letter key falls through to the
        // wrapped mapping.
        return if (command == 0) (target as KeyMapping).map(event) else command
    }

    override fun setSubstitution(substitution: Substitution?): FunctionCopyBuilder {
        return this
    }

    override fun onEntryRemoved(key: EntryKey?) {
        // Nothing happens on removal
    }

    override fun setOriginal(): FunctionCopyBuilder {
        return this
    }

    fun putInlineContent(
        id: String,
        width: TextUnit,
        height: TextUnit,
        verticalAlign: PlaceholderVerticalAlign,
        content: @Composable () -> Unit,
    ) {
        val map = target as MutableMap<String, InlineTextContent>
        // An entry with the same id is replaced. The placeholder reserves the given width and
        // height in the text, and content draws inside it.
        map[id] = InlineTextContent(Placeholder(width, height, verticalAlign)) {
            content()
        }
    }

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    /**
     * Writes one type byte, then the value only when a type is set. For example, 14.sp gives byte
     * 1 and float 14.0, while an unspecified unit gives only byte 0, so a reader must check the
     * byte before reading a float.
     */
    fun writeTextUnit(textUnit: TextUnit) {
        val type = textUnit.type
        // Type code: 0 unspecified, 1 sp, 2 em
        var typeCode = 0
        if (type != TextUnitType.Unspecified) {
            if (type == TextUnitType.Sp) {
                typeCode = 1
            } else if (type == TextUnitType.Em) {
                typeCode = 2
            }
        }
        writeByte2(typeCode.toByte())
        if (textUnit.type != TextUnitType.Unspecified) {
            writeFloat2(textUnit.value)
        }
    }

    companion object {

        @JvmStatic
        fun putInlineIcon(holder: ObjectHolder, id: String, width: TextUnit) {
            // Every icon gets zero em height, is centered vertically and draws the shared icon
            // content.
            holder.putInlineContent(id, width, 0.em, PlaceholderVerticalAlign.Center, inlineIconContent)
        }
    }
}
