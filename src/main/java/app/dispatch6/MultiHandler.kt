package app.dispatch6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androiddispatch.HandlerContext
import annotations.AnnotationDescriptor
import bins.Bin
import bridge.Promise
import buffers.ByteSequence
import buffers.DataBuffer
import builtins.BuiltIns
import builtins.FqNames
import callbacks.MultiCallback
import calls.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import calls.ExecutorCall
import camera.ImageAnalyzer
import camera.ImageFrame
import checkoutcallbacks.ConfigCallback
import checks.Preconditions
import classkinds.ClassKinds
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.hidden.analytics.UserEvents
import com.cashfree.pg.core.hidden.repo.ConfigRepo
import com.cashfree.pg.core.hidden.repo.ReconRepo
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.maps.internal.EncodedPolylineInstanceCreator
import com.horcrux.svg.h0_2
import constants.AnnotationValue
import constants.ArrayValue
import constants.ByteValue
import constants.CharValue
import constants.ClassLiteralValue
import constants.ConstantValue
import constants.EnumValue
import constants.ErrorValue
import constants.IntValue
import constants.LongValue
import constants.ScalarValue
import constants.ShortValue
import constants.StringValue
import constants.TypedArrayValue
import constants.UnsignedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import coroutines.Launcher
import dberrors.DatabaseError
import descriptorimpl.Constructor
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.NamedDescriptor
import descriptorimpl.ValueParameter
import descriptorimpl.VariableDescriptor
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import app.request.Disposable
import errorgroups.ErrorGroup
import errortypes.ErrorTypes
import factories.ValueFactory
import fetch.FetchModule
import fetch.FetchTags
import frames.ErrorCode
import io.ktor.http.HeadersBuilder
import http.Callback
import http.HttpCall
import io.ktor.client.statement.HttpResponse
import okhttp3.ResponseBody
import httpimpl.RealCall
import imageutil.ImageUtil
import itemparsers.ItemParser
import items.Item
import items.ListResponse
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import jsonformat.JsonFormat
import keysetio.KeysetSource
import keysetproto.EncryptedKeyset
import keysetproto.KeyMaterialType
import keysetproto.KeyStatus
import keysetproto.Keyset
import keysetproto.KeysetKey
import keysetproto.OutputPrefixType
import keysets.Aead
import keysets.KeysetUtil
import keysets.PrimaryEntry
import keysets.PrimitiveWrapper
import keysets.Registry
import kotlin.reflect.KClass
import kotlin.reflect.KType
import layoutnode.DelegatingNode
import layoutnode.LayoutNode
import layoutnode.NodeKinds
import layoutnode.NodeSet
import layoutnode.PositionAwareNode
import listeners.RequestResultListener
import lookup.ModuleLookup
import maindispatch.MainDispatcherLoader
import mainthread.Listener
import metadata.Flags
import metadata.NameResolver
import modifier.ModifierNode
import monitoring.MonitoringAnnotations
import multi.MultiBuilder
import nodesets.TrackedSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.JsonParser
import passport.PassportDetector
import paymentmodes.PaymentModeUtil
import primitives.PrimitiveSet
import protometa.ProtoAnnotation
import protometa.ProtoArgument
import protometa.ProtoValue
import protometa.ValueType
import repo.Repo
import repo.UserWrite
import requests.ClearRequestJob
import requestutils.RequestDelegates
import resolvers.NameResolvers
import responses.ParsedResponse
import results.FieldResult
import results.Outcome
import serialformat.Serializer
import kotlinx.serialization.StringFormat
import serializercache.CacheHolder
import serializercache.ClassCache
import serializercache.ParametrizedCache
import serializercache.TypeEntries
import serializercache.TypeWrapper
import session.CheckoutSession
import settings.Settings
import okio.Source
import stacktrace.TrimmingStrategy
import statuses.Status
import targets.ViewTarget
import transport.SettingId
import transport.Transport
import trimmers.FallbackTrimmer
import types.KotlinType
import okhttp3.HttpUrl
import vectors.MutableVector
import wrappers.Wrapper

