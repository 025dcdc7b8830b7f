package app.shared

import activityresult.ResultLauncher
import android.content.Context
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.C1_2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.`CameraUseCaseAdapter$CameraException`
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.y0_2
import app.network.ApiService
import app.quameria.sync.AppointmentLoader as FetchDetailsBlock
import app.quameria.sync.PacketUploadTask as SubmitDetailsBlock
import callbacks.SharedCallback
import camera.CallbackTask
import camera.CapturedImage
import camera.ColorRange
import camera.FixedSurface
import camera.ImageReaderWrapper
import camera.ViewPortConfig
import camera2.DisplayInfo
import camera2.RepeatingConfig
import camera2.SessionErrorListener
import camera2.SurfaceResetListener
import cameraadapter.UseCaseAdapter
import cameracompat.CharacteristicsCompat
import camerasession.ImageSource
import camerasession.OutputConfig
import camerasession.SessionConfig
import camerasession.SessionConfigBuilder
import camerasession.SessionSurface
import com.calvitra.android.domain.model.TravelApplication
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRegistrar
import com.google.firebase.components.DependencyException
import com.stripe.android.view.J_2
import com.stripe.android.view.U0_2
import com.stripe.android.view.g1_2
import com.stripe.android.view.n0_2
import com.stripe.android.view.o0_2
import app.config2.IndexedCombinedFlow as CombinedStream
import common.SharedOperation
import comparators.OrderingRule
import compat.PermissionCompat
import components.BlockedPublisher
import components.ComponentCreator
import components.ComponentRegistry
import components.ComponentSpec
import components.DeferredValue
import components.DependencyContainer
import components.DependencySpec
import components.QualifiedType
import components.anInterface
import components.injection
import components.type
import constants.ArrayValue
import constants.ClassLiteral
import continuations.TaskStep
import contracts.ResultContract
import app.dispatch3.TaggedHolder
import coroutinesupport.ContextSwitch
import coroutinesupport.DispatcherProvider
import app.core.CountryRepository as Repository
import data.TextJoiner
import density.ScreenDensity
import dialog.StyledDialog
import dialog.StyledDialogBuilder
import app.checkout.models.Country
import app.checkout.models.SuccessResult as Loaded
import quameria.checklist.QuameriaAppointmentResponse as EntryDto
import quameria.checklist.Traveler as RequirementDto
import quameria.checklist.QuameriaChecklistResponse as RequirementsResponse
import evaluation.EvaluationConfig
import events.EventPublisher
import executorsupport.ExecutorProvider
import fonts.FontResolver
import futures.FutureCallbackRunnable
import futures.FutureUtils
import helpers.RequirementMapper
import holders.FlexibleHolder
import http.RequestPayload
import itemsource.ItemLoader
import itemsource.SourceRequest
import itemsource.LoadedTargets
import `j$`.util.concurrent.ConcurrentHashMap
import java.text.Bidi
import java.util.ArrayDeque
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import layoututil.BidiRun
import layoututil.LayoutHelpers
import lifecyclecamera.BoundCamera
import lifecyclecamera.CameraKey
import lifecyclecamera.OwnerObserver
import com.airbnb.lottie.utils.Logger
import mapping.EntryMapper
import mediatypes.MediaTypes
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import modelproviders.ModelProviderHolder
import naming.ClassRef
import naming.Identifier
import network.ApiResponse
import network.body
import org.json.JSONException
import org.json.JSONObject
import paragraph.ParagraphMeasurer
import paymentmodel.PaymentMethod
import paymentmodel.card
import permissionui.PermissionCallback
import preconditions.Checks
import app.model.Passport as UserProfile
import providers.ValueProvider
import quirks.SizeQuirk
import referral.PartnerData
import referral.ReferralClient
import reflectlists.ElementList
import resolvers.TypeResolver
import sortedmap.BitCounter
import sortedmap.BlackNode
import sortedmap.EmptyNode
import sortedmap.KeyTranslators
import sortedmap.RedNode
import sortedmap.TreeNode
import sortedmap.TreeSortedMap
import sortedmap.ValueNode
import sources.FlowSource
import storage.ContextBound
import streams.StateStream
import streams.Streams
import streams.ValueStream
import surfaces.ReleaseCallback
import tasks.HolderTask
import textlayout.BlockStyle
import textlayout.IntrinsicMeasure
import textlayout.IntrinsicWidthCalculator
import textlayout.ParagraphInfo
import textlayout.RangeItem
import textlayout.StyledText
import textlayout.StyledTexts
import textlayout.TextStyleSpec
import textlayout.alignment
import textlayout.block
import textlayout.direction
import textlayout.hasActiveItems
import textlayout.indent
import textlayout.inline
import textlayout.motion
import textlayout.spanStyles
import textstyle.Direction
import typeresolution.ResolverComponents
import typeresolution.TypeParameterResolver
import util.Helpers
import viewmodel.ExtrasBundle

class SharedStateHolder : ComponentCreator, DependencyContainer, ArgumentVisitor, Lazy<Any?>, IntrinsicMeasure {
    @JvmField var kind: Int = 0
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null
    @JvmField var quinary: Any? = null

    /** Kind 13's declared event types, the only ones its publisher passes on. */
    private var publishedEvents: Set<Class<*>> = emptySet()

    /** Kind 2's work context, which its fraud-detection refresh runs in. */
    val context: Any? get() = quaternary

    /** The appointment part's API service and application repository, which its packet and slot tasks read. */
    val apiService: Any? get() = primary
    val countryRepository: Any? get() = secondary

    constructor(kind: Int, stringComparable: Boolean) {
        this.kind = kind
    }

