package app.data

import activityevents.ActivityListener
import activityevents.ListenerDispatchTask
import activityholder.ActivityProviderHolder
import activityprovider.CurrentActivityProvider

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimatedImageDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.preference.PreferenceManager
import android.view.Surface

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

import app.util3.AppHelpers

import cameracompat.CameraDeviceHelper
import cameracompat.InputConfigurationHolder
import cameracompat.SessionConfig

import cameraimpl.SessionHolder
import cameraimpl.SheetSlot
import cameraimpl.StringConcat

import cameraparams.OutputConfigWrapper
import cameraparams.SessionSetup

import coroutines.AppScope
import coroutines.CoroutineBuilders

import decode.ImageDecodeListener
import app.image.ResourceWrapper

import futures.ResultCallback

import items.ItemList

import java.util.concurrent.ConcurrentHashMap

import java.io.IOException
import java.io.OutputStream
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import app.init.DispatchLambda

import listeners.ListenerSource

import options.DecodeOptions

import reflection.KClassKey

import registry.ListenerRegistry

import runtime.RuntimeContext

import tree.BranchNode
import tree.HashBuilder
import tree.HashingVisitor
import tree.LeafValueNode
import tree.NodeKey
import tree.TreeNode

/**
 * Multi-purpose holder: [type] selects the behaviour, [primary] and [secondary] hold its state.
 */
open class DataHelper : SqlQueryHolder, ResultCallback, ListenerSource {

    val type: Int
    val primary: Any?
    val secondary: Any?

    constructor(primary: Any?, secondary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    constructor(posts: List<*>, hashes: List<*>) {
        this.type = 6
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        this.primary = posts
        this.secondary = hashes
    }

    constructor(currentActivityProvider: CurrentActivityProvider) {
        this.type = 11
        this.primary = ActivityProviderHolder(currentActivityProvider)
        AtomicInteger()
        this.secondary = ListenerRegistry(10)
        CoroutineBuilders.launch(AppScope.instance, null, 0, ListenerDispatchTask(this, null), 3)
    }

    constructor(context: RuntimeContext) {
        this.type = 2
        this.primary = context.eventTarget
        this.secondary = context.logger("EventRaiser")
    }

    constructor(cameraDevice: CameraDevice, sessionConfig: SessionConfig) {
        this.type = 7
        this.primary = cameraDevice
        this.secondary = sessionConfig
    }

    constructor(context: Context, key: String?, preferencesName: String?) {
        this.type = 3
        this.primary = key
        val applicationContext = context.applicationContext
        if (preferencesName == null) {
            this.secondary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            this.secondary = applicationContext.getSharedPreferences(preferencesName, 0).edit()
        }
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> {
                // Base64 alphabet and the reverse lookup table for ASCII characters (-1 = invalid)
                val encodingTable = byteArrayOf(
                    65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
                    85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
                    111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55,
                    56, 57, 43, 47
                )
                this.primary = encodingTable
                val decodingTable = ByteArray(128)
                this.secondary = decodingTable
                for (i in decodingTable.indices) {
                    decodingTable[i] = -1
                }
                for (i in encodingTable.indices) {
                    decodingTable[encodingTable[i].toInt()] = i.toByte()
                }
            }

            else -> {
                this.primary = ConcurrentHashMap<String, Int>()
                this.secondary = AtomicInteger(0)
            }
        }
    }

    constructor(sessionHolder: SessionHolder, slot: SheetSlot) {
        this.type = 4
        this.secondary = sessionHolder
        this.primary = slot
    }

