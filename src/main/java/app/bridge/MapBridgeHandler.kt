/*
 * Builds one object that plays one of several unrelated roles, depending on which constructor
 * created it, and keeps all its state in four shared fields: size, source, sink and target. In the
 * geocoding role it reverse-geocodes a coordinate for a map view and settles a promise. In the
 * flow-control role it splits connection and stream windows across active streams and writes
 * buffered frames. In the HMAC role it makes truncated tags from a thread-local Mac. Other roles
 * fan entity updates out to observers, forward camera capture callbacks and look up picker labels.
 * Each method casts the fields back to the types its own constructor stored.
 */
package app.bridge

import buffers.DataBuffer
import capture.UiStateFees
import checks.Checks
import counters.WriteStatus
import entities.EntityEntry
import entities.EntityKey
import entities.EntityStore
import entities.EntityUpdate
import flow.ClientTransport
import flow.PoseHolder
import flow.SafeFrameWriter
import flow.StreamTransport
import frames.FrameWriter
import listeners.ChangeListener
import app.log2.ErrorLogger
import output.OutputResults
import picker.PickerItem
import app.holder.TypedHolder
import selection.RemoteRole
import app.util3.AppHelpers
import android.location.Geocoder
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.NativeViewHierarchyManager
import com.facebook.react.uimanager.UIBlock
import com.rnmaps.maps.MapView
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil

class MapBridgeHandler : TypedHolder, UIBlock, RemoteRole, UiStateFees {

    /**
     * Picker role: size is the caller's count, and source keeps the items, with sink holding their
     * values and target their labels, both in item order.
     */
    constructor(size: Int, items: List<PickerItem>) {
        this.size = size
        source = items
        sink = items.map { it.value }
        target = items.map { it.label }
    }

    /**
     * Flow-control role: size starts at 65535 as the initial window, and target is the
     * connection-level PoseHolder that writeData, updateWindow and flushPendingData read as the
     * shared connection window.
     */
    constructor(transport: StreamTransport, frameWriter: SafeFrameWriter) {
        Checks.notNull(transport, "transport")
        source = transport
        sink = frameWriter
        size = 65535
        target = PoseHolder(this, 0, size, null)
    }