class MultiHandler : Disposable, ParametrizedCache, CallAdapter, com.google.gson.internal.p_2, Converter, TrimmingStrategy, Callback, ImageAnalyzer, JsonParser, RequestResultListener, Outcome {

    companion object {

        @JvmStatic
        @Throws(CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun readEncrypted(source: KeysetSource, aead: Aead): MultiHandler {
            val associatedData = ByteArray(0)
            val encrypted = EncryptedKeyset.parseFrom(source.read(), com.google.crypto.tink.shaded.protobuf.q_2.a())
            if (encrypted.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset = try {
                val parsed = Keyset.parseFrom(
                    aead.decrypt(encrypted.encryptedKeyset().toByteArray(), associatedData),
                    com.google.crypto.tink.shaded.protobuf.q_2.a()
                )
                if (parsed.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                parsed
            } catch (e1: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return MultiHandler(keyset)
        }

        // Hex dump of the buffer, cut to its first 64 bytes.
        @JvmStatic
        fun toLogString(buffer: DataBuffer): String {
            val size = buffer.size
            if (size <= 64L) {
                return buffer.readAll().hex()
            }
            return buffer.read(Math.min(size, 64L).toInt()).hex() + "..."
        }

        @JvmStatic
        fun sendEvent(handler: MultiHandler, events: UserEvents, response: CFErrorResponse?) {
            val eventAttr = HashMap<String, String>()
            if (response != null) {
                eventAttr["error_code"] = response.code
                eventAttr["error_message"] = response.message
            }
            AnalyticsUtil.addEvent(events, eventAttr)
        }

        // Notifies the position-aware nodes of this node and then of all its children.
        @JvmStatic
        fun dispatchOnPositioned(node: LayoutNode) {
            val delegate = node.layoutDelegate
            if (delegate.state == 5 && !delegate.measurePending && !delegate.layoutPending && !node.deactivated && node.isPlaced()) {
                val first = node.nodes.head as ModifierNode
                if ((first.aggregateChildKindSet and 0x100) != 0) {
                    var head: ModifierNode? = first
                    while (head != null) {
                        if ((head.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = head
                            var stack: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onGloballyPositioned(NodeKinds.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var child: ModifierNode? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeKinds.pop(stack)
                            }
                        }
                        if ((head.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            node.needsPositionDispatch = false
            var i = 0
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                do {
                    dispatchOnPositioned(content[i] as LayoutNode)
                    i++
                } while (i < size)
            }
        }
    }

    @JvmField
    val kind: Int

    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = first
        this.primary = second
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    constructor(listener: Listener) {
        this.kind = 9
        this.secondary = Handler(Looper.getMainLooper())
        this.primary = listener
    }

    constructor(loader: Serializer, serializer: Wrapper) {
        this.kind = 10
        this.primary = loader
        this.secondary = serializer
    }

    constructor(bin: Bin) {
        this.kind = 17
        this.primary = bin
        this.secondary = ItemParser(1)
    }

    constructor(code: Int?, results: List<FieldResult>) {
        this.kind = 29
        this.primary = code
        val errors = results.map { it.error }
        this.secondary = ErrorGroup(errors.toList().toTypedArray(), 15)
    }

    constructor(context: Context, passportDetector: PassportDetector) {
        this.kind = 16
        this.primary = passportDetector
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                this.primary = TrackedSet(15)
                this.secondary = TrackedSet(15)
            }

            19 -> {
                this.primary = MutableVector(arrayOfNulls<LayoutNode>(16))
            }

            21 -> {
                this.primary = MutableVector(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any?>()
            }

            27 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ArrayList<Any?>()
            }

            else -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
        }
    }

    constructor(handlers: Array<TrimmingStrategy>) {
        this.kind = 13
        this.primary = handlers
        this.secondary = FallbackTrimmer()
    }

    constructor(context: Context) {
        this.kind = 28
        this.primary = context
        this.secondary = "image_manager_disk_cache"
    }

    constructor(source: Source, factory: ValueFactory) {
        this.kind = 1
        val lazyValue = lazy(factory)
        this.primary = source
        this.secondary = lazyValue
    }

    constructor(builder: RequestBuilder) {
        this.kind = 15
        this.primary = builder.url as HttpUrl
        val headersBuilder = builder.headers as HeadersBuilder
        this.secondary = Wrapper(headersBuilder)
    }

    constructor(module: ModuleDescriptor, notFoundClasses: MultiBuilder) {
        this.kind = 24
        this.primary = module
        this.secondary = notFoundClasses
    }

    constructor(level: Level) {
        this.kind = 12
        val logger = Logger.getLogger(Transport::class.java.name)
        Preconditions.checkNotNull(level, "level")
        this.secondary = level
        Preconditions.checkNotNull(logger, "logger")
        this.primary = logger
    }

    constructor(service: ExecutorService, d_: com.cashfree.pg.network.d_2) {
        this.kind = 22
        this.primary = ConfigRepo(service, d_)
        this.secondary = ReconRepo(service, d_)
    }

    constructor(status: Status, value: Any?) {
        this.kind = 8
        Preconditions.checkNotNull(status, "status")
        this.primary = status
        this.secondary = value
    }

    constructor(requestId: UUID, target: ViewTarget) {
        this.kind = 3
        this.primary = requestId
        this.secondary = target
    }

    constructor(producer: (KClass<Any>, List<KType>) -> Serializer?) {
        this.kind = 5
        this.primary = producer
        this.secondary = ClassCache()
    }

    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        this.kind = 4
        val size = colors.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index]
            (secondary as FloatArray)[index] = positions[index]
        }
    }

    constructor(startColor: Int, endColor: Int) {
        this.kind = 4
        this.primary = intArrayOf(startColor, endColor)
        this.secondary = floatArrayOf(0f, 1f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 4
        this.primary = intArrayOf(startColor, centerColor, endColor)
        this.secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(keyset: Keyset) {
        this.kind = 26
        this.primary = keyset
        this.secondary = MonitoringAnnotations.EMPTY
    }

    fun fetchConfig(payment: CFDropCheckoutPayment, callback: ConfigCallback) {
        val modes = PaymentModeUtil.toModeSet(CheckoutSession.instance.current().cfuiPaymentModes.enabledPaymentModes)
        val handler = MultiCallback(this, modes, callback, 27, 0.toByte())
        val joined = PaymentModeUtil.join(modes)
        val repo = primary as ConfigRepo
        repo.setPaymentModes(joined)
        repo.getConfigData(payment, handler)
    }

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(primitiveClass: Class<*>): Any? {
        val wrapper = Registry.wrappers.get(primitiveClass) as PrimitiveWrapper?
        val inputClass: Class<*>? = wrapper?.inputClass()
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val marker = KeysetUtil.MARKER
        val keyset = primary as Keyset
        val primaryKeyId = keyset.primaryKeyId()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        for (key in keyset.keyList()) {
            if (key.status() != KeyStatus.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.keyId()))
            }
            if (key.outputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.keyId()))
            }
            if (key.status() == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.keyId()))
            }
            if (key.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.keyData().keyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = MultiBuilder()
        builder.entries = ConcurrentHashMap<Any, Any>()
        builder.primitiveClass = inputClass
        builder.annotations = MonitoringAnnotations.EMPTY
        if (builder.entries as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.annotations = secondary as MonitoringAnnotations
        for (key in keyset.keyList()) {
            if (key.status() == KeyStatus.ENABLED) {
                val keyData = key.keyData()
                val logger = Registry.logger
                val primitive = Registry.getPrimitive(keyData.typeUrl(), keyData.value(), inputClass)
                if (key.keyId() == keyset.primaryKeyId()) {
                    builder.addPrimitive(primitive, key, true)
                    continue
                }
                builder.addPrimitive(primitive, key, false)
            }
        }
        val entries = builder.entries as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primaryEntry = builder.primary as PrimaryEntry?
        val annotations = builder.annotations as MonitoringAnnotations?
        val builtClass = builder.primitiveClass as Class<*>
        val primitiveSet = PrimitiveSet()
        primitiveSet.entries = entries
        primitiveSet.primary = primaryEntry
        primitiveSet.annotations = annotations
        builder.entries = null
        val setWrapper = Registry.wrappers.get(primitiveClass) as PrimitiveWrapper?
            ?: throw GeneralSecurityException("No wrapper found for " + builtClass.name)
        if (setWrapper.inputClass() != builtClass) {
            throw GeneralSecurityException("Wrong input primitive class, expected " + setWrapper.inputClass() + ", got " + builtClass)
        }
        return setWrapper.wrap(primitiveSet)
    }

    fun isEnabled(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<Any?> {
        val holder = (secondary as ClassCache).get(key.java) as CacheHolder
        val existing = holder.ref.get()
        val entries = (if (existing == null) holder.getOrSet { TypeEntries() } else existing) as TypeEntries
        val wrappedTypes = types.map { TypeWrapper(it) }
        val serializers = entries.map as ConcurrentHashMap<Any, Any>
        val cached = serializers.get(wrappedTypes) ?: run {
            val result = runCatching {
                (primary as (KClass<Any>, List<KType>) -> Serializer?).invoke(key, types) as Serializer?
            }
            serializers.putIfAbsent(wrappedTypes, result) ?: result
        }
        return cached as Result<Any?>
    }

    fun isNotEmpty(): Boolean {
        return !(((secondary as TrackedSet).nodes as NodeSet).isEmpty() && ((primary as TrackedSet).nodes as NodeSet).isEmpty())
    }

    fun logData(direction: Int, streamId: Int, buffer: DataBuffer, length: Int, endStream: Boolean) {
        if (isEnabled()) {
            val message = h0_2.H(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + toLogString(buffer)
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteSequence) {
        if (isEnabled()) {
            val prefix = h0_2.H(direction)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = DataBuffer()
            buffer.write(debugData)
            val message = prefix + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code + " length=" + length + " bytes=" + toLogString(buffer)
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun logPing(direction: Int, data: Long) {
        if (isEnabled()) {
            val message = h0_2.H(direction) + " PING: ack=false bytes=" + data
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isEnabled()) {
            val message = h0_2.H(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun logSettings(direction: Int, settings: Settings) {
        if (isEnabled()) {
            val builder = StringBuilder().append(h0_2.H(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingId, Int>(SettingId::class.java)
            for (id in SettingId.values()) {
                if (settings.isSet(id.index)) {
                    map.put(id, settings.values[id.index])
                }
            }
            val message = builder.append(map.toString()).toString()
            (primary as Logger).log(secondary as Level, message)
        }
    }

    override fun analyze(image: ImageFrame) {
        val imageInfo = image.imageInfo
        image.use {
            val byteArray = ImageUtil.yuvImageToJpegByteArray(image, null, 100, imageInfo.rotationDegrees())
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            secondary = bitmap
            val matrix = Matrix()
            matrix.postRotate(imageInfo.rotationDegrees().toFloat())
            val rect = image.cropRect()
            val bitmapBuffer = secondary as Bitmap
            val cropped = Bitmap.createBitmap(bitmapBuffer, rect.left, rect.top, rect.width(), rect.height())
            val rotated = Bitmap.createBitmap(cropped, 0, 0, cropped.width, cropped.height, matrix, true)
            (primary as PassportDetector).detect(rotated)
        }
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isEnabled()) {
            val message = h0_2.H(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun resolveValue(expectedType: KotlinType, value: ProtoValue, nameResolver: NameResolver): ConstantValue<*> {
        val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
        val result: ConstantValue<*> = when (value.type) {
            ValueType.BYTE -> {
                val byteValue = value.intValue.toInt().toByte()
                if (isUnsigned) UnsignedValue(byteValue) else ByteValue(byteValue)
            }

            ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())

            ValueType.SHORT -> {
                val shortValue = value.intValue.toInt().toShort()
                if (isUnsigned) UnsignedValue(shortValue) else ShortValue(shortValue)
            }

            ValueType.INT -> {
                val intValue = value.intValue.toInt()
                if (isUnsigned) UnsignedValue(intValue) else IntValue(intValue)
            }

            ValueType.LONG -> {
                val longValue = value.intValue
                if (isUnsigned) UnsignedValue(longValue) else LongValue(longValue)
            }

            ValueType.FLOAT -> ScalarValue(value.floatValue)

            ValueType.DOUBLE -> ScalarValue(value.doubleValue)

            ValueType.BOOLEAN -> ScalarValue(value.intValue != 0L)

            ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))

            ValueType.CLASS -> ClassLiteralValue(NameResolvers.getClassId(nameResolver, value.classId), value.arrayDimensionCount)

            ValueType.ENUM -> EnumValue(
                NameResolvers.getClassId(nameResolver, value.classId),
                NameResolvers.getName(nameResolver, value.enumValueId)
            )

            ValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))

            ValueType.ARRAY -> TypedArrayValue(
                value.arrayElements.map { element ->
                    resolveValue((primary as ModuleDescriptor).builtIns().anyType(), element as ProtoValue, nameResolver)
                },
                expectedType
            )

            else -> error("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
        }
        return result
    }

    override fun adapt(call: Call): Any {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorCall(executor, call) else call
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val serializer = secondary as Wrapper
        val loader = primary as Serializer
        val string = body.string()
        return ((serializer.value as StringFormat) as JsonFormat).decodeFromString(loader, string!!)
    }

    override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = if (errorCode != null) DatabaseError.fromStatus(errorCode, errorMessage) else null
        val write = primary as UserWrite
        val path = write.path
        val repo = secondary as Repo
        Repo.warnIfWriteFailed(repo, "Persisted write", path, error)
        Repo.ackWrite(repo, write.writeId, write.path, error)
    }

    override fun dispose() {
        if (RequestDelegates.get((secondary as ViewTarget).view).currentRequestId != primary as UUID) {
            return
        }
        val delegate = RequestDelegates.get((secondary as ViewTarget).view)
        delegate.currentRequestId = null
        val pending = delegate.pendingClear
        pending?.cancel(null)
        val scope = GlobalScope.INSTANCE
        val defaultDispatcher = Dispatchers.DEFAULT
        delegate.pendingClear = Launcher.launch(
            scope,
            (MainDispatcherLoader.dispatcher as HandlerContext).immediate,
            0,
            ClearRequestJob(delegate, null),
            2
        )
    }

    override fun l(): Any {
        return (primary as EncodedPolylineInstanceCreator).createInstance(secondary as Type)
    }

    @Throws(JSONException::class)
    override fun parse(json: JSONObject): ParsedResponse {
        val data = json.optJSONArray("data") ?: JSONArray()
        val items = ArrayList<Item>()
        for (index in 0 until data.length()) {
            val jsonObject = data.getJSONObject(index)
            val item = ItemParser.parse(jsonObject)
            if (item != null) {
                items.add(item)
            }
        }
        return ListResponse(primary as Bin, items)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        if ((call as RealCall).canceled) {
            (primary as Promise).resolve(null)
            return
        }
        val tag = FetchTags.TAG
        Log.e(tag, e.message.toString())
        (primary as Promise).reject(tag, e.message, e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val bundle = Bundle()
        val body = response.body
        bundle.putString("body", body?.string())
        bundle.putInt("status", response.code)
        bundle.putBundle("headers", FetchModule.headersToBundle(secondary as FetchModule, response.headers))
        response.close()
        (primary as Promise).resolve(bundle)
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = primary as Array<TrimmingStrategy>
        var trimmed = elements
        for (strategy in strategies) {
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).trim(trimmed) else trimmed
    }

    override fun responseType(): Type = primary as Type

    override fun toString(): String {
        return when (kind) {
            15 -> "Request{url=" + (primary as HttpUrl) + "}"
            26 -> KeysetUtil.info(primary as Keyset).toString()
            else -> super.toString()
        }
    }

    fun add(node: LayoutNode, affectsLookahead: Boolean) {
        val main = secondary as TrackedSet
        val lookahead = primary as TrackedSet
        if (affectsLookahead) {
            lookahead.add(node)
            main.add(node)
        } else if (!lookahead.contains(node)) {
            main.add(node)
        }
    }

    fun contains(node: LayoutNode, affectsLookahead: Boolean): Boolean {
        var found = (primary as TrackedSet).contains(node)
        if (!affectsLookahead) {
            found = found || (secondary as TrackedSet).contains(node)
        }
        return found
    }

    fun deserializeAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = NameResolvers.getClassId(nameResolver, proto.id)
        val annotationClass = ModuleLookup.findClass(primary as ModuleDescriptor, classId, secondary as MultiBuilder)
        var arguments: Map<*, *> = emptyMap<Any, Any>()
        if (proto.arguments.size != 0 && !ErrorTypes.isError(annotationClass) && ClassKinds.isKind(annotationClass, 5)) {
            val constructor = annotationClass.constructors().singleOrNull() as Constructor?
            if (constructor != null) {
                val parameters = (constructor as FunctionDescriptorBase).valueParameters()
                val parameterByName = parameters.associateBy { (it as ValueParameter as NamedDescriptor).name }
                arguments = proto.arguments.mapNotNull { item ->
                    val argument = item as ProtoArgument
                    val parameter = parameterByName[NameResolvers.getName(nameResolver, argument.nameId)] as ValueParameter?
                    if (parameter != null) {
                        val name = NameResolvers.getName(nameResolver, argument.nameId)
                        val type = (parameter as VariableDescriptor).type
                        val argumentValue = argument.value
                        val resolved = resolveValue(type, argumentValue, nameResolver)
                        val constant: ConstantValue<*> = if (isTypeMatching(resolved, type, argumentValue)) {
                            resolved
                        } else {
                            ErrorValue("Unexpected argument value: actual type " + argumentValue.type + " != expected type " + type)
                        }
                        Pair(name, constant)
                    } else {
                        null
                    }
                }.toMap()
            }
        }
        return AnnotationDescriptor(annotationClass.defaultType(), arguments, SourceElements.NO_SOURCE)
    }

    fun isTypeMatching(result: ConstantValue<*>, expectedType: KotlinType, value: ProtoValue): Boolean {
        val type = value.type
        if (type != ValueType.CLASS) {
            val module = primary as ModuleDescriptor
            if (type != ValueType.ARRAY) {
                return result.getType(module) == expectedType
            }
            if (result is ArrayValue) {
                val elements = result.value as List<ConstantValue<*>>
                if (elements.size == value.arrayElements.size) {
                    val elementType = module.builtIns().arrayElementType(expectedType)
                    return elements.indices.all { index ->
                        isTypeMatching(elements[index], elementType, value.arrayElements[index] as ProtoValue)
                    }
                }
            }
            throw IllegalStateException("Deserialized ArrayValue should have the same number of elements as the original array value: " + result)
        }
        val classDescriptor = expectedType.typeConstructor().declarationDescriptor() as? ClassDescriptor
        if (classDescriptor != null) {
            val baseName = BuiltIns.BASE_NAME
            if (!BuiltIns.isBuiltIn(classDescriptor, FqNames.KCLASS)) {
                return false
            }
        }
        return true
    }
}