    companion object {
        @JvmStatic
        fun checkOutputConfigurations(cameraDevice: CameraDevice, sessionSetup: SessionSetup) {
            val params = sessionSetup.params
            Objects.requireNonNull(params.stateCallback())
            val list = params.outputConfigurations()
            if (list == null) {
                throw IllegalArgumentException("Invalid output configurations")
            } else if (params.executor() == null) {
                throw IllegalArgumentException("Invalid executor")
            } else {
                val cameraId = cameraDevice.id
                for (output in list) {
                    val physicalCameraId = output.impl.physicalCameraId()
                    if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                        AppHelpers.logWarning(
                            "CameraDeviceCompat",
                            StringConcat.concat(
                                "Camera ",
                                cameraId,
                                ": Camera doesn't support physicalCameraId ",
                                physicalCameraId,
                                ". Ignoring."
                            )
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun wrapList(list: List<Any?>): ItemList {
            return if (list.isEmpty()) {
                ItemList.EMPTY
            } else {
                ItemList(list)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions
        ): ResourceWrapper {
            val listener = ImageDecodeListener(width, height, options)
            val decodeDrawable = ImageDecoder.decodeDrawable(source, listener)
            return if (decodeDrawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $decodeDrawable")
            } else {
                ResourceWrapper(decodeDrawable, 3)
            }
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean = c == '\n' || c == '\r' || c == '\t' || c == ' '

        @JvmStatic
        fun skipWhitespace(start: Int, end: Int, s: String): Int {
            var i = start
            while (i < end && isWhitespace(s[i])) {
                i++
            }
            return i
        }

        @JvmStatic
        fun updateHash(node: TreeNode, builder: HashBuilder) {
            if (node.isLeafNode()) {
                val leaf = node as LeafValueNode
                builder.ensureRange()
                builder.lastLeafDepth = builder.currentDepth
                builder.buffer.append(leaf.hashRepresentation(2))
                builder.needsSeparator = true
                val strategy = builder.splitStrategy
                if (builder.buffer.length > strategy.threshold) {
                    if (builder.pathAt(builder.currentDepth).isEmpty() ||
                        !builder.pathAt(builder.currentDepth).lastKey().equals(NodeKey.SPECIAL)
                    ) {
                        builder.endRange()
                    }
                }
            } else {
                if (node.isEmpty()) {
                    throw IllegalArgumentException("Can't calculate hash on empty node!")
                } else if (node is BranchNode) {
                    node.forEachChild(HashingVisitor(builder), true)
                } else {
                    throw IllegalStateException("Expected children node, but got: $node")
                }
            }
        }

        @JvmStatic
        fun collectValues(list: List<OutputConfigWrapper>): ArrayList<Surface> {
            val arrayList = ArrayList<Surface>(list.size)
            for (output in list) {
                val surface = output.impl.surface()
                arrayList.add(surface)
            }
            return arrayList
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    override fun bindArgs(e: SqlStatement) {
        val objArr = this.secondary as Array<Any?>?
        if (objArr != null) {
            for (i in objArr.indices) {
                val obj = objArr[i]
                // statement arguments are 1-based
                val i2 = i + 1
                when (obj) {
                    null -> e.bindNull(i2)
                    is ByteArray -> e.bindBlob(i2, obj)
                    is Float -> e.bindDouble(obj.toDouble(), i2)
                    is Double -> e.bindDouble(obj, i2)
                    is Long -> e.bindLong(i2, obj)
                    is Int -> e.bindLong(i2, obj.toLong())
                    is Short -> e.bindLong(i2, obj.toLong())
                    is Byte -> e.bindLong(i2, obj.toLong())
                    is String -> e.bindString(i2, obj)
                    is Boolean -> {
                        e.bindLong(i2, if (obj) 1L else 0L)
                    }

                    else -> throw IllegalArgumentException(
                        "Cannot bind $obj at index $i2 Supported types: null, byte[], float, double, long, int, short, byte, string"
                    )
                }
            }
        }
    }

    override fun getSql(): String = primary as String

    override fun addListener(listener: ActivityListener) {
        (secondary as ListenerRegistry).register(listener)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun createSession(
        sessionSetup: SessionSetup
    ) {
        val cameraDevice = primary as CameraDevice
        checkOutputConfigurations(cameraDevice, sessionSetup)
        val params = sessionSetup.params
        val inputConfiguration = InputConfigurationHolder(params.executor(), params.stateCallback())
        val surfaces = collectValues(params.outputConfigurations())
        val sessionConfig = secondary as SessionConfig
        val inputConfigWrapper = params.inputConfiguration()
        val handler = sessionConfig.handler

        try {
            if (inputConfigWrapper == null) {
                if (params.sessionType() == 1) {
                    cameraDevice.createConstrainedHighSpeedCaptureSession(
                        surfaces,
                        inputConfiguration,
                        handler
                    )
                } else {
                    try {
                        cameraDevice.createCaptureSession(
                            surfaces,
                            inputConfiguration,
                            handler
                        )
                    } catch (e: CameraAccessException) {
                        throw CameraAccessExceptionCompat(e)
                    }
                }
            } else {
                val reprocessInput = Objects.requireNonNull(inputConfigWrapper.impl.inputConfiguration)
                cameraDevice.createReprocessableCaptureSession(
                    reprocessInput,
                    surfaces,
                    inputConfiguration,
                    handler
                )
            }
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    @Throws(IOException::class)
    fun decodeBase64ToStream(s: String, outputStream: OutputStream): Int {
        val buffer = ByteArray(54)
        var sLen = s.length
        while (sLen > 0 && isWhitespace(s[sLen - 1])) {
            sLen--
        }

        if (sLen == 0) {
            return 0
        }

        // everything before the last four significant characters is decoded in full quanta
        var bufLen = sLen
        var j = 0
        while (bufLen > 0 && j != 4) {
            if (!isWhitespace(s[bufLen - 1])) {
                j++
            }
            bufLen--
        }

        var i = skipWhitespace(0, bufLen, s)
        var out = 0
        var decoded = 0
        val decodingTable = this.secondary as ByteArray
        while (i < bufLen) {
            val b0 = decodingTable[s[i].code].toInt()

            val idx1 = skipWhitespace(i + 1, bufLen, s)
            val b1 = decodingTable[s[idx1].code].toInt()

            val idx2 = skipWhitespace(idx1 + 1, bufLen, s)
            val b2 = decodingTable[s[idx2].code].toInt()

            val idx3 = skipWhitespace(idx2 + 1, bufLen, s)
            val next = idx3 + 1
            val b3 = decodingTable[s[idx3].code].toInt()
            if ((b0 or b1 or b2 or b3) < 0) {
                throw IOException(
                    "invalid characters encountered in base64 data"
                )
            }
            buffer[out] = ((b0 shl 2) or (b1 shr 4)).toByte()
            val index = out + 2
            buffer[out + 1] = ((b1 shl 4) or (b2 shr 2)).toByte()
            out += 3
            buffer[index] = (b3 or (b2 shl 6)).toByte()
            decoded += 3
            if (out == 54) {
                outputStream.write(buffer)
                out = 0
            }
            i = skipWhitespace(next, bufLen, s)
        }

        if (out > 0) {
            outputStream.write(buffer, 0, out)
        }

        val pos1 = skipWhitespace(i, sLen, s)
        val pos2 = skipWhitespace(pos1 + 1, sLen, s)
        val pos3 = skipWhitespace(pos2 + 1, sLen, s)
        val pos4 = skipWhitespace(pos3 + 1, sLen, s)

        val inChar1 = s[pos1]
        val inChar2 = s[pos2]
        val inChar3 = s[pos3]
        val inChar4 = s[pos4]

        var tail = 2
        if (inChar3 == '=') {
            if (inChar4 != '=') {
                throw IOException(
                    "invalid characters encountered at end of base64 data"
                )
            }
            val i1 = decodingTable[inChar1.code].toInt()
            val i2 = decodingTable[inChar2.code].toInt()
            if ((i1 or i2) < 0) {
                throw IOException(
                    "invalid characters encountered at end of base64 data"
                )
            }
            outputStream.write((i1 shl 2) or (i2 shr 4))
            tail = 1
        } else if (inChar4 == '=') {
            val i1 = decodingTable[inChar1.code].toInt()
            val i2 = decodingTable[inChar2.code].toInt()
            val i3 = decodingTable[inChar3.code].toInt()
            if ((i1 or i2 or i3) < 0) {
                throw IOException(
                    "invalid characters encountered at end of base64 data"
                )
            }
            outputStream.write((i1 shl 2) or (i2 shr 4))
            outputStream.write((i2 shl 4) or (i3 shr 2))
        } else {
            val i1 = decodingTable[inChar1.code].toInt()
            val i2 = decodingTable[inChar2.code].toInt()
            val i3 = decodingTable[inChar3.code].toInt()
            val i4 = decodingTable[inChar4.code].toInt()
            if ((i1 or i2 or i3 or i4) < 0) {
                throw IOException(
                    "invalid characters encountered at end of base64 data"
                )
            }
            outputStream.write((i1 shl 2) or (i2 shr 4))
            outputStream.write((i2 shl 4) or (i3 shr 2))
            outputStream.write(i4 or (i3 shl 6))
            tail = 3
        }
        return decoded + tail
    }

    fun getOrComputeKey(kClass: KClassKey): Int {
        val cache = this.primary as ConcurrentHashMap<String, Int>
        val key = kClass.qualifiedName()!!
        val dispatchLambda = DispatchLambda(this, 26)

        val integer = cache[key]
        return if (integer == null) {
            synchronized(cache) {
                var num = cache[key]
                if (num == null) {
                    val computed = dispatchLambda.invoke(key)
                    cache.putIfAbsent(key, (computed as Number).toInt())
                    num = computed as Int
                }
                num
            }
        } else {
            integer
        }
    }

    override fun onFailure(e: Throwable) {
        when (this.type) {
            4 -> {}
            else -> {
                throw IllegalStateException(
                    "Future should never fail. Did it get completed by GC?",
                    e
                )
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when (this.type) {
            4 -> {
                val sessionHolder = this.secondary as SessionHolder
                sessionHolder.pendingSessions.remove(this.primary as SheetSlot)
                var z: Boolean
                val n = StringConcat.ordinal(sessionHolder.state)
                z = if (n == 5) {
                    true
                } else if (n == 6) {
                    sessionHolder.statusCode != 0
                } else {
                    n == 7
                }
                if (z && sessionHolder.canCloseDevice()) {
                    val device = sessionHolder.cameraDevice
                    if (device != null) {
                        CameraDeviceHelper.closeDevice(device)
                        sessionHolder.cameraDevice = null
                    }
                }
            }

            else -> {
                (this.primary as Surface).release()
                (this.secondary as SurfaceTexture).release()
            }
        }
    }

}
