/*
 * Wraps one untyped delegate and one boolean flag behind many unrelated interfaces. Each method
 * casts delegate to the type it needs, so the constructor chosen decides which methods work, and
 * any other call throws at its cast. The flag changes meaning by method: a reentrancy guard in
 * onCloseMenu and release, a first-item marker in appendValue, a finished marker from the deframer
 * callbacks, and a header switch in openFile. The ValuesBuilder methods encode names with UrlCodec
 * going in and decode going out. The companion keeps one shared instance for unregisterReceiver.
 */
package util

import actionbar.ToolbarActionBar
import androidx.appcompat.app.decorToolbar
import androidx.appcompat.app.toolbar
import androidx.appcompat.app.windowCallback

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.k_2
import androidx.appcompat.widget.l
import androidx.appcompat.widget.menuView
import androidx.appcompat.widget.t
import androidx.appcompat.widget.u
import androidx.core.view.K0_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.a

import bidi.DirectionAlgorithm

import broadcast.LocalBroadcaster

import builders.BuilderViews

import cache.Recyclable

import com.google.android.gms.internal.mlkit_vision_face.zzkr
import com.google.android.gms.internal.mlkit_vision_face.zzks
import com.google.android.gms.internal.mlkit_vision_face.zzku
import com.google.android.gms.internal.mlkit_vision_face.zzlm
import com.google.android.gms.internal.mlkit_vision_face.zznr
import com.google.android.gms.internal.mlkit_vision_face.zzoa
import com.google.android.gms.internal.mlkit_vision_face.zzof
import com.google.android.material.bottomsheet.A
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.m
import com.google.android.material.bottomsheet.o
import com.google.android.material.bottomsheet.p
import com.google.android.material.bottomsheet.q
import com.google.android.material.bottomsheet.s
import com.google.android.material.bottomsheet.t
import com.google.android.material.bottomsheet.u
import com.google.android.material.bottomsheet.v
import com.google.android.material.bottomsheet.w

import http.UrlCodec
import http.ValuesBuilder

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable

import json.JsonCharBuffer
import json.JsonEscapes

import listing.IndexAppender
import listing.IndexedSource

import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import menu.MenuModel
import menu.PopupHelper
import androidx.appcompat.view.menu.menuPopup

import readers.ValueReader

import schema.FieldInfo

import storage.QueueFile

import transport.DeframerListener
import transport.MessageProducer
import transport.StreamUtil
import transport.consumeBody
import transport.fail
import transport.writeBoolean
import transport.writeInt

import values.StringValuesView

import viewutil.InsetsListener
import viewutil.RelativePadding
import viewutil.ViewUtil

import visitors.FieldVisitor