    /**
     * HMAC role: sink holds the algorithm name, target the key and size the full tag length in
     * bytes for that algorithm, so HMACSHA256 gives 32. A key shorter than 16 bytes, or an
     * unlisted name, throws before construction completes.
     */
    @Throws(GeneralSecurityException::class)
    constructor(typeName: String, key: SecretKeySpec) {
        source = MacThreadLocal(this)
        if (!AppHelpers.isFipsCompatible(2)) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        sink = typeName
        target = key
        // Check the minimum key size of 128 bits = 16 bytes.
        if (key.encoded.size < 16) {
            throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
        }
        // Names must match exactly, so HmacSHA256 in mixed case falls to the else branch and
        // throws.
        size = when (typeName) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $typeName")
        }
        (source as ThreadLocal<*>).get()
    }

    /**
     * Entity role: starts with no listeners and no registered keys, and installs this object as
     * store.updateHandler.
     */
    constructor(store: EntityStore) {
        target = HashSet<ChangeListener>()
        this.size = 1
        source = store
        sink = HashMap<EntityKey, EntityEntry>()
        store.updateHandler = this
    }

    /**
     * Geocoding role: size is the view tag resolved in execute, source the promise that execute
     * settles, sink the coordinate map and target the context the Geocoder is built from.
     */
    constructor(size: Int, promise: Promise, latitudeAndLongitude: ReadableMap?, context: ReactApplicationContext) {
        this.size = size
        source = promise
        sink = latitudeAndLongitude
        target = context
    }

    /**
     * Capture role: source and target hold the error and saved callbacks, sink the fallback output
     * file, and size the quality, which notifySaved only tests for zero.
     */
    constructor(onError: (ImageCaptureException) -> Unit, outputPath: File, quality: Int, onSaved: (Uri, Boolean) -> Unit) {
        source = onError
        sink = outputPath
        size = quality
        target = onSaved
    }

    /**
     * Checks run in order (view, map, coordinate keys, then lookup result), and each failure
     * rejects and returns, so the promise is settled once, with the first failing reason.
     */
    override fun execute(manager: NativeViewHierarchyManager) {
        val airMapView = manager.resolveView(size) as MapView?
        val promise = source as Promise
        if (airMapView == null) {
            promise.reject("AirMapView not found")
            return
        }

        if (airMapView.map == null) {
            promise.reject("AirMapView.map is not valid")
            return
        }

        val latitudeAndLongitude = sink as ReadableMap?
        if (latitudeAndLongitude == null || !latitudeAndLongitude.hasKey("latitude") || !latitudeAndLongitude.hasKey("longitude")) {
            promise.reject("Invalid coordinate format")
            return
        }

        val geocoder = Geocoder(target as ReactApplicationContext)
        try {
            // Asks for at most one result; an IOException from the lookup is reported with the
            // same message as an empty result.
            val addresses = geocoder.getFromLocation(latitudeAndLongitude.getDouble("latitude"), latitudeAndLongitude.getDouble("longitude"), 1)
            if (addresses == null || addresses.isEmpty()) {
                promise.reject("Can not get address location")
                return
            }

            val address = addresses[0]
            val response = WritableNativeMap()
            response.putString("name", address.featureName)
            response.putString("locality", address.locality)
            response.putString("thoroughfare", address.thoroughfare)
            response.putString("subThoroughfare", address.subThoroughfare)
            response.putString("subLocality", address.subLocality)
            response.putString("administrativeArea", address.adminArea)
            response.putString("subAdministrativeArea", address.subAdminArea)
            response.putString("postalCode", address.postalCode)
            response.putString("countryCode", address.countryCode)
            response.putString("country", address.countryName)

            promise.resolve(response)
        } catch (e: IOException) {
            promise.reject("Can not get address location")
        }
    }

    /**
     * Writes source on stream x as far as both windows allow and buffers the rest in
     * x.pendingBuffer. With a stream window of 100 and a connection window of 50, a 30-byte source
     * is written at once with fin. An 80-byte source instead has 50 bytes written without fin, and
     * whatever source.size then reports is buffered.
     */
    fun writeData(fin: Boolean, x: PoseHolder, source: DataBuffer, flush: Boolean) {
        Checks.notNull(source, "source")
        val toWrite = minOf(x.window, (x.controller.target as PoseHolder).window)
        // if there is no user data in the buffer and its allocated bandwidth >= byteCount, write directly.
        // if there is no user data and its allocated bandwidth <= 0, buffer unconditionally.
        // if there is user data, buffer unconditionally.
        val hadUserData = x.pendingBuffer.size > 0L
        val byteCount = source.size.toInt()
        if (!hadUserData && toWrite >= byteCount) {
            x.write(byteCount, source, fin)
        } else {
            if (!hadUserData && toWrite > 0) {
                x.write(toWrite, source, false)
            }
            x.pendingBuffer.write(source, source.size.toInt())
            // fin is ORed in, so an end of stream recorded by an earlier buffered write is never
            // cleared by a later non-final one.
            x.pendingEndOfStream = fin or x.pendingEndOfStream
        }
        // An IOException from the frame writer is rethrown unchecked, so callers see a
        // RuntimeException.
        if (flush) {
            try {
                (sink as FrameWriter).flush()
            } catch (io: IOException) {
                throw RuntimeException(io)
            }
        }
    }

    /**
     * Stores the new initial window and shifts every active stream's window by the difference.
     * Going from 65535 to 100000 adds 34465 to each stream and returns true, while a shrink or an
     * unchanged size returns false. Negative sizes are rejected before any state changes.
     */
    fun updateInitialWindowSize(initialWindowSize: Int): Boolean {
        require(initialWindowSize >= 0) { "Invalid initial window size: $initialWindowSize" }
        val delta = initialWindowSize - size
        size = initialWindowSize
        val streamsUpdated = (source as ClientTransport).activeStreams()
        for (stream in streamsUpdated) {
            stream.incrementWindow(delta)
        }
        return delta > 0
    }

    /**
     * Feeds input to this thread's Mac, finishes it and keeps the first length bytes. With
     * HMACSHA256 and length 16, the 32-byte result is cut to 16, while any length above 32 throws
     * before the Mac is touched.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    override fun computeTag(length: Int, input: ByteArray): ByteArray {
        if (length > size) {
            throw InvalidAlgorithmParameterException("tag size too big")
        }
        (source as ThreadLocal<Mac>).get().update(input)
        return Arrays.copyOf((source as ThreadLocal<Mac>).get().doFinal(), length)
    }

    /**
     * Prefers the URI the capture result reports and falls back to a file URI for the output path;
     * the flag passed to the saved callback is true only when quality is 0.
     */
    override fun notifySaved(results: OutputResults) {
        val uri = results.value as Uri?
        val savedUri: Uri = if (uri != null) {
            uri
        } else {
            Uri.fromFile(sink as File)
        }
        val isZero = size == 0
        (target as (Uri, Boolean) -> Unit).invoke(savedUri, isZero)
    }

    /**
     * Returns the label of the first item whose value equals rawValue, so duplicate values resolve
     * to the earliest item; with an empty list, an unknown value throws IndexOutOfBoundsException.
     */
    override fun lookupLabel(rawValue: String): String? {
        val list = source as List<PickerItem>
        val foundItem = list.firstOrNull { item -> item.value == rawValue }
        val itemLabel = foundItem?.label
        if (itemLabel != null) {
            return itemLabel
        }
        // No label for the value, return the first item's label
        val defaultItem = list[0]
        val defaultLabel = defaultItem.label
        return defaultLabel
    }

    /**
     * Logs before forwarding, so the error is logged even if the callback throws.
     */
    override fun onCaptureError(exception: ImageCaptureException) {
        ErrorLogger.shared.error("Photo capture error:", exception)
        (source as (ImageCaptureException) -> Unit).invoke(exception)
    }

    /**
     * Returns size unchanged, whose meaning depends on the constructor used.
     */
    override fun getLabel(): Int {
        return size
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isClosed(): Boolean {
        return false
    }

    override fun getNames(): ArrayList<*> {
        return target as ArrayList<*>
    }

    override fun getNameAt(index: Int): String? {
        return getNames()[index] as String?
    }

    override fun getItems(): List<*> {
        return sink as ArrayList<*>
    }

    /**
     * Every observer of a registered key is called even after one has returned true, and
     * entry.latest is replaced only after them, so observers still see the previous update there.
     * Keys with no entry are skipped, and listeners are notified once at the end, not once per
     * update.
     */
    fun applyUpdates(updates: List<EntityUpdate>) {
        var notify = false
        for (update in updates) {
            val key = update.key
            val entry = (sink as HashMap<EntityKey, EntityEntry>)[key]
            if (entry != null) {
                for (observer in entry.observers) {
                    if (observer.onUpdate(update)) notify = true
                }
                entry.latest = update
            }
        }
        if (notify) flushListeners()
    }

    /**
     * Each listener gets onChanged with both arguments null, so no listener is told which entry
     * changed.
     */
    fun flushListeners() {
        for (listener in target as HashSet<ChangeListener>) {
            listener.onChanged(null, null)
        }
    }

    /** Increments the window of `x`, or the connection window when `x` is null. */
    fun updateWindow(x: PoseHolder?, read: Int) {
        if (x == null) {
            // This is a connection window update.
            (target as PoseHolder).incrementWindow(read)
            // Growing the connection window can let any stream send, so buffered data is
            // redistributed across all of them.
            flushPendingData()
        } else {
            // This is a stream window update.
            x.incrementWindow(read)
            val status = WriteStatus(7)
            // Writes up to the smaller of the stream's and the connection's windows, the same
            // bound writeData uses, and the frame writer is flushed only if status counted a
            // write.
            x.writeBytes(minOf(x.window, (x.controller.target as PoseHolder).window), status)
            if (status.numWrites > 0) {
                try {
                    (sink as FrameWriter).flush()
                } catch (io: IOException) {
                    throw RuntimeException(io)
                }
            }
        }
    }

    /**
     * Distributes the current connection-level window across all active streams
     * and writes what each stream was allocated.
     */
    fun flushPendingData() {
        val transport = source as ClientTransport
        val streams = transport.activeStreams()
        // Shuffling the list view reorders the underlying array in place, so when the window is
        // short a different stream can be served first on each call.
        Collections.shuffle(streams.asList())
        var availableBytes = (target as PoseHolder).window
        var totalStreams = streams.size
        // Iterate through the streams until the connection window runs out
        // or no stream has data left.
        while (totalStreams > 0 && availableBytes > 0) {
            // Each round offers every remaining stream an equal share, rounded up: 10 bytes over 3
            // streams gives 4, so the streams are allocated 4, 4 and 2.
            val minAllocation = ceil((availableBytes / totalStreams.toFloat()).toDouble()).toInt()
            var index = 0
            for (i in 0 until totalStreams) {
                if (availableBytes <= 0) {
                    break
                }
                val x: PoseHolder = streams[i]
                val window = x.window
                val available = x.pendingBuffer
                // A stream may take at most its unallocated writable bytes, which is the smaller
                // of its window and buffered data, minus what it already holds; a zero or negative
                // result allocates nothing.
                val toWrite = minOf(availableBytes, maxOf(0, minOf(window, available.size.toInt())) - x.allocatedBytes, minAllocation)
                if (toWrite > 0) {
                    x.allocatedBytes += toWrite
                    availableBytes -= toWrite
                }
                // Streams that still have writable data are compacted to the front of the array,
                // so the next round spreads leftover bytes only among them.
                val dataRemains = maxOf(0, minOf(x.window, available.size.toInt())) - x.allocatedBytes > 0
                if (dataRemains) {
                    streams[index++] = x
                }
            }
            totalStreams = index
        }

        // Write the bytes allocated to each stream.
        val status = WriteStatus(7)
        // Writes go through a fresh activeStreams() list, and each allocatedBytes is reset to 0,
        // so the next call starts allocating from nothing.
        for (flushed in transport.activeStreams()) {
            flushed.writeBytes(flushed.allocatedBytes, status)
            flushed.allocatedBytes = 0
        }

        if (status.numWrites > 0) {
            try {
                (sink as FrameWriter).flush()
            } catch (io: IOException) {
                throw RuntimeException(io)
            }
        }
    }

    /**
     * Meaning depends on the constructor: item count, window size, full tag length, 1, view tag or
     * image quality; updateInitialWindowSize changes it afterwards.
     */
    @JvmField
    var size: Int = 0

    /**
     * These fields are typed Any, and each method casts them back to what its own constructor
     * stored there.
     */
    @JvmField
    val source: Any?

    @JvmField
    val sink: Any?

    @JvmField
    val target: Any?
}
