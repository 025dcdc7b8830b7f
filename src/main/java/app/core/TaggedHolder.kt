/*
 * Collects several unrelated roles into one holder class, with each constructor choosing a role
 * through the kind tag and reusing the owner, data, target and flag slots for that role's state.
 * The roles include a connectivity monitor, editors for three disk caches, a serial task queue, a
 * garbage-collection scheduler, a recursion-guarded registry supplier, a React view event
 * dispatcher, a camera output-size collector with static aspect-ratio helpers, a per-table
 * activity tracker, a messaging auto-init reader and a chained name/value toString builder. Each
 * method casts the slots to the types its role's constructor stored, so methods only work on
 * holders built for their role. Several roles guard shared state by locking the cache, the owner
 * lock object or this instance.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Trace
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.view.View
import async.AsyncQueue
import async.TimerId
import bridge.MapHelpers
import callbacks.CallbacksDefinition
import cameraconfig.CameraInfo
import cameraconfig.OutputConfig
import cameraconfig.UseCaseConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.module.AppGlideModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.firebase.messaging.FirebaseMessaging
import connectivity.ConnectivityListener
import connectivity.ConnectivityMonitor
import connectivity.NetworkStateCallback
import convert.JsTypeConverter
import emitters.LegacyEventEmitter
import eventbus.EventBus
import eventdispatch.ModuleEventEmitter
import eventdispatch.NativeViewEvent
import events.Subscriber
import executors.QueuedTask
import expo.modules.adapters.react.NativeModulesProxy
import filecache.FileDiskCache
import filecache.FileEntry
import flows.HotFlow
import flows.ReadableFlow
import gc.GarbageCollector
import gc.LocalStore
import gc.Scheduler
import handlers.LambdaHandler
import app.util3.AppHelpers
import holders.UnconditionalValueHolder
import httpcache.CacheEntry
import httpcache.DiskLruCache
import httpcache.FaultHidingSink
import keys.KeysMap
import lambdas.CacheEditorCallback
import logging.LogHelpers
import metadata.UserMetadata
import modules.Logs
import modules.ModuleHolder
import paymentsheet.SheetConfiguration
import resolution.OutputSizesCorrector
import runnables.WrappedRunnable
import okio.BlackholeSink
import okio.Sink
import sizes.AspectRatios
import sizes.SizeAreaComparator
import streamcache.FaultHidingOutputStream
import streamcache.StreamDiskCache
import streamcache.StreamEntry
import strings.ValueHolder
import suppliers.MemoizingSupplier
import suppliers.ValueSupplier
import tasks.DelegatingRunnable
import viewevents.ViewEventCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder whose [kind] selects the role it plays; [owner], [data], [target] and [flag]
 * carry different state for each role.
 */