open class DelegatingWrapper : ValuesBuilder, zzoa, IndexAppender,
    InsetsListener, DeframerListener, MenuCallback, FieldVisitor {
    /**
     * Target of every forwarding method; its runtime type must match the methods that will be
     * called on this wrapper.
     */
    var delegate: Any? = null
    var enabled = false

    companion object {
        @JvmField
        var instance: DelegatingWrapper? = null

        /**
         * Requires instance to be set. It clears the flag and unregisters a non-null delegate from
         * LocalBroadcaster, then nulls the delegate so a second call skips the unregister. A
         * non-null delegate that is not a BroadcastReceiver throws at the cast.
         */
        @JvmStatic
        fun unregisterReceiver(context: Context) {
            val current = instance!!
            current.enabled = false
            if (current.delegate as BroadcastReceiver? != null) {
                LocalBroadcaster.getInstance(context).unregisterReceiver((instance!!.delegate as BroadcastReceiver?)!!)
            }
            instance!!.delegate = null
        }
    }

    constructor()

    constructor(obj: Any?) {
        delegate = obj
    }

    constructor(obj: Any?, flag: Boolean) {
        delegate = obj
        enabled = flag
    }

    /**
     * The byte only selects this overload; its value is ignored and enabled stays false.
     */
    constructor(obj: Any?, b: Byte) {
        delegate = obj
    }

    /**
     * Copies the builder's enabled state once at construction; later changes to that builder are
     * not followed.
     */
    constructor(encodedParametersBuilder: ValuesBuilder) {
        delegate = encodedParametersBuilder
        enabled = encodedParametersBuilder.isEnabled()
    }

    constructor(writer: JsonCharBuffer) {
        delegate = writer
        enabled = true
    }

    constructor(serializable: Serializable) {
        delegate = serializable
        enabled = true
    }

    /**
     * Chains to the byte overload so a null algorithm is allowed; matchesAt then answers from this
     * flag alone.
     */
    constructor(algorithm: DirectionAlgorithm?, flag: Boolean) : this(algorithm, 0.toByte()) {
        enabled = flag
    }

    constructor(maskValue: Boolean, settings: zzks) {
        enabled = maskValue
        delegate = settings
    }

    open fun onPause() {}

    open fun onResume() {}

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Looks up the encoded name, since putValues stores names that way, then decodes each stored
     * value. Returns null when the delegate has no entry.
     */
    override fun getValues(name: String): List<String>? {
        val encoded = UrlCodec.encode(name, false)
        val list = (delegate as ValuesBuilder).getValues(encoded)
        return list?.map { UrlCodec.decode(it, 0, 0, true, 11) }
    }

    /**
     * A close that arrives while one is already running returns at once. The flag is cleared only
     * after the window callback has run.
     */
    override fun onCloseMenu(menu: MenuModel, closeAll: Boolean) {
        if (enabled) {
            return
        }
        enabled = true
        val host = delegate as ToolbarActionBar
        val menuView: ActionMenuView? = host.decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter: k_2? = menuView.t
            if (presenter != null) {
                presenter.l()
                val helper: PopupHelper? = presenter.u
                if (helper != null && helper.isShowing()) {
                    helper.menuPopup.dismiss()
                }
            }
        }
        // Feature id 108 is the same one onOpenSubMenu passes to onMenuOpened, so open and close
        // concern the same panel.
        host.windowCallback.onPanelClosed(108, menu)
        enabled = false
    }

    override fun clear() {
        (delegate as ValuesBuilder).clear()
    }

    override fun contains(name: String): Boolean {
        val encoded = UrlCodec.encode(name, false)
        return (delegate as ValuesBuilder).contains(encoded)
    }

    /**
     * Records the top system bar inset in behavior.w, then sets padding and margins according to
     * the behavior's flags. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat {
        val impl: K0_2 = insets.a
        val systemBars = impl.f(7)
        val gestureInsets = impl.f(32)
        val insetTop = systemBars.top
        val behavior = delegate as BottomSheetBehavior<*>
        behavior.w = insetTop
        val isRtl = ViewUtil.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        // With behavior.o set, bottom padding becomes insets.a() plus the relative bottom padding,
        // and that inset is kept in behavior.v.
        if (behavior.o) {
            behavior.v = insets.a()
            paddingBottom = behavior.v + padding.bottom
        }
        val applyPaddingLeft = behavior.p
        val left = systemBars.left
        // Start and end swap under RTL. With RTL, padding.end 16 and a left inset of 24, left
        // padding becomes 40.
        if (applyPaddingLeft) {
            paddingLeft = (if (isRtl) padding.end else padding.start) + left
        }
        val applyPaddingRight = behavior.q
        val right = systemBars.right
        if (applyPaddingRight) {
            paddingRight = (if (isRtl) padding.start else padding.end) + right
        }
        // changed starts true and drops back to marginChanged unless the top margin is rewritten,
        // so layoutParams is only reassigned when a margin actually differs. Example: behavior.u
        // set, topMargin already equal to the inset and no side change leaves changed false.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val applyMarginLeft = behavior.s
        var changed = true
        var marginChanged: Boolean
        if (applyMarginLeft && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginChanged = true
        } else {
            marginChanged = false
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginChanged = true
        }

        if (behavior.u) {
            val topMargin = layoutParams.topMargin
            val top = systemBars.top
            if (topMargin != top) {
                layoutParams.topMargin = top
            } else {
                changed = marginChanged
            }
        } else {
            changed = marginChanged
        }

        if (changed) {
            view.layoutParams = layoutParams
        }

        // Top padding is kept as it was; only left, right and bottom come from the insets.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // The flag decides whether the gesture bottom inset is copied into behavior.m.
        // behavior.A() runs if that copy was made or behavior.o was set.
        val gestureInsetsEnabled = enabled
        if (gestureInsetsEnabled) {
            behavior.m = gestureInsets.bottom
        }
        if (behavior.o || gestureInsetsEnabled) {
            behavior.A()
        }
        return insets
    }

    override fun bytesRead(i: Int) {
        (delegate as DeframerListener).writeInt(i)
    }

    /**
     * The byte, short and int writers widen to Long and append its decimal text, so -5 appends the
     * two characters -5.
     */
    fun writeByte(b: Byte) {
        val buffer = delegate as JsonCharBuffer
        buffer.append(b.toLong().toString())
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (BuilderViews.asView(delegate as ValuesBuilder) as StringValuesView).entries()
    }

    /**
     * Setting the flag before forwarding marks the stream finished, so later messagesAvailable
     * calls close producers instead of passing them on; deframerClosed does the same.
     */
    override fun deframeFailed(cause: Throwable?) {
        enabled = true
        (delegate as DeframerListener).fail(cause)
    }

    /**
     * Once finished, a producer is closed quietly if it is Closeable and otherwise dropped. Before
     * that it goes to consumeBody.
     */
    override fun messagesAvailable(producer: MessageProducer?) {
        if (enabled) {
            if (producer is Closeable) {
                StreamUtil.closeQuietly(producer)
            }
        } else {
            (delegate as DeframerListener).consumeBody(producer)
        }
    }

    /**
     * The flag marks the first item and is cleared on first use, so each later value gets a
     * leading ", ". Starting set, 3, 5 and 7 give "3, 5, 7". Starting clear, even the first value
     * gets a comma. source is unused.
     */
    override fun appendValue(source: IndexedSource?, i: Int) {
        val first = enabled
        val builder = delegate as StringBuilder
        if (first) {
            enabled = false
        } else {
            builder.append(", ")
        }
        builder.append(i)
    }

    /**
     * Names and values are encoded with different flags. getValues and contains use the same name
     * encoding to find the entry again.
     */
    override fun putValues(name: String, values: Iterable<String>) {
        val encoded = UrlCodec.encode(name, false)
        val list = values.map { UrlCodec.encode(it, true) }
        (delegate as ValuesBuilder).putValues(encoded, list)
    }

    /**
     * Reserves one slot at size before writing, then advances size.
     */
    fun writeChar(c: Char) {
        val buffer = delegate as JsonCharBuffer
        buffer.ensureCapacity(buffer.size, 1)
        buffer.chars[buffer.size++] = c
    }

    fun writeDecimalInt(i: Int) {
        val buffer = delegate as JsonCharBuffer
        buffer.append(i.toLong().toString())
    }

    override fun isEmpty(): Boolean {
        return (delegate as ValuesBuilder).isEmpty()
    }

    override fun names(): Set<String> {
        // Names that decode to the same text collapse into one set entry.
        val list = (delegate as ValuesBuilder).names().map { UrlCodec.decode(it, 0, 0, false, 15) }
        return list.toSet()
    }

    fun writeLong(value: Long) {
        val buffer = delegate as JsonCharBuffer
        buffer.append(value.toString())
    }

    fun writeString(v: String) {
        val buffer = delegate as JsonCharBuffer
        buffer.append(v)
    }

    override fun deframerClosed(value: Boolean) {
        enabled = true
        (delegate as DeframerListener).writeBoolean(value)
    }

    fun writeShort(s: Short) {
        val buffer = delegate as JsonCharBuffer
        buffer.append(s.toLong().toString())
    }

    fun isDone(): Boolean {
        return this.enabled
    }

    fun enable() {
        this.enabled = true
    }

    /**
     * Throws IllegalArgumentException for null text, negative i or i past the end. With no
     * algorithm the flag is the answer. Otherwise checkRtl result 0 gives true, 1 gives false and
     * any other result falls back to the flag.
     */
    fun matchesAt(sequence: CharSequence?, i: Int): Boolean {
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = delegate as DirectionAlgorithm?
        if (algorithm == null) {
            return this.isDone()
        }

        val state = algorithm.checkRtl(sequence, i)
        return if (state != 0) {
            if (state != 1) {
                this.isDone()
            } else false
        } else true
    }

    /**
     * Fast path: reserves length + 2, writes the opening quote, copies the whole string after it
     * and scans the copy for characters with a non-zero marker. If none is found, with size 10 and
     * a 3-character value, the quote sits at 10, the content at 11 to 13, the closing quote at 14,
     * and size ends at 15.
     */
    fun writeJsonString(value: String) {
        val buffer = delegate as JsonCharBuffer
        val needed = value.length + 2
        buffer.ensureCapacity(buffer.size, needed)
        val chars = buffer.chars
        val start = buffer.size
        val contentStart = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, contentStart, 0, length)
        val contentEnd = contentStart + length
        var pos = contentStart
        while (pos < contentEnd) {
            val ch = chars[pos]
            val markers = JsonEscapes.escapeMarkers
            // Characters past the marker table, or with marker 0, stay as copied.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                pos++
                continue
            }

            // A character needs escaping: rewrite the rest of the string from here on
            val valueLength = value.length
            // Restarts at the value index matching pos and overwrites the copied tail, calling
            // ensureCapacity(pos, 2) before each character. Marker 1 writes the full string from
            // escapeStrings; any other non-zero marker writes a backslash and the marker as a
            // character. Example: if only the middle of a 3-character value at size 10 takes two
            // characters, it fills 12 and 13, the last character 14 and the quote 15, and size
            // ends at 16.
            for (index in pos - contentStart until valueLength) {
                buffer.ensureCapacity(pos, 2)
                val charAt = value[index]
                val escapes = JsonEscapes.escapeMarkers
                val next: Int
                if (charAt.code < escapes.size) {
                    val marker = escapes[charAt.code].toInt()
                    if (marker != 0) {
                        if (marker != 1) {
                            val out = buffer.chars
                            out[pos] = '\\'
                            out[pos + 1] = marker.toChar()
                            pos += 2
                            buffer.size = pos
                        } else {
                            val s: String = JsonEscapes.escapeStrings[charAt.code]!!
                            buffer.ensureCapacity(pos, s.length)
                            val out = buffer.chars
                            s.toCharArray(out, pos, 0, s.length)
                            pos += s.length
                            buffer.size = pos
                        }
                        continue
                    }
                    val out = buffer.chars
                    next = pos + 1
                    out[pos] = charAt
                } else {
                    val out = buffer.chars
                    next = pos + 1
                    out[pos] = charAt
                }
                pos = next
            }
            // Size is settled here because plain characters in the loop advance pos without
            // touching size.
            buffer.ensureCapacity(pos, 1)
            buffer.chars[pos] = '"'
            buffer.size = pos + 1
            return
        }
        chars[contentEnd] = '"'
        buffer.size = contentEnd + 1
    }

    /**
     * The flag is set while recycle runs, so a release reached from inside recycle on the same
     * thread is posted to the Handler as message 1 instead of recursing. forceHandler always
     * posts.
     */
    @Synchronized
    fun release(resource: Recyclable, forceHandler: Boolean) {
        if (enabled || forceHandler) {
            (this.delegate as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            this.enabled = true
            resource.recycle()
            this.enabled = false
        }
    }

    fun clearFlag() {
        enabled = false
    }

    /**
     * Uses the thick type when the flag is set and thin otherwise, and attaches the delegate,
     * which must be a zzks.
     */
    override fun zza(): zznr {
        val zzkuVar = zzku()
        zzkuVar.zze(if (enabled) zzkr.TYPE_THICK else zzkr.TYPE_THIN)
        val zzlmVar = zzlm()
        zzlmVar.zzb(delegate as zzks)
        zzkuVar.zzh(zzlmVar.zzc())
        return zzof.zzf(zzkuVar)
    }

    /**
     * Reads with the flag as argument and stores the result under the field's name, replacing any
     * earlier entry of that name.
     */
    override fun visitField(field: FieldInfo, value: Any?, data: Any?): Any? {
        val reader = value as ValueReader
        val name = field.getName()
        val result = reader.read(enabled)
        (delegate as MutableMap<String, Any?>).put(name, result)
        return null
    }

    /**
     * Returning true reports the submenu open as handled.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (delegate as ToolbarActionBar).windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun disable() {
        this.enabled = false
    }

    /**
     * The flag chooses the header of a new file and is also passed to QueueFile, whether the file
     * was just created or already existed.
     */
    @Throws(IOException::class)
    fun openFile(): QueueFile {
        val rw: Boolean = this.enabled
        val target = this.delegate as File
        // A new file is built under a .tmp name and renamed into place, so the target never holds
        // a file without its header. If the rename fails, the IOException is thrown and the temp
        // file stays.
        if (!target.exists()) {
            // Build the initial header in a temporary file, then move it into place
            val file = File(target.path + ".tmp")
            // Mode rwd writes content to the device synchronously. The file is sized to 4096
            // bytes. With the flag set the header is the single int 4096; otherwise it is the int
            // -2147483647 followed by the long 4096.
            val tmpFile = RandomAccessFile(file, "rwd")
            try {
                tmpFile.setLength(4096)
                tmpFile.seek(0)
                if (rw) {
                    tmpFile.writeInt(4096)
                } else {
                    tmpFile.writeInt(-2147483647)
                    tmpFile.writeLong(4096.toLong())
                }

            } finally {
                tmpFile.close()
            }
            if (!file.renameTo(target)) {
                throw IOException("Rename failed!")
            }
        }
        // If QueueFile's constructor throws, the handle is closed before rethrowing so it is not
        // leaked.
        val raf = RandomAccessFile(target, "rwd")
        try {
            return QueueFile(target, raf, this.enabled)
        } catch (th: Throwable) {
            raf.close()
            throw th
        }
    }
}