    constructor(deps: Any?, decorated: Any?, requiredDecoratedDependencies: Any?, setDependencies: Any?, outgoingDependencies: Any?, kind: Int) {
        this.kind = kind
        primary = deps
        secondary = decorated
        tertiary = requiredDecoratedDependencies
        quaternary = setDependencies
        quinary = outgoingDependencies
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = Object()
                secondary = HashMap<Any, Any>()
                tertiary = HashMap<Any, Any>()
                quaternary = ArrayDeque<Any>()
            }
            else -> {
                primary = HashSet<Any>()
                secondary = null
            }
        }
    }

    constructor(context: Context) {
        this.kind = 16
        this.tertiary = JSONObject()
        this.quaternary = JSONObject()
        JSONObject()
        this.quinary = PartnerData()
        this.primary = context.getSharedPreferences("branch_referral_shared_pref", 0)
        this.secondary = (this.primary as SharedPreferences).edit()
    }

    constructor(sharedPreferences: SharedPreferences?, backgroundExecutor: Executor?) {
        this.kind = 19
        this.quaternary = ArrayDeque<String>()
        this.primary = sharedPreferences
        this.secondary = "topic_operation_queue"
        this.tertiary = ","
        this.quinary = backgroundExecutor
    }

    constructor(context: Context, workContext: CoroutineContext) {
        this.kind = 2
        val callback = SharedCallback(context, workContext)
        val store = ContextBound(context, 8)
        val holder = TaggedHolder(workContext, null, 30)
        this.primary = callback
        this.secondary = store
        this.tertiary = holder
        this.quaternary = workContext
    }

    constructor(layout: Layout) {
        this.kind = 27
        this.primary = layout
        val breaks = ArrayList<Int>()
        var pos = 0
        do {
            pos = layout.text.indexOf('\n', pos)
            if (pos < 0) {
                pos = layout.text.length
            } else {
                pos++
            }
            breaks.add(pos)
        } while (pos < layout.text.length)
        this.secondary = breaks
        this.tertiary = ArrayList<Bidi?>(breaks.size).apply { repeat(breaks.size) { add(null) } }
        this.quaternary = BooleanArray((this.secondary as ArrayList<*>).size)
        (this.secondary as ArrayList<*>).size
    }

    constructor(drawableCallback: Drawable.Callback?) {
        this.kind = 22
        this.primary = FlexibleHolder(16, false)
        this.secondary = HashMap<Any, Any>()
        this.tertiary = HashMap<Any, Any>()
        this.quinary = ".ttf"
        if (drawableCallback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.quaternary = null
            return
        }
        this.quaternary = drawableCallback.getContext().assets
    }

    constructor(fragmentScope: Fragment) {
        this.kind = 5
        this.primary = fragmentScope
        val launcher = fragmentScope.registerForActivityResult(ResultContract(11), PermissionCallback(this, 0))
        this.secondary = launcher
    }

    constructor(applicationId: String, creationTimestamp: String, authTag: List<*>, deviceIdToken: String?) {
        this.kind = 21
        this.primary = applicationId
        this.secondary = creationTimestamp
        this.tertiary = deviceIdToken
        this.quaternary = authTag
        this.quinary = "$applicationId-$creationTimestamp-$deviceIdToken"
    }

    constructor(module: FlowSource, provider: ItemLoader, optional: FlowSource, resource: LoadedTargets?) {
        this.kind = 3
        this.primary = module
        this.secondary = provider
        this.tertiary = optional
        this.quaternary = resource
        val updates = provider.updates()
        val streams = arrayOf<ValueStream?>(module.state as StateStream, updates, optional.state as StateStream)
            .filterNotNull()
            .toList()
            .toTypedArray()
        this.quinary = CombinedStream(streams, 2)
    }

    constructor(resource: C1_2?, extra1: C1_2?, messageBytes: Identifier?, extra2: ArrayList<Any?>?) {
        this.kind = 14
        this.secondary = resource
        this.tertiary = extra1
        this.quaternary = messageBytes
        this.quinary = extra2
        this.primary = resource
    }

    constructor(
        descriptor: KClass<*>,
        channelCreds: (() -> ViewModelStore)?,
        callCreds: (() -> ViewModelProvider.Factory)?,
        parentTrace: () -> ExtrasBundle
    ) {
        this.kind = 18
        this.primary = descriptor
        this.secondary = channelCreds
        this.tertiary = callCreds
        this.quaternary = parentTrace
    }

    constructor(
        viewModelClass: KClass<*>,
        storeProducer: (() -> ViewModelStore)?,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ) : this(viewModelClass, storeProducer, factoryProducer, y0_2.d)

    constructor(
        constantsProvider: () -> Any?,
        registry: LinkedHashMap<*, *>?,
        aliases: LinkedHashMap<*, *>?,
        config: EvaluationConfig?,
        cache: LinkedHashMap<*, *>?
    ) {
        this.kind = 4
        this.primary = constantsProvider
        this.secondary = registry
        this.tertiary = aliases
        this.quaternary = config
        this.quinary = cache
    }

    constructor(
        context: Context,
        adapter: g1_2,
        cardDisplayTextFactory: J_2,
        paymentMethodSource: Any?,
        productUsage: Set<*>,
        listener: U0_2?
    ) {
        this.kind = 20
        this.primary = context
        this.secondary = adapter
        this.tertiary = cardDisplayTextFactory
        this.quaternary = paymentMethodSource
        this.quinary = listener
    }

    constructor(component: ComponentSpec, container: ComponentRegistry?) {
        this.kind = 13
        val directInterfaces = HashSet<QualifiedType>()
        val providerInterfaces = HashSet<QualifiedType>()
        val deferredInterfaces = HashSet<QualifiedType>()
        val setInterfaces = HashSet<QualifiedType>()
        val providerSetInterfaces = HashSet<QualifiedType>()
        for (dependency in component.dependencies as Set<DependencySpec>) {
            val injection = dependency.injection
            val direct = injection == 0
            val type = dependency.type
            val anInterface = dependency.anInterface
            if (direct) {
                if (type == 2) {
                    setInterfaces.add(anInterface)
                    continue
                }
                directInterfaces.add(anInterface)
                continue
            }
            if (injection == 2) {
                deferredInterfaces.add(anInterface)
                continue
            }
            if (type == 2) {
                providerSetInterfaces.add(anInterface)
                continue
            }
            providerInterfaces.add(anInterface)
        }
        if (!component.publishedEvents.isEmpty()) {
            directInterfaces.add(QualifiedType.unqualified(EventPublisher::class.java))
        }
        this.publishedEvents = component.publishedEvents
        this.primary = Collections.unmodifiableSet(directInterfaces)
        this.secondary = Collections.unmodifiableSet(providerInterfaces)
        this.tertiary = Collections.unmodifiableSet(deferredInterfaces)
        this.quaternary = Collections.unmodifiableSet(setInterfaces)
        Collections.unmodifiableSet(providerSetInterfaces)
        this.quinary = container
    }

    constructor(
        text: StyledText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: ScreenDensity?,
        fontResolver: FontResolver?
    ) {
        this.kind = 25
        this.primary = text
        this.secondary = placeholders
        this.tertiary = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 1))
        this.quaternary = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthCalculator(this, 0))
        val length = text.text.length
        var paragraphStyles = text.paragraphStyles as List<*>?
        if (paragraphStyles == null) {
            paragraphStyles = emptyList<Any?>()
        }
        // Fill the gaps between styled paragraphs with the default paragraph style.
        val ranges = ArrayList<RangeItem>()
        val styleCount = paragraphStyles.size
        var index = 0
        var lastEnd = 0
        val defaultStyle = style.block
        while (index < styleCount) {
            val range = paragraphStyles[index] as RangeItem
            val rangeStyle = range.item as BlockStyle
            val start = range.start
            if (start != lastEnd) {
                ranges.add(RangeItem(defaultStyle, lastEnd, start))
            }
            val merged = defaultStyle.merge(rangeStyle)
            lastEnd = range.end
            ranges.add(RangeItem(merged, start, lastEnd))
            index++
        }
        if (lastEnd != length) {
            ranges.add(RangeItem(defaultStyle, lastEnd, length))
        }
        if (ranges.isEmpty()) {
            ranges.add(RangeItem(defaultStyle, 0, 0))
        }
        val infoList = ArrayList<ParagraphInfo>(ranges.size)
        val rangeCount = ranges.size
        for (i in 0 until rangeCount) {
            val range = ranges[i]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) {
                text.text.substring(start, end)
            } else {
                ""
            }
            val spans = StyledTexts.spansInRange(text, start, end)
            val paragraph = StyledText(paragraphText, spans, null, null)
            var paragraphStyle = range.item as BlockStyle
            if (Direction.same(paragraphStyle.direction, Int.MIN_VALUE)) {
                paragraphStyle = BlockStyle(
                    paragraphStyle.alignment,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.inline, defaultStyle.merge(paragraphStyle))
            val paragraphSpans = paragraph.spanStyles()
            val allPlaceholders = this.secondary as List<*>
            val inRange = ArrayList<Any?>(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            var j = 0
            val paragraphStart = range.start
            while (j < placeholderCount) {
                val candidate = allPlaceholders[j]
                val placeholder = candidate as RangeItem
                if (StyledTexts.intersects(paragraphStart, end, placeholder.start, placeholder.end)) {
                    inRange.add(candidate)
                }
                j++
            }
            val localPlaceholders = ArrayList<RangeItem>(inRange.size)
            val inRangeCount = inRange.size
            var k = 0
            while (k < inRangeCount) {
                val placeholder = inRange[k] as RangeItem
                val placeholderStart = placeholder.start
                if (paragraphStart <= placeholderStart) {
                    val placeholderEnd = placeholder.end
                    if (placeholderEnd <= end) {
                        localPlaceholders.add(RangeItem(placeholder.item, placeholderStart - paragraphStart, placeholderEnd - paragraphStart))
                        k++
                        continue
                    }
                }
                throw IllegalArgumentException("placeholder can not overlap with paragraph.")
            }
            val measurer = ParagraphMeasurer(paragraphText, paragraphTextStyle, paragraphSpans, localPlaceholders, fontResolver, density)
            infoList.add(ParagraphInfo(measurer, paragraphStart, end))
        }
        this.quinary = infoList
    }

    constructor(characteristics: CharacteristicsCompat, displayInfo: DisplayInfo, resetListener: SurfaceResetListener?) {
        this.kind = 26
        val quirk = SizeQuirk()
        this.tertiary = RepeatingConfig()
        this.quinary = resetListener
        var sizes: Array<Size>? = characteristics.streamConfigMap().outputSizes(34)
        val size: Size
        if (sizes != null) {
            if (quirk.activeQuirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true) && "mha-l29".equals(Build.MODEL, ignoreCase = true)) {
                val filtered = ArrayList<Size>()
                for (candidate in sizes) {
                    if (SizeQuirk.areaComparator.compare(candidate, SizeQuirk.minimumSize) >= 0) {
                        filtered.add(candidate)
                    }
                }
                sizes = filtered.toTypedArray()
            }
            // The list is a view of the array, so sorting it also sorts the array.
            val sorted = sizes.asList()
            Collections.sort(sorted, OrderingRule(28))
            val previewSize = displayInfo.previewSize()
            val target = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            var smaller: Size? = null
            var chosen: Size? = null
            for (candidate in sizes) {
                val area = candidate.width.toLong() * candidate.height
                if (area == target) {
                    chosen = candidate
                    break
                }
                if (area <= target) {
                    smaller = candidate
                    continue
                }
                if (smaller != null) {
                    chosen = smaller
                }
                break
            }
            size = chosen ?: sorted[0]
        } else {
            Helpers.logWarning("MeteringRepeating", "Can not get output size list.")
            size = Size(0, 0)
        }
        this.quaternary = size
        Helpers.logDebug("MeteringRepeating", "MeteringSession SurfaceTexture size: $size")
        this.secondary = createPreviewSession()
    }

    constructor(
        components: ResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) {
        this.kind = 7
        this.primary = components
        this.secondary = typeParameterResolver
        this.tertiary = delegateForDefaultTypeQualifiers
        this.quaternary = delegateForDefaultTypeQualifiers
        this.quinary = TypeResolver(this, typeParameterResolver)
    }

    constructor(keys: List<*>?, values: Map<*, *>?) {
        this.kind = 23
        val translator = KeyTranslators.identity
        this.primary = keys
        this.secondary = values
        this.tertiary = translator
    }

    companion object {
        @JvmField
        var instance: SharedStateHolder? = null

        @JvmField
        var debugLogging: Boolean = false

        @JvmStatic
        fun createTopicQueue(preferences: SharedPreferences?, executor: Executor?): SharedStateHolder {
            val holder = SharedStateHolder(preferences, executor)
            synchronized(holder.quaternary as ArrayDeque<String>) {
                (holder.quaternary as ArrayDeque<String>).clear()
                val stored = (holder.primary as SharedPreferences).getString(holder.secondary as String, "")
                if (!TextUtils.isEmpty(stored) && stored!!.contains(holder.tertiary as String)) {
                    val items = stored.split((holder.tertiary as String).toRegex())
                    if (items.isEmpty()) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (item in items) {
                        if (!TextUtils.isEmpty(item)) {
                            (holder.quaternary as ArrayDeque<String>).add(item)
                        }
                    }
                }
            }
            return holder
        }

        @JvmStatic
        fun getInstance(context: Context): SharedStateHolder {
            if (instance == null) {
                instance = SharedStateHolder(context)
            }
            return instance!!
        }

        @JvmStatic
        fun logInfo(message: String?) {
            if (debugLogging && !TextUtils.isEmpty(message)) {
                Log.i("BranchSDK", message)
            }
        }

        @JvmStatic
        fun logError(message: String?, e: Exception?) {
            if (!TextUtils.isEmpty(message)) {
                Log.e("BranchSDK", message, e)
            }
        }

        @JvmStatic
        fun buildBalancedTree(list: MutableList<Any?>, serializationBindings: Map<Any?, Any?>, comparator: Comparator<Any?>): TreeSortedMap {
            val n = SharedStateHolder(list, serializationBindings)
            Collections.sort(list, comparator)
            val counter = BitCounter(list.size)
            var level = counter.length - 1
            var size = list.size
            while (level >= 0) {
                val isZero = (counter.bits and (1 shl level).toLong()) == 0L
                val chunkSize = Math.pow(2.0, level.toDouble()).toInt()
                level--
                size -= chunkSize
                if (isZero) {
                    n.appendNode(2, chunkSize, size)
                    continue
                }
                n.appendNode(2, chunkSize, size)
                size -= chunkSize
                n.appendNode(1, chunkSize, size)
            }
            return TreeSortedMap((n.quaternary as ValueNode?) ?: EmptyNode.instance, comparator)
        }
    }

    fun showPaymentMethodDialog(paymentMethod: PaymentMethod): StyledDialog {
        val card = paymentMethod.card
        val message: String?
        if (card != null) {
            val factory = tertiary as J_2
            message = factory.a.getString(2132018113, card.brand.displayName, card.last4)
        } else {
            message = null
        }
        val builder = StyledDialogBuilder(primary as Context, 2132083273)
        val params = builder.params
        params.title = params.context.getText(2132018127)
        params.message = message
        val configured = builder.setPositiveButton(android.R.string.ok, n0_2(this, paymentMethod, 0))
            .setNegativeButton(android.R.string.cancel, n0_2(this, paymentMethod, 1))
        val dismissListener = o0_2(this, paymentMethod)
        configured.params.dismissListener = dismissListener
        return configured.create()
    }

    fun getOrCreateLifecycleCamera(lifecycleOwner: LifecycleOwner, adapter: UseCaseAdapter): BoundCamera {
        val camera: BoundCamera
        synchronized(primary!!) {
            val cameraId = adapter.cameraId
            val key = CameraKey(lifecycleOwner, cameraId)
            Checks.checkArgument(
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                (secondary as HashMap<CameraKey, BoundCamera>)[key] == null
            )
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.")
            }
            camera = BoundCamera(lifecycleOwner, adapter)
            if (adapter.getUseCases().isEmpty()) {
                camera.suspendCamera()
            }
            registerLifecycleCamera(camera)
        }
        return camera
    }

    fun createPreviewSession(): SessionConfig {
        val surfaceTexture = SurfaceTexture(0)
        val frameSize = quaternary as Size
        surfaceTexture.setDefaultBufferSize(frameSize.getWidth(), frameSize.getHeight())
        val surface = Surface(surfaceTexture)
        val builder = SessionConfigBuilder.createFrom(tertiary as RepeatingConfig, frameSize)
        builder.captureBuilder.templateType = 1
        val deferrable: SessionSurface = FixedSurface(surface)
        primary = deferrable
        val termination = FutureUtils.detach(deferrable.terminationFuture)
        val release = ReleaseCallback(surface, surfaceTexture, 5)
        val executor = ExecutorProvider.direct()
        termination.addListener(FutureCallbackRunnable(termination, release, 0), executor)
        builder.addSurface(primary as FixedSurface, ColorRange.standard)
        builder.errorListeners.add(SessionErrorListener(this))
        return builder.build()
    }

    suspend fun loadPendingItems(request: SourceRequest): List<*>? {
        val target = request.target ?: return null
        val cached = (((quaternary as LoadedTargets).lazyPreferences as Lazy<*>).value as SharedPreferences)
            .contains(LoadedTargets.keyFor(target))
        var list: List<*>? = if (!cached) {
            (secondary as ItemLoader).load(request) as List<*>?
        } else {
            (primary as ItemLoader).load(request) as List<*>?
        }
        if (list != null) {
            if (list.isEmpty()) {
                list = null
            }
            if (list != null) {
                return list
            }
        }
        return (tertiary as ItemLoader).load(request) as List<*>?
    }

    fun getActions(): ArrayList<String> {
        val env = getStringPref("bnc_actions")
        if (env == "bnc_no_value") {
            return ArrayList()
        }
        val any = ArrayList<String>()
        Collections.addAll<String>(any, *env.split(",").dropLastWhile { it.isEmpty() }.toTypedArray())
        return any
    }

    suspend fun fetchEntry(id: String): Result<Any?> {
        return try {
            val response = (primary as ApiService).getUserApplication(id) as ApiResponse
            Result.success(EntryMapper.toEntry(response.body!! as EntryDto))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun getBooleanPref(key: String): Boolean {
        return (primary as SharedPreferences).getBoolean(key, false)
    }

    fun getPendingImageCount(): Int {
        Helpers.checkMainThread()
        Checks.checkState("The ImageReader is not initialized.", tertiary as ImageReaderWrapper? != null)
        val reader = tertiary as ImageReaderWrapper
        synchronized(reader.lock) {
            return (reader.reader as ImageSource).maxImages() - reader.openCount
        }
    }

    fun getHorizontalOffset(pos: Int, left: Boolean): Float {
        val eventAppData = primary as Layout
        val line = eventAppData.getLineForOffset(pos)
        val lineEnd = eventAppData.getLineEnd(line)
        val pos2 = if (pos > lineEnd) lineEnd else pos
        return if (left) eventAppData.getPrimaryHorizontal(pos2) else eventAppData.getSecondaryHorizontal(pos2)
    }

    fun getCursorHorizontal(lineNumber: Int, includeTrailingSpaces: Boolean, isRtl: Boolean): Float {
        if (!isRtl) {
            return getHorizontalOffset(lineNumber, includeTrailingSpaces)
        }
        var offset = lineNumber
        val layout = primary as Layout
        val line = LayoutHelpers.lineForOffset(layout, offset, isRtl)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, includeTrailingSpaces)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = findLineIndex(offset, isRtl)
            var rtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
            val visibleEnd = skipWhitespaceBackward(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val visibleEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = getBidi(paragraph)
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, visibleEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = arrayOfNulls<BidiRun>(runCount)
                for (i in 0 until runCount) {
                    runs[i] = BidiRun(
                        lineBidi.getRunStart(i) + lineStart,
                        lineBidi.getRunLimit(i) + lineStart,
                        lineBidi.getRunLevel(i) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (i in 0 until levelCount) {
                    levels[i] = lineBidi.getRunLevel(i).toByte()
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index]!!.start == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]!!
                    if (includeTrailingSpaces || rtl == run.isRtl) {
                        rtl = !rtl
                    }
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1]!!.start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1]!!.start)
                }
                if (offset > visibleEnd) {
                    offset = skipWhitespaceBackward(offset, lineStart)
                }
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index]!!.end == offset) {
                        break
                    }
                    index++
                }
                val run = runs[index]!!
                if (!includeTrailingSpaces && rtl != run.isRtl) {
                    rtl = !rtl
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1]!!.end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1]!!.end)
            }
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (includeTrailingSpaces || rtl == rtlCharAt) {
                rtl = !rtl
            }
            return if (if (offset == lineStart) rtl else !rtl) layout.getLineLeft(line) else layout.getLineRight(line)
        }
        return getHorizontalOffset(offset, includeTrailingSpaces)
    }

    fun getJsonString(key: String): String? {
        try {
            return (quaternary as JSONObject).get(key).toString()
        } catch (e: JSONException) {
            return null
        }
    }

    fun findObserverKey(owner: LifecycleOwner): OwnerObserver? {
        synchronized(primary!!) {
            for (observer in (tertiary as HashMap<OwnerObserver, *>).keys) {
                if (owner == observer.owner) {
                    return observer
                }
            }
            return null
        }
    }

    fun getCameras(): Collection<Any?> {
        val lock: Any = primary as Any
        synchronized(lock) {
            return Collections.unmodifiableCollection((secondary as HashMap<Any?, Any?>).values)
        }
    }

    fun getLongPref(key: String): Long {
        return (primary as SharedPreferences).getLong(key, 0)
    }

    fun findLineIndex(y: Int, lastLine: Boolean): Int {
        val breaks: ArrayList<Int?> = secondary as ArrayList<Int?>
        var i = breaks.binarySearch(y)
        if (i < 0) {
            val pos = i + 1
            i = -pos
        } else {
            i++
        }
        if (lastLine && i > 0 && y == breaks.get(i - 1)) {
            return i - 1
        }
        return i
    }

    fun getParagraphStart(paragraph: Int): Int {
        return if (paragraph == 0) 0 else (secondary as ArrayList<Int>)[paragraph - 1]
    }

    suspend fun submitDetails(origin: Country, destination: Country, first: String, second: String, third: String): Result<Any?> {
        val dispatcher = DispatcherProvider.background
        val block = SubmitDetailsBlock(this, first, second, third, origin, destination)
        return ContextSwitch.runOn(dispatcher) { block() }
    }

    fun getRetryCount(): Int {
        return (primary as SharedPreferences).getInt("bnc_retry_count", 3)
    }

    fun getRetryInterval(): Int {
        return (primary as SharedPreferences).getInt("bnc_retry_interval", 1000)
    }

    suspend fun fetchDetails(id: String): Result<Any?> {
        val dispatcher = DispatcherProvider.background
        val block = FetchDetailsBlock(this, id)
        return ContextSwitch.runOn(dispatcher) { block() }
    }

    suspend fun fetchRequirements(applicationId: String): Result<List<Any?>> {
        try {
            val profileResult = Streams.firstValue((tertiary as Repository).observeProfile())
            val loaded = profileResult as? Loaded<*>
            val profile = loaded?.data as UserProfile?
            val nationality: Country = profile!!.nationality!!
            val application = Streams.firstValue((secondary as Repository).observeApplication(applicationId)) as TravelApplication?
            val originCountry: Country = application?.originCountry!!
            val destinationCountry: Country = application.destinationCountry!!
            val url = (quinary as app.input.TaggedHandler).getCurrentUid()!!
            val body = buildJsonObject {
                put("citizenship", nationality.code)
                put("residence", originCountry.code)
                put("country", destinationCountry.code)
                put("applicationId", applicationId)
                put("includeDocs", true)
            }
            val payload = RequestPayload.fromString(body.toString(), MediaTypes.parse("application/json"))
            val response = (primary as ApiService).fetchQuameriaChecklist(url, payload) as ApiResponse
            val data = response.body!! as RequirementsResponse
            val items = data.travelers as Iterable<RequirementDto>
            val list = items.map { RequirementMapper.toRequirement(it) }
            return Result.success(list)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }

    override fun getService(serviceClass: Class<*>): Any? {
        val type = QualifiedType.unqualified(serviceClass)
        if (!(primary as Set<*>).contains(type)) {
            throw DependencyException("Attempting to request an undeclared dependency $serviceClass.")
        }
        val result = (quinary as DependencyContainer).getService(serviceClass)
        if (serviceClass != EventPublisher::class.java) {
            return result
        }
        val publisher = result as EventPublisher
        return BlockedPublisher(publishedEvents, publisher)
    }

    fun getStringPref(key: String): String {
        return (primary as SharedPreferences).getString(key, "bnc_no_value")!!
    }

    override fun hasActiveItems(): Boolean {
        val infos = quinary as ArrayList<ParagraphInfo>
        val size = infos.size
        var stale = false
        for (i in 0 until size) {
            if (infos[i].intrinsics.hasActiveItems()) {
                stale = true
                break
            }
        }
        return stale
    }

    fun hasUseCases(owner: LifecycleOwner): Boolean {
        synchronized(primary!!) {
            val observer = findObserverKey(owner)
            if (observer != null) {
                for (key in (tertiary as HashMap<OwnerObserver, Set<CameraKey>>)[observer]!!) {
                    val camera = (secondary as HashMap<CameraKey, BoundCamera>)[key]!!
                    if (!camera.useCases().isEmpty()) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    @Throws(JSONException::class)
    fun putPartnerData(request: JSONObject) {
        val params = JSONObject()
        for ((k, v) in (quinary as PartnerData).partners as Map<*, *>) {
            val segmentParam = JSONObject()
            @Suppress("UNCHECKED_CAST")
            val data = v as ConcurrentHashMap<String, Any>
            for ((pk, pv) in data) {
                segmentParam.put(pk, pv)
            }
            params.put(k as String, segmentParam)
        }
        request.put("partner_data", params)
    }

    fun getBidi(start: Int): Bidi? {
        val computed = quaternary as BooleanArray
        val cached = computed[start]
        val bidis = tertiary as ArrayList<Bidi?>
        if (cached) {
            return bidis[start]
        }
        val breaks = secondary as ArrayList<Int>
        val paragraphStart = if (start == 0) 0 else breaks[start - 1]
        val paragraphEnd = breaks[start]
        val length = paragraphEnd - paragraphStart
        val buffer = quinary as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = primary as Layout
        TextUtils.getChars(layout.text, paragraphStart, paragraphEnd, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            val direction = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(start))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, direction)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[start] = bidi
        computed[start] = true
        // A cached Bidi keeps referring to its chars, so the shared buffer must not be reused.
        if (bidi != null) {
            val current = quinary as CharArray?
            chars = if (chars === current) null else current
        }
        quinary = chars
        return bidi
    }

    fun saveString(key: String, value: String) {
        (secondary as SharedPreferences.Editor).putString(key, value).apply()
    }

    fun saveLong(value: Long, key: String) {
        (secondary as SharedPreferences.Editor).putLong(key, value).apply()
    }

    fun setSessionParams(params: String) {
        saveString("bnc_session_params", params)
    }

    fun updateBranchKey(key: String) {
        if (getStringPref("bnc_branch_key") != key) {
            val s = getStringPref("bnc_link_click_id")
            val id = getStringPref("bnc_link_click_identifier")
            val applink = getStringPref("bnc_app_link")
            val msgtype = getStringPref("bnc_push_identifier")
            (secondary as SharedPreferences.Editor).clear()
            saveString("bnc_link_click_id", s)
            saveString("bnc_link_click_identifier", id)
            saveString("bnc_app_link", applink)
            saveString("bnc_push_identifier", msgtype)
            (secondary as SharedPreferences.Editor).apply()
            saveString("bnc_branch_key", key)
            if (ReferralClient.getInstance() != null) {
                ReferralClient.getInstance().cachedParams.clear()
                ReferralClient.getInstance().requestQueue.reset()
            }
        }
    }

    fun peekQueuedTopic(): String? {
        val lock: Any = quaternary!!
        synchronized(lock) {
            return (quaternary as ArrayDeque<String>).peek()
        }
    }

    fun removeFromQueue(pendingOp: String): Boolean {
        val lock: Any = quaternary!!
        synchronized(lock) {
            val removed = (quaternary as ArrayDeque<String>).remove(pendingOp)
            if (removed) {
                val task = HolderTask(this, 12)
                (quinary as Executor).execute(task)
            }
            return removed
        }
    }

    fun requestCameraPermission() {
        if (PermissionCompat.checkSelfPermission((primary as Fragment).requireContext(), "android.permission.CAMERA") == 0) {
            val onGranted = tertiary as (() -> Any?)?
            onGranted?.invoke()
        } else {
            (secondary as ResultLauncher).launch("android.permission.CAMERA", null)
        }
    }

    fun saveActions(actionList: ArrayList<String>) {
        if (actionList.size == 0) {
            saveString("bnc_actions", "bnc_no_value")
        } else {
            var actionListString = ""
            for (i in actionList) {
                actionListString = "$actionListString$i,"
            }
            actionListString = actionListString.substring(0, actionListString.length - 1)
            saveString("bnc_actions", actionListString)
        }
    }

    override fun toString(): String {
        when (kind) {
            11 -> return "RemoteEvent{snapshotVersion=${primary}, targetChanges=${secondary}, targetMismatches=${tertiary}, documentUpdates=${quaternary}, resolvedLimboDocuments=${quinary}}"
            21 -> {
                val type = StringBuilder()
                type.append("FontRequest {mProviderAuthority: ${primary}, mProviderPackage: ${secondary}, mQuery: ${tertiary}, mCertificates:")
                for (i in 0 until (quaternary as List<*>).size) {
                    type.append(" [")
                    val set = (quaternary as List<*>)[i] as List<*>
                    for (j in set.indices) {
                        type.append(" \"")
                        type.append(Base64.encodeToString(set[j] as ByteArray, 0))
                        type.append("\"")
                    }
                    type.append(" ]")
                }
                type.append("}")
                type.append("mCertificatesArray: 0")
                return type.toString()
            }
            else -> return super.toString()
        }
    }

    fun getDependencies(type: Class<*>): Set<*> {
        return getDependencySet(QualifiedType.unqualified(type))
    }

    override fun getDependencyProvider(type: QualifiedType): ValueProvider? {
        if (!(secondary as Set<*>).contains(type)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<$type>.")
        }
        return (quinary as DependencyContainer).getDependencyProvider(type)
    }

    override fun getDependency(type: QualifiedType): Any? {
        if (!(primary as Set<*>).contains(type)) {
            throw DependencyException("Attempting to request an undeclared dependency $type.")
        }
        return (quinary as DependencyContainer).getDependency(type)
    }

    override fun getDependencySet(type: QualifiedType): Set<*> {
        if (!(quaternary as Set<*>).contains(type)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<$type>.")
        }
        return (quinary as DependencyContainer).getDependencySet(type)
    }

    override fun getDeferredDependency(type: QualifiedType): DeferredValue? {
        if (!(tertiary as Set<*>).contains(type)) {
            throw DependencyException("Attempting to request an undeclared dependency Deferred<$type>.")
        }
        return (quinary as DependencyContainer).getDeferredDependency(type)
    }

    override fun getDeferred(type: Class<*>): DeferredValue? {
        return getDeferredDependency(QualifiedType.unqualified(type))
    }

    override fun getProvider(type: Class<*>): ValueProvider? {
        return getDependencyProvider(QualifiedType.unqualified(type))
    }

    override fun getChannel(target: Identifier): ArrayArgumentVisitor? {
        return (primary as ArgumentVisitor).getChannel(target)
    }

    override fun getChannelFor(executor: ClassRef, target: Identifier): ArgumentVisitor? {
        return (primary as ArgumentVisitor).getChannelFor(executor, target)
    }

    override fun sendMessage(upper: Identifier, entry: ClassRef, lower: Identifier) {
        (primary as ArgumentVisitor).sendMessage(upper, entry, lower)
    }

    override fun deliver(upper: Identifier, entry: Any?) {
        (primary as ArgumentVisitor).deliver(upper, entry)
    }

    override fun publish(upper: Identifier, entry: ClassLiteral) {
        (primary as ArgumentVisitor).publish(upper, entry)
    }

    override fun startListening() {
        (secondary as ArgumentVisitor).startListening()
        val value = ArrayValue((quinary as ArrayList<*>).single() as ElementList)
        (tertiary as metadata.ConstantValueSink).u(quaternary as Identifier, value)
    }

    override fun createComponent(eventData: SharedStateHolder): Any? {
        val fourth = quaternary as QualifiedType
        val fifth = quinary as QualifiedType
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            primary as QualifiedType,
            secondary as QualifiedType,
            tertiary as QualifiedType,
            fourth,
            fifth,
            eventData
        )
    }

    override fun getMinZoomRatio(): Float {
        return ((tertiary as Lazy<*>).value as Number).toFloat()
    }

    override fun getMaxZoomRatio(): Float {
        return ((quaternary as Lazy<*>).value as Number).toFloat()
    }

    fun getRandomizedBundleToken(): String {
        val randomizedBundleToken: String = getStringPref("bnc_randomized_bundle_token")
        if (TextUtils.isEmpty(randomizedBundleToken) || randomizedBundleToken == "bnc_no_value") {
            return getStringPref("bnc_identity_id")
        }
        return randomizedBundleToken
    }

    fun getRandomizedDeviceToken(): String {
        val randomizedBundleToken: String = getStringPref("bnc_randomized_device_token")
        if (TextUtils.isEmpty(randomizedBundleToken) || randomizedBundleToken == "bnc_no_value") {
            return getStringPref("bnc_device_fingerprint_id")
        }
        return randomizedBundleToken
    }

    fun getReferringParams(): JSONObject {
        val storedParam = getStringPref("bnc_referringUrlQueryParameters")
        val referringParams = JSONObject()
        if (!TextUtils.isEmpty(storedParam) && "bnc_no_value" != storedParam) {
            try {
                return JSONObject(storedParam)
            } catch (e: JSONException) {
                val s = "Unable to get URL query parameters as string: $e"
                if (!TextUtils.isEmpty(s)) {
                    Log.w("BranchSDK", s)
                }
            }
        } else {
            logInfo("No URL parameters found.")
        }
        return referringParams
    }

    fun resetCounters() {
        for (action in getActions()) {
            val actions: ArrayList<String> = getActions()
            if (!actions.contains(action)) {
                actions.add(action)
                saveActions(actions)
            }
            (secondary as SharedPreferences.Editor).putInt("bnc_total_base_$action", 0).apply()
            (secondary as SharedPreferences.Editor).putInt("bnc_balance_base_$action", 0).apply()
        }
        saveActions(ArrayList<String>())
    }

    override val value: Any?
        get() {
            var model = quinary as ViewModel?
            if (model == null) {
                val store = (secondary as () -> ViewModelStore).invoke()
                val factory = (tertiary as () -> ViewModelProvider.Factory).invoke()
                val extras = (quaternary as () -> ExtrasBundle).invoke()
                val provider = ModelProviderHolder(store, factory, extras)
                val modelClass = primary as KClass<*>
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                model = provider.getModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
                quinary = model
            }
            return model
        }

    override fun isInitialized(): Boolean {
        return quinary as ViewModel? != null
    }

    fun skipWhitespaceBackward(from: Int, minIndex: Int): Int {
        var pos: Int
        pos = from
        while (pos > minIndex) {
            val ch = (primary as Layout).text[pos - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch.toInt() < 8192 || ch.toInt() > 8202 || ch == '\u2007') && ch != '\u205f' && ch != '\u3000') {
                break
            }
            pos--
        }
        return pos
    }

    fun onImageCaptured(image: CapturedImage) {
        Helpers.checkMainThread()
        if (secondary as CaptureRequest? == null) {
            Helpers.logDebug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
            image.close()
        } else {
            val tags = image.imageInfo.tagBundle()
            val tagKey = (secondary as CaptureRequest).tagKey
            val tagValue = tags.values.get(tagKey)
            Objects.requireNonNull(tagValue)
            val stageId = tagValue as Int
            val stageIds = primary as HashSet<Int>
            val contains = stageIds.contains(stageId)
            Checks.checkState("Received an unexpected stage id$stageId", contains)
            stageIds.remove(stageId)
            val callbacks = quaternary as CaptureCallbacks?
            Objects.requireNonNull(callbacks)
            callbacks!!.imageConsumer.accept(image)
            if (stageIds.isEmpty()) {
                val request = secondary as CaptureRequest
                secondary = null
                val callback = request.callback
                Helpers.checkMainThread()
                if (!callback.aborted) {
                    callback.completer.set(null)
                }
            }
        }
    }

    fun onCaptureError(exception: ImageCaptureException) {
        Helpers.checkMainThread()
        val request = secondary as CaptureRequest?
        if (request != null) {
            val callback = request.callback
            Helpers.checkMainThread()
            if (!callback.aborted) {
                val pictureRequest = callback.request
                Helpers.checkMainThread()
                val retries = pictureRequest.remainingRetries
                val retry: Boolean
                if (retries > 0) {
                    retry = true
                    pictureRequest.remainingRetries = retries - 1
                } else {
                    retry = false
                }
                if (!retry) {
                    Helpers.checkMainThread()
                    val task = CallbackTask(pictureRequest, exception, 10)
                    pictureRequest.appExecutor.execute(task)
                }
                callback.finish()
                callback.completer.setException(exception)
                if (retry) {
                    val manager = callback.manager
                    Helpers.checkMainThread()
                    Helpers.logDebug("TakePictureManager", "Add a new request for retrying.")
                    manager.pending.addFirst(pictureRequest)
                    manager.issueNext()
                }
            }
        }
    }

    fun submitCaptureRequest(request: CaptureRequest) {
        Helpers.checkMainThread()
        Checks.checkState("Too many acquire images. Close image to be able to process next.", getPendingImageCount() > 0)
        val current = secondary as CaptureRequest?
        val stageIds = primary as HashSet<Int>
        Checks.checkState("The previous request is not complete", current == null || stageIds.isEmpty())
        secondary = request
        stageIds.addAll(request.stageIds)
        val callbacks = quaternary as CaptureCallbacks?
        Objects.requireNonNull(callbacks)
        callbacks!!.requestConsumer.accept(request)
        val callback = SharedCallback(this, request)
        val executor = ExecutorProvider.direct()
        val completion = request.completion
        completion.addListener(FutureCallbackRunnable(completion, callback, 0), executor)
    }

    fun registerLifecycleCamera(config: BoundCamera) {
        synchronized(primary!!) {
            val owner = config.lifecycleOwner()
            val cameraId = config.adapter.cameraId
            val key = CameraKey(owner, cameraId)
            val observer = findObserverKey(owner)
            val keys: MutableSet<CameraKey> = if (observer != null) {
                (tertiary as HashMap<OwnerObserver, MutableSet<CameraKey>>)[observer]!!
            } else {
                HashSet()
            }
            keys.add(key)
            (secondary as HashMap<CameraKey, BoundCamera>)[key] = config
            if (observer == null) {
                val newObserver = OwnerObserver(owner, this)
                (tertiary as HashMap<OwnerObserver, MutableSet<CameraKey>>)[newObserver] = keys
                owner.lifecycle.addObserver(newObserver)
            }
        }
    }

    fun startLifecycleCamera(owner: LifecycleOwner) {
        synchronized(primary!!) {
            if (hasUseCases(owner)) {
                val owners = quaternary as ArrayDeque<LifecycleOwner>
                if (owners.isEmpty()) {
                    owners.push(owner)
                } else {
                    val coordinator = quinary as TaggedHolder?
                    if (coordinator == null || coordinator.tag != 2) {
                        val current = owners.peek()
                        if (owner != current) {
                            unbindFromLifecycle(current)
                            owners.remove(owner)
                            owners.push(owner)
                        }
                    }
                }
                updateCameraState(owner)
                return
            }
        }
    }

    fun stopLifecycleCamera(owner: LifecycleOwner) {
        synchronized(primary!!) {
            val owners = quaternary as ArrayDeque<LifecycleOwner>
            owners.remove(owner)
            unbindFromLifecycle(owner)
            if (!owners.isEmpty()) {
                updateCameraState(owners.peek())
            }
        }
    }

    fun bindToLifecycleCamera(
        camera: BoundCamera,
        viewPort: ViewPortConfig?,
        effects: List<*>,
        useCases: List<*>,
        coordinator: TaggedHolder?
    ) {
        synchronized(primary!!) {
            Checks.checkCondition(!useCases.isEmpty())
            quinary = coordinator
            val owner = camera.lifecycleOwner()
            val observer = findObserverKey(owner)
            val keys = (tertiary as HashMap<OwnerObserver?, Set<CameraKey>>)[observer]
            val current = quinary as TaggedHolder?
            if (current == null || current.tag != 2) {
                for (key in keys!!) {
                    val other = (secondary as HashMap<CameraKey, BoundCamera>)[key]!!
                    if (other != camera && !other.useCases().isEmpty()) {
                        throw IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.")
                    }
                }
            }
            try {
                camera.adapter.setViewPort(viewPort)
                camera.adapter.setEffects(effects)
                camera.bind(useCases)
            } catch (e: `CameraUseCaseAdapter$CameraException`) {
                throw IllegalArgumentException(e.message)
            }
            if (owner.lifecycle.currentState >= Lifecycle.State.STARTED) {
                startLifecycleCamera(owner)
            }
        }
    }

    fun unbindFromLifecycle(owner: LifecycleOwner) {
        synchronized(primary!!) {
            val observer = findObserverKey(owner)
            if (observer != null) {
                for (key in (tertiary as HashMap<OwnerObserver, Set<CameraKey>>)[observer]!!) {
                    val camera = (secondary as HashMap<CameraKey, BoundCamera>)[key]!!
                    camera.suspendCamera()
                }
                return
            }
        }
    }

    fun updateCameraState(owner: LifecycleOwner) {
        val `obj` = primary!!
        synchronized(`obj`) {
            val observer = findObserverKey(owner)
            for (key in (tertiary as HashMap<OwnerObserver?, Set<CameraKey>>)[observer]!!) {
                val camera = (secondary as HashMap<CameraKey, BoundCamera>)[key]!!
                if (!camera.useCases().isEmpty()) {
                    camera.unsuspendCamera()
                }
            }
        }
    }

    fun buildOutputConfig(): OutputConfig {
        var missing = if (primary == null) " surface" else ""
        if (secondary == null) {
            missing = missing + " sharedSurfaces"
        }
        if (quaternary == null) {
            missing = TextJoiner.append(missing, " surfaceGroupId")
        }
        if (quinary == null) {
            missing = TextJoiner.append(missing, " dynamicRange")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return OutputConfig(primary as SessionSurface, secondary as List<*>, tertiary as String?, quaternary as Int, quinary as ColorRange)
    }

    fun buildLineTree(start: Int, mid: Int): TreeNode {
        if (mid == 0) {
            return EmptyNode.instance
        }
        val values = secondary as Map<Any?, Any?>
        val keys = primary as List<Any?>
        if (mid == 1) {
            val key = keys[start]
            val value = values[key]
            return BlackNode(key, value, null, null)
        }
        val m = mid / 2
        val middle = start + m
        val left = buildLineTree(start, m)
        val right = buildLineTree(middle + 1, m)
        val key = keys[middle]
        val value = values[key]
        return BlackNode(key, value, left, right)
    }

    fun appendNode(listenerId: Int, userId: Int, capacity: Int) {
        val subtree = buildLineTree(capacity + 1, userId - 1)
        val key = (primary as List<Any?>)[capacity]
        val values = secondary as Map<Any?, Any?>
        val node: ValueNode
        if (listenerId == 1) {
            val value = values[key]
            node = RedNode(key, value, null, subtree)
        } else {
            val value = values[key]
            node = BlackNode(key, value, null, subtree)
        }
        if (quaternary as ValueNode? == null) {
            quaternary = node
            quinary = node
        } else {
            (quinary as ValueNode).attachLeft(node)
            quinary = node
        }
    }

    fun getRecaptchaToken(tenantId: String?, forceRefresh: Boolean?, recaptchaAction: RecaptchaAction): Task<*> {
        var tenantKey = tenantId
        val isDefaultTenant = zzah.zzc(tenantKey)
        var defaultTenantKey = "*"
        if (isDefaultTenant) {
            tenantKey = "*"
        }
        var recaptchaTask = (primary as HashMap<String?, Task<Any?>?>).get(tenantKey)
        if (forceRefresh!! || recaptchaTask == null) {
            if (!zzah.zzc(tenantKey)) {
                defaultTenantKey = tenantKey!!
            }
            if (forceRefresh || (primary as HashMap<String?, Task<Any?>?>).get(defaultTenantKey).also { recaptchaTask = it } == null) {
                val auth = quaternary as FirebaseAuth
                recaptchaTask = auth.e.zza(auth.j, "RECAPTCHA_ENTERPRISE")
                    .continueWithTask(SharedOperation(20, this, defaultTenantKey, false))
            }
        }
        return recaptchaTask!!.continueWithTask(TaskStep(recaptchaAction, 5))
    }
}
