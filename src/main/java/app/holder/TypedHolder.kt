package app.holder

import com.calvitra.android.R

import accessibility.ViewCommand
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import anim.AnimVector
import anim.FloatAnimations
import anim.FloatSpring
import anim.VectorAnimation
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import api.CallInvocation
import api.body
import api.isSuccessful
import api.method
import api.raw
import api.service
import api.tags
import androidx.coordinatorlayout.widget.mDrawStatusBarBackground
import androidx.coordinatorlayout.widget.mLastInsets
import continuation.resumeWith
import checks.Check
import collections.MapFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.g_2
import com.google.firebase.storage.h_2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.bind.gson
import java.lang.reflect.Type
import com.horcrux.svg.h0_2
import component.Component
import component.Dependencies
import com.google.firebase.database.FirebaseDatabase as AppConfig
import continuation.Resumable
import coordinator.ChildLayoutParams
import coroutines.SuspendedCall
import crash.CrashController
import crash.FatalExceptionTask
import crash.TaskUtils
import db.OpenCallback
import di.AppComponent
import encoding.Encodable
import factories.ScopedFactory
import factory.InstanceFactory
import framework.FrameworkOpenHelper
import gzip.GzipInput
import host.ParentHost
import httpclient.ClientBuilder
import httpclient.DiskCache
import httpclient.HttpClient
import httpclient.cache
import image.ImageSource
import insets.InsetAwareView
import insets.a
import insets.b
import insets.c
import logging.HttpLogger
import menu.MenuCallback
import menu.MenuModel
import metadata.MetadataBuilder
import names.DisplayNames
import navbar.NavigationBar
import navigation.ActivityDestination
import navigation.Destination
import navigation.NavigationController
import navigation.NavigationOptions
import navigation.StartDestinationStep
import navigation.findNode
import navigation.getCurrentDestination
import navigation.getGraph
import navbar.selectedListener
import navigation.NavUtils
import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.DataType
import app.checkout.models.ErrorResult as Failure
import app.checkout.models.SuccessResult as Success
import plain.PlainPreferences
import quirks.DeviceQuirk
import quirks.QuirkRegistry
import net.zendezo.CalvitraService as RemoteService
import retrofit2.HttpException
import app.input.TaggedHandler as AppScope
import scoping.CachedProvider
import secure.EncryptedPreferences
import sequences.Sequences
import settings.SettingsProvider
import shared.ConfigHolder
import shared.VectorSpringAnimations
import spring.SpringAnimations
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import support.FloatVectorSpec
import support.NavItemListener
import tensor.TensorData
import text.Printable
import tracking.NetworkLogSink
import tracking.write
import tracking.writer
import util.ResultSupport
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.TimeoutException
import java.util.zip.CRC32
import javax.inject.Provider
import kotlin.KotlinNullPointerException