class TaggedHolder :
    ConnectivityMonitor,
    Scheduler,
    ViewEventCallback,
    ValueSupplier {
    /**
     * Role tag set by each constructor, for example 1 for the connectivity monitor and 16 for a
     * DiskLruCache editor. Among the methods, only abort and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific value: the cache entry for editors, a private lock object for the serial
     * queue, the per-table counts for the tracker, or the class name for the toString builder.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var data: Any? = null

    /**
     * Role-specific value: the owning cache for editors, the registered network callback, the tail
     * of the holder chain, or the output array of the change tracker.
     */
    @JvmField
    var target: Any? = null

    /**
     * Role-specific boolean: the edit is finished, the queue is busy, registry building is in
     * progress, changes are pending, the event export was verified, or the setting was
     * initialized.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Generic constructor that stores all five slots exactly as given, for roles without a
     * dedicated constructor.
     */
    constructor(
        kind: Int,
        owner: Any?,
        data: Any?,
        target: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.owner = owner
        this.data = data
        this.target = target
        this.flag = flag
    }

    companion object {
        /**
         * Seeds the result with 4:3 and 16:9 so these two always come first. Each size then adds
         * its own exact ratio only when neither that ratio nor an approximately matching one is
         * already present.
         */
        @JvmStatic
        fun collectUniqueAspectRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val uniqueRatios = ArrayList<Rational>()
            uniqueRatios.add(AspectRatios.RATIO_4_3)
            uniqueRatios.add(AspectRatios.RATIO_16_9)
            for (size in sizes) {
                // Rational reduces its fraction, so 1920x1080 becomes 16/9 and is skipped by
                // contains. A size of 720x720 becomes 1/1 and is added unless
                // hasMatchingAspectRatio pairs it with a ratio already listed.
                val sizeRatio = Rational(size.width, size.height)
                // Checks if the sizeRatio already exists in the uniqueRatios list
                if (uniqueRatios.contains(sizeRatio)) continue
                // Checks if the size matches any of the existing approximated ratios
                val matchesExisting = uniqueRatios.any { existingRatio -> AspectRatios.hasMatchingAspectRatio(size, existingRatio) }
                if (!matchesExisting) {
                    uniqueRatios.add(sizeRatio)
                }
            }
            return uniqueRatios
        }

        /**
         * Target 0 maps to 4:3 and target 1 to 16:9 when portrait is true, and to 3:4 and 9:16
         * otherwise. Target -1 returns null without logging. Any other value logs an error and
         * also returns null.
         */
        @JvmStatic
        fun aspectRatioForTarget(
            target: Int,
            portrait: Boolean,
        ): Rational? =
            when (target) {
                0 -> if (portrait) AspectRatios.RATIO_4_3 else AspectRatios.RATIO_3_4
                1 -> if (portrait) AspectRatios.RATIO_16_9 else AspectRatios.RATIO_9_16
                -1 -> null
                else -> {
                    AppHelpers.logError(
                        "SupportedOutputSizesCollector",
                        "Undefined target aspect ratio: $target",
                    )
                    null
                }
            }

        /**
         * The keys come from collectUniqueAspectRatios. Each size is added to every key it
         * approximately matches, so one size can appear in several lists, and a seeded key such as
         * 4:3 can end up with an empty list.
         */
        @JvmStatic
        fun groupSizesByRatio(sizes: ArrayList<Size>): HashMap<Rational, ArrayList<Size>> {
            val groupedSizes = HashMap<Rational, ArrayList<Size>>()

            // Pre-populates map with the distinct available ratios
            val availableRatios =
                collectUniqueAspectRatios(sizes)
            for (ratio in availableRatios) {
                groupedSizes[ratio] = ArrayList<Size>()
            }

            for (s in sizes) {
                for (ratio in groupedSizes.keys) {
                    if (AspectRatios.hasMatchingAspectRatio(s, ratio)) {
                        groupedSizes[ratio]!!.add(s)
                    }
                }
            }
            return groupedSizes
        }

        /**
         * Removes, from the end of the list, the sizes that do not cover the target size in both
         * dimensions, stopping at the first one that does, then reverses the remaining list.
         *
         * @param sizeList       The list of sizes to filter.
         * @param targetSize     The target size.
         * @param excludeHighRes If true, the removed sizes are appended again after the reversal.
         */
        @JvmStatic
        fun trimLargerSizes(
            sizeList: MutableList<Size>,
            targetSize: Size,
            excludeHighRes: Boolean,
        ) {
            // Example with [4000x3000, 1920x1080, 640x480] and target 1280x720. At the last index,
            // 640x480 does not cover the target and is collected. At the next index, 1920x1080
            // covers it, so the loop stops. After removal and reversal the list is [1920x1080,
            // 4000x3000], with 640x480 appended back when excludeHighRes is true.
            val largerSizes = ArrayList<Size>()
            for (i in sizeList.indices.reversed()) {
                val size = sizeList[i]
                if (size.width >= targetSize.width && size.height >= targetSize.height) {
                    break
                }
                // Inserting at the front keeps the collected sizes in their original list order,
                // even though the walk runs backwards.
                largerSizes.add(0, size)
            }
            // removeAll compares sizes with Size equality, so an equal size elsewhere in the list
            // is removed as well.
            sizeList.removeAll(largerSizes)
            Collections.reverse(sizeList)
            if (excludeHighRes) {
                sizeList.addAll(largerSizes)
            }
        }

        /**
         * Removes, from the start of the list, the sizes that exceed the target size in some
         * dimension, stopping at the first one that fits within it.
         *
         * @param sizeList         The list of sizes to filter.
         * @param targetSize       The target size.
         * @param excludeSmallSize If true, the removed sizes are appended again at the end.
         */
        @JvmStatic
        fun trimSmallerSizes(
            sizeList: MutableList<Size>,
            targetSize: Size,
            excludeSmallSize: Boolean,
        ) {
            // Example with [4000x3000, 1920x1080, 640x480] and target 1280x720. The first two
            // sizes exceed the target and are collected as [1920x1080, 4000x3000], and the walk
            // stops at 640x480. The list becomes [640x480], or [640x480, 1920x1080, 4000x3000]
            // when excludeSmallSize is true.
            val smallerSizes = ArrayList<Size>()
            for (i in sizeList.indices) {
                val size = sizeList[i]
                if (size.width <= targetSize.width && size.height <= targetSize.height) {
                    break
                }
                // Inserting at the front stores the removed sizes in reverse of their list order,
                // and that reversed order is the one appended back.
                smallerSizes.add(0, size)
            }
            sizeList.removeAll(smallerSizes)
            if (excludeSmallSize) {
                sizeList.addAll(smallerSizes)
            }
        }
    }

    /**
     * Stores in flag whether a default network is active before registering the callback. Returns
     * false when registration throws a RuntimeException, and logs a warning only if the tag is
     * loggable at warning level (5).
     */
    override fun register(): Boolean {
        val supplier = data as ValueSupplier
        flag = (supplier.get() as ConnectivityManager).activeNetwork != null
        return try {
            (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(target as NetworkStateCallback)
            true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
            false
        }
    }

    /**
     * Kinds 6 and 13 hand the failed edit to their cache's static completeEdit. Every other kind
     * treats target as a DiskLruCache: check throws if the edit already finished, the edit is
     * completed only while this is still the entry's current editor, and flag then blocks any
     * later abort or commit.
     */
    fun abort() {
        when (kind) {
            6 -> StreamDiskCache.completeEdit(target as StreamDiskCache, this, false)
            13 -> FileDiskCache.completeEdit(target as FileDiskCache, this, false)
            else -> {
                val cache = target as DiskLruCache
                synchronized(cache) {
                    check(!flag)
                    if ((owner as CacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    flag = true
                }
            }
        }
    }

    /**
     * The number is stored as text in an UnconditionalValueHolder, which toString prints even when
     * null values are omitted.
     */
    fun addLong(
        value: Long,
        name: String?,
    ) {
        addUnconditionalHolder(name, value.toString())
    }

    /**
     * Links a new holder after the current tail and makes it the new tail. The value is kept as
     * given, so toString may skip it when it is null and nulls are omitted.
     */
    fun addHolder(
        value: Any?,
        name: String?,
    ) {
        val holder = ValueHolder(24, false)
        (target as ValueHolder).next = holder
        target = holder
        holder.value = value
        holder.name = name
    }

    fun addBoolean(
        name: String?,
        value: Boolean,
    ) {
        addUnconditionalHolder(name, value.toString())
    }

    /**
     * Same tail append as addHolder, but the holder type makes toString print it whatever its
     * value.
     */
    fun addUnconditionalHolder(
        name: String?,
        value: String?,
    ) {
        val holder: ValueHolder = UnconditionalValueHolder(24, false)
        (target as ValueHolder).next = holder
        target = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Uses the same lock and one-shot guard as abort's default branch, but reports the edit as
     * successful. An editor that is no longer current is only marked finished.
     */
    fun commit() {
        val cache = target as DiskLruCache
        synchronized(cache) {
            check(!flag)
            if ((owner as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            flag = true
        }
    }

    /**
     * flag is true only while the registry is being built, so a nested get from inside the build
     * throws instead of recursing. The finally block clears flag and closes the trace section even
     * when building throws.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!",
            )
        }
        Trace.beginSection(io.ktor.utils.io.u_2.O("Glide registry"))
        flag = true
        try {
            return android.support.v4.media.session.b_2.u(owner as Glide, data as List<*>, target as AppGlideModule?)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    /**
     * Acts only while this is still the entry's current editor. It aborts the edit when the cache
     * reports a civilized file system, and otherwise marks the entry as a zombie.
     */
    fun detach() {
        val entry = owner as CacheEntry
        if (entry.currentEditor == this) {
            val cache = target as DiskLruCache
            if (cache.civilizedFileSystem) {
                cache.completeEdit(this, false)
            } else {
                entry.zombie = true
            }
        }
    }

    /**
     * Under the cache lock, requires this to be the entry's current editor, else throws
     * IllegalStateException. It marks slot 0 as written for an entry that is not yet readable,
     * creates the cache directory if missing, and returns the first dirty file.
     */
    fun getFile(): File =
        synchronized(target as FileDiskCache) {
            val entry = owner as FileEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (data as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            (target as FileDiskCache).directory.mkdirs()
            file
        }

    /**
     * A resolution list configured in the use-case config for the input format takes precedence
     * over the camera's own list for that format. The result is sorted with
     * SizeAreaComparator(true), and an empty result only logs a warning.
     */
    fun getSupportedOutputSizes(config: UseCaseConfig): ArrayList<Size> {
        val format = config.getInputFormat()
        val customResolutions = (config as OutputConfig).getSupportedResolutions()
        var matchedSizes: Array<Size>? = null
        if (customResolutions != null) {
            for (item in customResolutions) {
                val pair = item as Pair<*, *>
                if ((pair.first as Int) == format) {
                    matchedSizes = pair.second as Array<Size>
                    break
                }
            }
        }
        // Arrays.asList is backed by the configured array, and the copy made below means sorting
        // never reorders that array.
        val customList: List<Size>? = if (matchedSizes != null) Arrays.asList(*matchedSizes) else null
        val candidates = customList ?: (owner as CameraInfo).getSupportedResolutions(format)
        val sizes = ArrayList(candidates as List<Size>)
        Collections.sort(sizes, SizeAreaComparator(true))
        if (sizes.isEmpty()) {
            AppHelpers.logWarning(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is $format.",
            )
        }
        return sizes
    }

    // Per slot: 1 when it became active, 2 when it became inactive, 0 when unchanged.
    fun collectChanges(): IntArray? {
        // Runs only while flag marks pending changes. Example: counts [3, 0] with last states
        // [false, true] yields [1, 2], and the states become [true, false]. flag is then cleared,
        // and a clone is returned so callers cannot alter the internal array.
        synchronized(this) {
            if (flag) {
                val length = (owner as LongArray).size
                for (i in 0 until length) {
                    val active = (owner as LongArray)[i] > 0L
                    val states = data as BooleanArray
                    if (active != states[i]) {
                        (target as IntArray)[i] = if (active) 1 else 2
                    } else {
                        (target as IntArray)[i] = 0
                    }
                    states[i] = active
                }
                flag = false
                return (target as IntArray).clone()
            }
        }
        // null means nothing changed since the last collection.
        return null
    }

    /**
     * Runs its body once, because flag makes later calls return at once. When neither a preference
     * nor metadata sets auto-init, it subscribes a handler to the owner EventBus on that bus's
     * default executor.
     */
    @Synchronized
    fun initialize() {
        if (flag) {
            return
        }
        data = readAutoInitSetting()
        if (data == null) {
            val handler = LambdaHandler(29)
            val bus = owner as EventBus
            bus.subscribe(bus.defaultExecutor, handler)
        }
        flag = true
    }

    /**
     * Sends a named event from the stored view to the JavaScript side. It returns without any
     * effect when the NativeUnimoduleProxy module is unavailable.
     */
    fun dispatch(value: Any?) {
        val view = data as View
        val context = view.context as ReactContext
        val catalystInstance: CatalystInstance? = context.catalystInstance
        var coalescingKey: Short? = null
        val nativeModule: NativeModule? = catalystInstance?.getNativeModule("NativeUnimoduleProxy")
        val proxy = nativeModule as? NativeModulesProxy ?: return
        val appContext = proxy.getKotlinInteropModuleRegistry().a
        val eventName = owner as String
        // Export check: finds the module whose view manager type is exactly the view's class and
        // requires eventName among its callback names. Every failure logs a warning and drops the
        // event, leaving flag false so the check is retried on the next dispatch.
        if (!flag) {
            val registry = appContext.moduleRegistry
            val viewClass = view.javaClass
            var holder: ModuleHolder? = null
            for (entry in registry.modules.entries) {
                val candidate = entry.value as ModuleHolder
                val definition = candidate.definition.viewManagerDefinition
                if ((definition?.viewType as Class<*>?) == viewClass) {
                    holder = candidate
                    break
                }
            }
            if (holder == null) {
                LogHelpers.warn(Logs.logger, "\u26a0\ufe0f Cannot get module holder for ${view.javaClass}")
                return
            }
            val viewDefinition = holder.definition.viewManagerDefinition
            val callbacks = viewDefinition?.callbacksDefinition as CallbacksDefinition?
            val module = holder.module
            if (callbacks == null) {
                LogHelpers.warn(Logs.logger, "\u26a0\ufe0f Cannot get callbacks for ${module.javaClass}")
                return
            }
            if ((callbacks.names as Array<String>).any { it == eventName }) {
                // Export checked once; later events skip the lookup.
                flag = true
            } else {
                LogHelpers.warn(
                    Logs.logger,
                    "\u26a0\ufe0f Event $eventName wasn't exported from ${module.javaClass}",
                )
                return
            }
        }
        var legacyEmitter: Any? = null
        // Any lookup failure is swallowed, so with no legacy emitter the event is silently not
        // sent.
        try {
            legacyEmitter = appContext.legacyModules.registry.get(LegacyEventEmitter::class.java)
        } catch (e: Exception) {
        }
        val emitter = legacyEmitter as LegacyEventEmitter?
        val eventEmitter = if (emitter == null) null else ModuleEventEmitter(emitter, appContext.reactContextHolder)
        if (eventEmitter != null) {
            val viewId = view.id
            val converted = JsTypeConverter.convertToJsValue(value, JsTypeConverter.DEFAULT_PROVIDER)
            // A Unit or null value sends no payload, and a WritableMap is sent as is. Any other
            // converted value, for example a string, is wrapped as {payload: value}.
            val map: WritableMap? =
                if (converted is Unit || converted == null) {
                    null
                } else if (converted is WritableMap) {
                    converted
                } else {
                    val payload = Arguments.createMap()
                    MapHelpers.putGeneric(payload, "payload", converted)
                    payload
                }
            // The optional provider derives a coalescing key from the raw value, so events with
            // the same key can be coalesced by the dispatcher.
            val keyProvider = target as ((Any?) -> Any?)?
            if (keyProvider != null) {
                coalescingKey = keyProvider.invoke(value) as Short?
            }
            val reactContext = eventEmitter.reactContextHolder.get() as ReactApplicationContext?
            if (reactContext != null) {
                // The dispatcher is looked up by the view's id used as its React tag. A missing
                // dispatcher drops the event.
                val dispatcher: EventDispatcher? = UIManagerHelper.getEventDispatcherForReactTag(reactContext, viewId)
                dispatcher?.dispatchEvent(NativeViewEvent(viewId, eventName, map, coalescingKey))
            }
        }
    }

    /**
     * Ensures the setting was read, then prefers the stored preference or manifest value over the
     * app-wide data-collection default.
     */
    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        val enabled = data as Boolean?
        return enabled ?: (target as FirebaseMessaging).a.isDataCollectionDefaultEnabled()
    }

    /**
     * Reads the busy flag under the same owner lock that enqueue and runNext use.
     */
    fun isActive(): Boolean = synchronized(owner!!) { flag }

    /**
     * Uses the same lock and editor ownership as getFile. If the dirty file cannot be opened, it
     * creates the directory and retries once. A second failure returns NULL_OUTPUT_STREAM, so
     * writes are discarded, while a success is wrapped in FaultHidingOutputStream together with
     * this editor.
     */
    fun newOutputStream(): OutputStream {
        synchronized(target as StreamDiskCache) {
            val entry = owner as StreamEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (data as BooleanArray)[0] = true
            }
            val file = entry.getDirtyFile(0)
            val stream: FileOutputStream =
                try {
                    FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    (target as StreamDiskCache).directory.mkdirs()
                    try {
                        FileOutputStream(file)
                    } catch (e2: FileNotFoundException) {
                        return StreamDiskCache.NULL_OUTPUT_STREAM
                    }
                }
            return FaultHidingOutputStream(this, stream)
        }
    }

    /**
     * Schedules nothing when minBytesThreshold is -1. Otherwise it picks the regular delay when
     * flag is set, else the initial delay, and queues the task under the garbage-collection timer
     * id.
     */
    override fun start() {
        if ((target as GarbageCollector).params.minBytesThreshold != -1L) {
            val delay = if (flag) GarbageCollector.REGULAR_GC_DELAY_MS else GarbageCollector.INITIAL_GC_DELAY_MS
            val timerId = TimerId.GARBAGE_COLLECTION
            val task = DelegatingRunnable(this, 23)
            (owner as AsyncQueue).enqueueAfterDelay(timerId, delay, task)
        }
    }

    /**
     * A finished editor throws through check, while a stale editor gets a BlackholeSink that
     * discards writes. index must lie within the cache's valueCount, because that is the size of
     * the written-slot array. An open failure also yields a BlackholeSink, and a success is
     * wrapped in FaultHidingSink with a callback to this cache and editor.
     */
    fun newSink(index: Int): Sink {
        val cache = target as DiskLruCache
        synchronized(cache) {
            check(!flag)
            if ((owner as CacheEntry).currentEditor == this) {
                if (!(owner as CacheEntry).readable) {
                    val dirty = data as BooleanArray?
                    dirty!![index] = true
                }
                val file = (owner as CacheEntry).dirtyFiles[index] as File
                val fileSink =
                    try {
                        cache.fileSystem.sink(file)
                    } catch (e: FileNotFoundException) {
                        return BlackholeSink()
                    }
                return FaultHidingSink(fileSink, CacheEditorCallback(cache, this, 9))
            }
            return BlackholeSink()
        }
    }

    /**
     * Kind 14 prints the class name and the chained holders, starting after the sentinel head.
     * Example: Point with (x, 1), (no name, "z") and (y, null) and nulls kept gives "Point{x=1, z,
     * y=null}". With nulls omitted it gives "Point{x=1, z}".
     */
    override fun toString(): String =
        when (kind) {
            14 -> {
                val omitNullValues = flag
                val builder = StringBuilder(32)
                builder.append(owner as String?)
                builder.append('{')
                var holder = (data as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    if (holder is UnconditionalValueHolder || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // deepToString of a one-element array, without the outer brackets
                            val text = Arrays.deepToString(arrayOf<Any>(value))
                            // For an int array {1, 2}, deepToString returns "[[1, 2]]", and
                            // trimming the first and last characters leaves "[1, 2]".
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as ValueHolder?
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }

    /**
     * The preference wins over manifest metadata. A missing package entry is ignored, and null is
     * returned when neither source holds a value.
     */
    fun readAutoInitSetting(): Boolean? {
        val app = (target as FirebaseMessaging).a
        app.checkNotDeleted()
        val context = app.applicationContext

        // A stored preference takes precedence
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).run {
            if (contains("auto_init")) return getBoolean("auto_init", false)
        }

        // Check for flag in metadata
        try {
            val metadata =
                context.packageManager?.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA,
                )?.metaData
            if (metadata != null && metadata.containsKey("firebase_messaging_auto_init_enabled")) return metadata.getBoolean(
                "firebase_messaging_auto_init_enabled",
            )
        } catch (unused: PackageManager.NameNotFoundException) {
        }

        return null
    }

    /**
     * Removes the same callback instance that register added, taking the ConnectivityManager from
     * the same supplier.
     */
    override fun unregister() {
        ((data as ValueSupplier).get() as ConnectivityManager).unregisterNetworkCallback(target as NetworkStateCallback)
    }

    /**
     * Serial queue: while a task is in flight (flag set) new work is queued, otherwise the queue
     * is marked busy. The submit happens outside the lock so that executor work never runs while
     * the lock is held.
     */
    fun enqueue(
        runnable: Runnable,
        executor: Executor,
    ) {
        synchronized(owner!!) {
            if (flag) {
                (data as ArrayDeque<Any?>).add(QueuedTask(runnable, executor))
                return
            }
            flag = true
        }
        submit(runnable, executor)
    }

    /**
     * Takes the next queued task under the lock, or clears the busy flag when the deque is empty,
     * then submits it outside the lock so tasks run one after another in enqueue order.
     */
    fun runNext() {
        val task =
            synchronized(owner!!) {
                if ((data as ArrayDeque<*>).isEmpty()) {
                    flag = false
                    return
                }
                (data as ArrayDeque<*>).remove() as QueuedTask
            }
        val executor = task.executor
        submit(task.runnable, executor)
    }

    /**
     * Each runnable is wrapped together with this queue before it is executed. If the executor
     * rejects it, the task is dropped and the next queued task is tried, so the queue does not
     * stay marked busy.
     */
    fun submit(
        runnable: Runnable,
        executor: Executor,
    ) {
        val wrapped = WrappedRunnable(this, runnable, 8)
        try {
            executor.execute(wrapped)
        } catch (e: RejectedExecutionException) {
            runNext()
        }
    }

    /**
     * Kind 8 keeps the application, the configuration, the processing state as flag and the click
     * callback as target.
     */
    constructor(
        application: Application?,
        configuration: SheetConfiguration?,
        isProcessingPayment: Boolean,
        currentScreenFlow: ReadableFlow,
        buttonsEnabledFlow: ReadableFlow,
        amountFlow: HotFlow,
        selectionFlow: ReadableFlow,
        customPrimaryButtonUiStateFlow: HotFlow,
        onClick: (() -> Unit)?,
    ) {
        kind = 8
        owner = application
        data = configuration
        flag = isProcessingPayment
        target = onClick
    }

    /**
     * Kind 7 leaves flag false, so the first dispatch runs the export check.
     */
    constructor(
        name: String,
        view: View?,
        coalescingKeyProvider: ((Any?) -> Short?)?,
    ) {
        kind = 7
        owner = name
        data = view
        target = coalescingKeyProvider
    }

    /**
     * Kind 2 sets up the serial queue with a fresh lock object, an empty deque and an
     * AtomicReference. Every other kind gets two empty lists and starts with flag true.
     */
    constructor(
        kind: Int,
        marker: Byte,
    ) {
        this.kind = kind
        when (kind) {
            2 -> {
                owner = Any()
                data = ArrayDeque<Any?>()
                target = AtomicReference<Any?>()
            }
            else -> {
                owner = Any()
                data = ArrayList<Any?>()
                target = ArrayList<Any?>()
                flag = true
            }
        }
    }

    constructor(
        cameraInfo: CameraInfo,
        maxSize: Size?,
    ) {
        // Kind 3 collects camera output sizes, with the camera info stored as owner.
        kind = 3
        owner = cameraInfo
        cameraInfo.getSensorRotationDegrees()
        cameraInfo.getLensFacing()

        // Full field-of-view ratio: the given size, else the largest size for format 256.
        val maxSupportedAspectRatio: Rational? =
            if (maxSize != null) {
                Rational(maxSize.width, maxSize.height)
            } else {
                val sizes = cameraInfo.getSupportedResolutions(256) as List<Size>
                if (sizes.isEmpty()) {
                    null
                } else {
                    val max = Collections.max(sizes, SizeAreaComparator(false))
                    Rational(max.width, max.height)
                }
            }

        data = maxSupportedAspectRatio
        // flag is true for a landscape, square or unknown ratio. For example, 4000x3000 gives 4/3,
        // so it is true, while 3000x4000 gives 3/4, so it is false.
        flag = maxSupportedAspectRatio == null || maxSupportedAspectRatio.numerator >= maxSupportedAspectRatio.denominator
        target = OutputSizesCorrector(
            cameraInfo,
            maxSupportedAspectRatio,
        )
    }

    constructor(
        glide: Glide,
        modules: List<*>,
        appGlideModule: AppGlideModule?,
    ) {
        // Kind 12 starts with flag false, so the first get is not treated as recursive.
        kind = 12
        owner = glide
        data = modules
        target = appGlideModule
    }

    constructor(
        collector: GarbageCollector,
        queue: AsyncQueue,
        localStore: LocalStore,
    ) {
        // Kind 5 starts with flag false, so start picks the initial delay until flag is set.
        kind = 5
        target = collector
        flag = false
        owner = queue
        data = localStore
    }

    constructor(className: String) {
        kind = 14
        // The head is a sentinel shared by data and target: data stays on it for toString, while
        // target moves to each appended holder.
        val head = ValueHolder(24, false)
        data = head
        target = head
        flag = false
        owner = className
    }

    constructor(
        supplier: MemoizingSupplier,
        listener: ConnectivityListener,
    ) {
        kind = 1
        // The callback receives this monitor and is kept so that unregister can remove the same
        // instance.
        target = NetworkStateCallback(this, 0)
        data = supplier
        owner = listener
    }

    constructor(
        metadata: UserMetadata,
        isInternal: Boolean,
    ) {
        kind = 9
        target = metadata
        data = AtomicReference<Any?>(null)
        flag = isInternal
        // The key map is built with 8192 when isInternal is true and 1024 otherwise, then wrapped
        // unmarked in an AtomicMarkableReference.
        val keys = KeysMap(if (isInternal) 8192 else 1024)
        owner = AtomicMarkableReference(keys, false)
    }

    constructor(
        messaging: FirebaseMessaging,
        subscriber: Subscriber,
    ) {
        kind = 11
        target = messaging
        // Kind 11 starts with flag false and data null, so initialize reads the setting on its
        // first call.
        owner = subscriber
    }

    constructor(
        cache: StreamDiskCache,
        entry: StreamEntry,
    ) {
        kind = 6
        target = cache
        owner = entry
        // Written-slot flags exist only for entries that are not yet readable. getFile and
        // newOutputStream write to this array only in that case.
        data = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(
        cache: FileDiskCache,
        entry: FileEntry,
    ) {
        kind = 13
        target = cache
        owner = entry
        // Same layout as the stream cache editor. abort routes kind 13 to
        // FileDiskCache.completeEdit.
        data = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(tableCount: Int) {
        kind = 10
        // One counter, one last-reported state and one output slot per table, all indexed alike by
        // collectChanges.
        val counts = LongArray(tableCount)
        owner = counts

        val states = BooleanArray(tableCount)
        data = states

        target = IntArray(tableCount)

        Arrays.fill(counts, 0L)
        Arrays.fill(states, false)
    }

    constructor(
        cache: DiskLruCache,
        entry: CacheEntry,
    ) {
        // Kind 16 falls into abort's default branch, which uses the lock and one-shot guard shared
        // with commit and newSink.
        kind = 16
        target = cache
        owner = entry
        // Has one written-slot flag per value in the cache.
        data = if (entry.readable) null else BooleanArray(cache.valueCount)
    }
}