class TypedHolder : OpenHelperFactory, InstanceFactory, Continuation<Any?, Any?>, MenuCallback,
    OnApplyWindowInsetsListener, VectorAnimation, HttpLogger, ViewCommand, ImageSource, ApiCallback,
    JsonSerializationContext, JsonDeserializationContext {

    @JvmField
    val type: Int

    @JvmField
    var value: Any? = null

    constructor(type: Int, b: Boolean) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(context: Context, name: String) {
        this.type = 12
        var encrypt = true
        try {
            encrypt = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                .getBoolean("cashfree_pg_core_encrypt_pref_enabled", true)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        try {
            if (encrypt) {
                this.value = EncryptedPreferences(context, name)
            } else {
                this.value = PlainPreferences(context, name)
            }
        } catch (e: Exception) {
            this.value = PlainPreferences(context, name)
        }
    }

    constructor(scope: AppScope, config: AppConfig, service: RemoteService) {
        this.type = 10
        this.value = service
    }

    constructor(context: Context) {
        this.type = 7
        val file: File = File(context.getApplicationContext().getCacheDir(), "picasso-cache")
        if (!file.exists()) {
            file.mkdirs()
        }
        var defaultSize: Long = MIN_DISK_CACHE_SIZE
        try {
            val statFs: StatFs = StatFs(file.getAbsolutePath())
            defaultSize = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50
        } catch (e: IllegalArgumentException) {
        }
        // Use 2% of the total disk space, kept between 5 MB and 50 MB
        defaultSize = Math.max(
            Math.min(defaultSize, MAX_DISK_CACHE_SIZE),
            MIN_DISK_CACHE_SIZE
        )
        val builder: ClientBuilder = ClientBuilder()
        builder.cache = DiskCache(file, defaultSize)
        this.value = HttpClient(builder)
    }

    constructor(bitmap: Bitmap?) {
        this.type = 19
        Check.checkNotNull(bitmap, "Cannot load null bitmap.")
        Check.checkArgument("Only supports loading ARGB_8888 bitmaps.", bitmap!!.config == Bitmap.Config.ARGB_8888)
        this.value = bitmap
    }

    constructor(type: Int) {
        this.type = type
        this.value = when (type) {
            3 -> HashSet<Any?>()
            4 -> StringBuilder()
            15 -> MapFactory.withCapacity(10)
            28 -> ByteArrayOutputStream()
            else -> QuirkRegistry.instance.get(DeviceQuirk::class.java)
        }
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject, reference: h_2) {
        this.type = 25
        val builder: MetadataBuilder = MetadataBuilder()
        builder.contentType = g_2.a("")
        builder.cacheControl = g_2.a("")
        builder.contentDisposition = g_2.a("")
        builder.contentEncoding = g_2.a("")
        builder.contentLanguage = g_2.a("")
        builder.customMetadata = g_2.a(Collections.emptyMap<Any?, Any?>())
        this.value = builder
        json.optString("generation")
        json.optString("name")
        json.optString("bucket")
        json.optString("metageneration")
        json.optString("timeCreated")
        json.optString("updated")
        json.optLong("size")
        json.optString("md5Hash")
        if (json.has("metadata") && !json.isNull("metadata")) {
            val metadata: JSONObject = json.getJSONObject("metadata")
            val keys: Iterator<String> = metadata.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                val string: String = metadata.getString(key)
                if (!(builder.customMetadata as g_2).c) {
                    builder.customMetadata = g_2.b(HashMap<Any?, Any?>())
                }
                ((builder.customMetadata as g_2).b as MutableMap<Any?, Any?>).put(key, string)
            }
        }
        val contentType: String? = getStringOrNull("contentType", json)
        if (contentType != null) {
            builder.contentType = g_2.b(contentType)
        }
        val cacheControl: String? = getStringOrNull("cacheControl", json)
        if (cacheControl != null) {
            builder.cacheControl = g_2.b(cacheControl)
        }
        val contentDisposition: String? = getStringOrNull("contentDisposition", json)
        if (contentDisposition != null) {
            builder.contentDisposition = g_2.b(contentDisposition)
        }
        val contentEncoding: String? = getStringOrNull("contentEncoding", json)
        if (contentEncoding != null) {
            builder.contentEncoding = g_2.b(contentEncoding)
        }
        val contentLanguage: String? = getStringOrNull("contentLanguage", json)
        if (contentLanguage != null) {
            builder.contentLanguage = g_2.b(contentLanguage)
        }
    }

    constructor(appComponent: AppComponent) {
        this.type = 8
        val module = appComponent.module
        val dependency = appComponent.dependency
        val clientProvider = appComponent.clientProvider
        val storeProvider = appComponent.storeProvider
        val schedulerProvider = appComponent.schedulerProvider
        this.value = CachedProvider.of(ScopedFactory(module, dependency, clientProvider, storeProvider, schedulerProvider, 1))
    }

    constructor(host: ParentHost) {
        this.type = 11
        this.value = host
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        val animations: FloatAnimations
        this.type = 17
        if (visibilityThreshold != null) {
            animations = VectorSpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            val springAnimations = SpringAnimations()
            animations = springAnimations
            springAnimations.floatSpring = FloatSpring(dampingRatio, stiffness, 0.01f)
        }
        this.value = FloatVectorSpec(animations)
    }

    override fun serialize(src: Any?): JsonElement {
        val gson = (value as TreeTypeAdapter<*>).gson
        val element: JsonElement
        if (src == null) {
            element = JsonNull.INSTANCE
        } else {
            val srcType = src.javaClass
            val writer = JsonTreeWriter()
            gson.toJson(src, srcType, writer)
            element = writer.get()
        }
        return element
    }

    override fun serialize(src: Any?, typeOfSrc: Type): JsonElement = (value as TreeTypeAdapter<*>).gson.toJsonTree(src, typeOfSrc)

    override fun <R> deserialize(json: JsonElement, typeOfT: Type): R = (value as TreeTypeAdapter<*>).gson.fromJson(json, typeOfT)

    override fun create(): Component {
        return Component((value as Provider<*>).get() as Dependencies)
    }

    override fun logNetwork(message: String) {
        (value as NetworkLogSink).writer.write("##NETWORK_LOG##", message)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        when (type) {
            19 -> {
                val sourceBitmap: Bitmap = this.value as Bitmap
                val bitmap: Bitmap = sourceBitmap.copy(sourceBitmap.config, sourceBitmap.isMutable)
                return TypedHolder(bitmap)
            }
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    override fun toTensorImage(dataType: DataType): TensorData {
        val tensorImage: TensorData = TensorData.createDynamic(dataType)
        val shape = IntArray(3)
        val bitmap: Bitmap = this.value as Bitmap
        val width: Int = bitmap.getWidth()
        val height: Int = bitmap.getHeight()
        val pixelCount: Int = width * height
        val pixels: IntArray = IntArray(pixelCount)
        shape[0] = height
        shape[1] = width
        shape[2] = 3
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        when (tensorImage.getDataType().ordinal) {
            0 -> {
                val fArr: FloatArray = FloatArray((pixelCount * 3))
                var i: Int = 0
                while (i < pixelCount) {
                    val pixel = pixels[i]
                    fArr[i * 3] = (pixel shr 16 and 255).toFloat()
                    fArr[(i * 3) + 1] = (pixel shr 8 and 255).toFloat()
                    fArr[(i * 3) + 2] = (pixel and 255).toFloat()
                    i++
                }
                tensorImage.loadArray(fArr, shape)
            }
            2 -> {
                val bArr: ByteArray = ByteArray((pixelCount * 3))
                var pixelIndex: Int = 0
                var offset: Int = pixelIndex // bArr offset
                while (pixelIndex < pixelCount) {
                    val pixel = pixels[pixelIndex]
                    bArr[offset + 0] = (pixel shr 16 and 255).toByte()
                    bArr[offset + 1] = (pixel shr 8 and 255).toByte()
                    bArr[offset + 2] = (pixel and 255).toByte()
                    pixelIndex++
                    offset += 3
                }
                val wrap: ByteBuffer = ByteBuffer.wrap(bArr)
                wrap.order(ByteOrder.nativeOrder())
                var nonNegative: Boolean = false
                var dimension: Int = 0
                while (true) {
                    if (dimension < 3) {
                        if (shape[dimension] < 0) {
                            nonNegative = false
                            break
                        }
                        dimension++
                    } else {
                        nonNegative = true
                        break
                    }
                }
                Check.checkArgument(
                    "Values in TensorBuffer shape should be non-negative.",
                    nonNegative
                )
                val flatSize: Int = TensorData.computeFlatSize(shape)
                Check.checkArgument(
                    "The size of byte buffer and the shape do not match. Expected: " + (
                            tensorImage.getTypeSize() * flatSize
                            ) + " Actual: " + wrap.limit(),
                    wrap.limit() == tensorImage.getTypeSize() * flatSize
                )

                if (tensorImage.isDynamic || Arrays.equals(shape, tensorImage.shape)) {
                    tensorImage.shape = shape.clone()
                    tensorImage.flatSize = flatSize
                    (wrap as Buffer).rewind()
                    tensorImage.buffer = wrap
                } else {
                    throw IllegalArgumentException()
                }
            }
            else -> throw IllegalStateException(
                StringBuilder()
                    .append("The type of TensorBuffer, ")
                    .append(tensorImage.buffer)
                    .append(", is unsupported.").toString()
            )
        }
        return tensorImage
    }

    override fun getBytesPerPixel(): Int {
        val config: Bitmap.Config? = (this.value as Bitmap).config
        val result: Int
        if (config == Bitmap.Config.ARGB_8888) {
            result = 1
        } else if (config == Bitmap.Config.ALPHA_8) {
            result = 2
        } else {
            throw IllegalArgumentException("Bitmap configuration: " + config + ", is not supported yet.")
        }
        return result
    }

    override fun applyMeteredConfiguration(config: ConfigHolder): OpenHelper {
        val callback = config.callback as OpenCallback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val context = value as Context?
        if (context == null) {
            throw IllegalArgumentException("Must set a non-null context to create the configuration.")
        }
        val name = config.name as String?
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        val noBackupConfig = ConfigHolder(context, name, callback, true)
        return FrameworkOpenHelper(
            noBackupConfig.context as Context,
            noBackupConfig.name as String?,
            noBackupConfig.callback as OpenCallback,
            noBackupConfig.useNoBackupDirectory
        )
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val navigationBar = value as NavigationBar
        val listener = navigationBar.selectedListener
        var handled = false
        if (listener != null) {
            val navController = (listener as NavItemListener).navController as NavigationController
            val currentDestination: Destination = navController.getCurrentDestination()!!
            val parent = currentDestination.parent!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            if (parent.findNode(item.itemId, parent, false) is ActivityDestination) {
                // anim resources
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                // animator resources
                enterAnim = 2130837538
                exitAnim = 2130837539
                popEnterAnim = 2130837540
                popExitAnim = 2130837541
            }
            val popUpTo: Int
            val popUpToInclusive: Boolean
            if ((item.order and 0x30000) == 0) {
                popUpTo = (Sequences.last(Sequences.generate(navController.getGraph(), StartDestinationStep.INSTANCE)) as Destination).id
                popUpToInclusive = true
            } else {
                popUpTo = -1
                popUpToInclusive = false
            }
            val options = NavigationOptions(true, true, popUpTo, false, popUpToInclusive, enterAnim, exitAnim, popEnterAnim, popExitAnim)
            try {
                navController.navigate(item.itemId, null, options)
                val destination = navController.getCurrentDestination()
                if (destination != null && NavUtils.matchesDestination(destination, item.itemId)) {
                    return handled
                }
            } catch (e: IllegalArgumentException) {
                val itemId = item.itemId
                Log.i(
                    "NavigationUI",
                    h0_2.r(
                        "Ignoring onNavDestinationSelected for MenuItem ", DisplayNames.getDisplayName(navController.context, itemId),
                        " as it cannot be found from the current destination "
                    ).append(navController.getCurrentDestination()).toString(), e
                )
            }
            handled = true
        }
        return handled
    }

    fun build(): MetadataBuilder {
        val builder: MetadataBuilder = MetadataBuilder()
        builder.contentType = g_2.a("")
        builder.cacheControl = g_2.a("")
        builder.contentDisposition = g_2.a("")
        builder.contentEncoding = g_2.a("")
        builder.contentLanguage = g_2.a("")
        builder.customMetadata = g_2.a(Collections.emptyMap<Any?, Any?>())
        val source: MetadataBuilder = this.value as MetadataBuilder
        Preconditions.checkNotNull(source)
        builder.contentType = source.contentType as g_2
        builder.cacheControl = source.cacheControl as g_2
        builder.contentDisposition = source.contentDisposition as g_2
        builder.contentEncoding = source.contentEncoding as g_2
        builder.contentLanguage = source.contentLanguage as g_2
        builder.customMetadata = source.customMetadata as g_2
        return builder
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatVectorSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatVectorSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (value as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatVectorSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    fun writeEncoded(encodable: Encodable) {
        try {
            (value as ByteArrayOutputStream).write(encodable.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    fun write(bytes: ByteArray) {
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        val failure = ResultSupport.failure(t)
        (value as SuspendedCall).resumeWith(failure)
    }

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val successful = response.raw.isSuccessful()
        val continuation: Resumable = value as SuspendedCall
        if (successful) {
            val body = response.body
            if (body == null) {
                val invocation = CallInvocation::class.java.cast(call.request().tags.get(CallInvocation::class.java))!!
                continuation.resumeWith(
                    ResultSupport.failure(
                        KotlinNullPointerException(
                            "Response from " + invocation.service.getName() + "." +
                                invocation.method.getName() + " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(body)
            }
        } else {
            continuation.resumeWith(ResultSupport.failure(HttpException(response)))
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    fun onUncaughtException(settingsProvider: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(FatalExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider))
            try {
                TaskUtils.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    fun registerProvider(modulesRelated: Class<*>?, provider: Provider<*>?) {
        val t: LinkedHashMap<Class<*>?, Provider<*>?> = value as LinkedHashMap<Class<*>?, Provider<*>?>
        if (provider == null) {
            throw NullPointerException("provider")
        }
        t.put(modulesRelated, provider)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            16 -> {
                val layout = value as CoordinatorLayout
                var result = insets
                if (!Objects.equals(layout.mLastInsets, result)) {
                    layout.mLastInsets = result
                    val top = result.systemWindowInsetTop
                    var i = 0
                    val drawBackground: Boolean
                    if (top > 0) {
                        drawBackground = true
                    } else {
                        drawBackground = false
                    }
                    layout.mDrawStatusBarBackground = drawBackground
                    layout.setWillNotDraw(!drawBackground && layout.background == null)
                    if (!result.isConsumed) {
                        val childCount = layout.childCount
                        while (i < childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                val behavior = (child.layoutParams as ChildLayoutParams).behavior
                                if (behavior != null) {
                                    result = behavior.onApplyWindowInsets(layout, child, result)
                                    if (result.isConsumed) {
                                        break
                                    }
                                }
                            }
                            i++
                        }
                    }
                    layout.requestLayout()
                }
                return result
            }
            else -> {
                val leftInset = insets.a()
                val insetView = value as InsetAwareView
                insetView.leftInset = leftInset
                insetView.bottomInset = insets.b()
                insetView.rightInset = insets.c()
                insetView.applyInsets()
                return insets
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val wrapper = value as ResultSupport
        if (!successful) {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                    Preconditions.checkNotNull(task.exception).message +
                    "\n\n Failing open with a fake token."
            )
            return wrapper.callWithToken("NO_RECAPTCHA")
        }
        return wrapper.callWithToken(task.result as String)
    }

    override fun toString(): String {
        val s: String
        when (type) {
            4 -> {
                s = (value as Appendable).toString()
            }
            else -> {
                s = super.toString()
            }
        }
        return s
    }

    fun readByte(): Int {
        val input = value as GzipInput
        val limit = input.limit
        var position = input.position
        val result: Int
        if (limit - position > 0) {
            result = input.buffer[position].toInt() and 0xff
            position++
            input.position = position
        } else {
            result = input.source.readUnsignedByte()
        }
        input.crc.update(result)
        input.totalRead++
        return result
    }

    override fun onAdEvent(view: View): Boolean {
        val t: DrawerLayout = (this.value as DrawerLayout)
        if (t.isDrawerOpen(view) && t.getDrawerLockMode(view) != 2) {
            t.closeDrawer(view)
            return true
        }
        return false
    }

    fun readUnsignedShort(): Int {
        return readByte() or (readByte() shl 8)
    }

    fun available(): Int {
        val input = value as GzipInput
        return input.limit - input.position + input.source.remaining
    }

    suspend fun request(key: String): Any {
        return try {
            val response = (value as RemoteService).fetch(key)
            if (response.raw.isSuccessful()) Success(Unit) else Failure(null)
        } catch (e: Exception) {
            Failure(null)
        }
    }

    /** The name the sign-in job and its continuation call [request] by. */
    suspend fun fetchSuspending(key: String): Any = request(key)

    fun write(oByte: Int) {
        val t: ByteArrayOutputStream = value as ByteArrayOutputStream

        t.write(oByte.ushr(24).toByte().toInt())
        t.write(oByte.ushr(16).toByte().toInt())
        t.write(oByte.ushr(8).toByte().toInt())
        t.write(oByte.toByte().toInt())
    }

    companion object {
        private const val MIN_DISK_CACHE_SIZE: Long = 5242880L

        private const val MAX_DISK_CACHE_SIZE: Long = 52428800L // 50 MB

        @JvmStatic
        fun asString(printable: Printable): String {
            val holder = TypedHolder(4)
            printable.appendTo(holder)
            return (holder.value as Appendable).toString()
        }

        // Skips the given number of bytes while still feeding them into the checksum
        @JvmStatic
        fun skipBytes(holder: TypedHolder, count: Int) {
            val input = holder.value as GzipInput
            val buffered = input.limit - input.position
            val crc: CRC32 = input.crc
            val remaining: Int
            if (buffered > 0) {
                val min = Math.min(buffered, count)
                val position = input.position
                crc.update(input.buffer, position, min)
                input.position += min
                remaining = count - min
            } else {
                remaining = count
            }
            if (remaining > 0) {
                val bytes = ByteArray(512)
                var offset = 0
                while (offset < remaining) {
                    val min = Math.min(remaining - offset, 512)
                    input.source.readFully(0, min, bytes)
                    crc.update(bytes, 0, min)
                    offset += min
                }
            }
            input.totalRead += count
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            if (json.has(key) && !json.isNull(key)) {
                return json.getString(key)
            }
            return null
        }
    }
}
