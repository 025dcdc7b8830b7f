/*
 * Runs one of many unrelated small jobs, picked by the integer kind and applied to a single
 * untyped payload, which each branch casts to the type it expects. The jobs include building a
 * device and app constants map, wiring a navigation host, inflating two view bindings, copying
 * renderer options, computing supertypes for integer literals and generating inherited overrides
 * for a class scope. Other branches trigger UI work such as remeasure, focus invalidation, redraw
 * or a toggle flip. A few locals are declared once above the switch and shared: most branches
 * ignore them, kind 9 writes them, and kinds 10 and 24 read them. Branches that only cause side
 * effects return Unit, while the others return the object they build or look up.
 */
package app.dispatch7

import app.tree.*
import adapters.ViewHostAdapter
import builtins.BuiltIns
import builtins.BuiltinNames
import kotlinx.serialization.descriptors.PrimitiveKind
import cardscan.ActivityCardScanBinding
import compact.Compaction
import compute.Computations
import constants.ConstantsLog
import constants.ConstantsModule
import constants.ConstantsService
import constants.InstallationIdLog
import controllers.Controller
import descriptors.CallableMember
import descriptors.FunctionMember
import focus.FocusTarget
import focus.InvalidationManager
import forms.FormState
import foundation.ScrollableNode
import foundation.StateSource
import holders.CachedValue
import holders.LazyComputation
import hosts.ViewHost
import lists.Lists
import literals.IntegerLiteralType
import modifier.ModifierNode
import naming.Name
import app.tree.NavController
import app.tree.NavGraphState
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import node.LayoutNode
import node.ModifierElementNode
import app.lambda.dispatch.NodeUtils
import overrides.OverrideResolver
import ownermaps.OwnerMap
import owners.Owner
import pose.PoseHolder
import properties.ObservableValue
import providers.ConstantsProvider
import rendering.RendererConfig
import rendering.RendererOptions
import scanner.ScannerScreen
import scannerui.FragmentScannerBinding
import scopequery.ScopeQueries
import scopes.ClassScope
import scopes.OverrideCollector
import scopes.ScopeWrapper
import sessions.Session
import sources.SourceHolder
import sources.SourceView
import state.ApplicationState
import subcompose.NodeState
import subcompose.SubcomposeState
import toggle.ToggleNode
import types.LazyTypeHolder
import types.Projection
import types.TypeArgument
import types.TypeRef
import types.TypeReplacements
import uilocals.CompositionLocals
import ui.density.Density
import app.ui6.UiUtils
import widgets.IntStateSource
import factory.Passport
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.C0_2
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.t0
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.Pair
import org.apache.commons.io.IOUtils
import kotlin.jvm.internal.Lambda

// Several lambda bodies share this class; kind selects the one run against payload.
class DispatchLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every call re-runs the chosen branch from scratch. The only state that lasts between calls
     * is whatever a branch writes into the payload or into objects reachable from it.
     */
    override fun invoke(): Any? {
        // An immutable empty map reused by several branches. Kind 4 returns it when no constants
        // provider is registered and also places it under the "android" key of the platform entry.
        // Kind 19 passes it to OwnerMap.
        val photoMap = emptyMap<String, Any?>()
        val unitResult = Unit
        // startArgs, fallback and index start as null, null and 0 on every call. Only kind 9
        // assigns all three. Kind 24 also uses index as its loop counter, which relies on that
        // starting value of 0.
        var startArgs: Bundle? = null
        var fallback: Any? = null
        var index = 0
        // A kind outside 0..28, including a negative one, falls through to the final else branch
        // and is treated as a Session.
        return when (kind) {
            0 -> {
                // The input comes from the host itself, so the host serves both as the target and
                // as the source of the argument.
                val host = payload as ComputationHost
                Computations.start(host, host.input)
            }
            1 -> {
                (payload as androidx.lifecycle.k_2).c = null
                unitResult
            }
            2 -> androidx.lifecycle.s0.j(payload as androidx.lifecycle.D0_2)
            3 -> {
                // Kind 3 reads the density currently provided to this node through the composition
                // local, wraps it in ApplicationState and then PoseHolder, and installs the result
                // as the node's config behavior.
                val densityLocal = CompositionLocals.LocalDensity
                val node = payload as ScrollableNode
                val density = NodeUtils.currentValueOf(node, densityLocal) as Density
                val state = ApplicationState(density)
                val pose = PoseHolder(state)
                node.config.behavior = pose
                unitResult
            }
            4 -> {
                // Kind 4 builds the constants map. It first looks up a ConstantsProvider in the
                // legacy module registry. Any exception thrown by that lookup is swallowed and
                // treated as "not registered", which makes the branch return the empty map.
                val appContext = (payload as ConstantsModule).appContext()
                var registered: Any? = null
                try {
                    registered = appContext.legacyModules.registry.get(ConstantsProvider::class.java)
                } catch (e: Exception) {
                }
                val constantsProvider = registered as ConstantsProvider?
                var map: MutableMap<String, Any?>? = null
                if (constantsProvider != null) {
                    // The provider is cast straight to ConstantsService, so a registered provider
                    // of any other type fails here with ClassCastException rather than falling
                    // back to the empty map.
                    val service = constantsProvider as ConstantsService
                    val context = service.context
                    val sessionId = service.sessionId
                    val sessionPair = Pair("sessionId", sessionId)
                    val environmentPair = Pair("executionEnvironment", "bare")
                    val statusBarHeight = service.statusBarHeight
                    val statusBarPair = Pair("statusBarHeight", statusBarHeight)
                    val model = Build.MODEL
                    val deviceNamePair = Pair("deviceName", model)
                    val fingerprint = Build.FINGERPRINT
                    val locale = Locale.ROOT
                    // Emulator detection, where any single matching heuristic makes the result
                    // true. For example, a FINGERPRINT starting with "generic" returns true at the
                    // first check, so isDevice becomes false. If none match, the result is true
                    // only when both BRAND and DEVICE start with "generic". Some checks are
                    // case-sensitive on the raw value, while the "droid4x" and "nox" checks
                    // compare against lowercased strings.
                    val isEmulator = run {
                        if (!fingerprint.startsWith("generic", false) && !fingerprint.startsWith("unknown", false)) {
                            if (!model.contains("google_sdk", false)) {
                                // Locale.ROOT keeps the lowercasing independent of the user's
                                // locale, so the substring checks behave the same on every device.
                                val lowerModel = model.lowercase(locale)
                                if (!lowerModel.contains("droid4x", false)) {
                                    if (!model.contains("Emulator", false)) {
                                        if (!model.contains("Android SDK built for x86", false)) {
                                            val manufacturer = Build.MANUFACTURER
                                            if (!manufacturer.contains("Genymotion", false)) {
                                                val hardware = Build.HARDWARE
                                                if (!hardware.contains("goldfish", false)) {
                                                    if (!hardware.contains("ranchu", false)) {
                                                        if (!hardware.contains("vbox86", false)) {
                                                            val product = Build.PRODUCT
                                                            if (!product.contains("sdk", false)) {
                                                                if (!product.contains("google_sdk", false)) {
                                                                    if (!product.contains("sdk_google", false)) {
                                                                        if (!product.contains("sdk_x86", false)) {
                                                                            if (!product.contains("vbox86p", false)) {
                                                                                if (!product.contains("emulator", false)) {
                                                                                    if (!product.contains("simulator", false)) {
                                                                                        val board = Build.BOARD
                                                                                        val lowerBoard = board.lowercase(locale)
                                                                                        if (!lowerBoard.contains("nox", false)) {
                                                                                            val bootloader = Build.BOOTLOADER
                                                                                            val lowerBootloader = bootloader.lowercase(locale)
                                                                                            if (!lowerBootloader.contains("nox", false)) {
                                                                                                val lowerHardware = hardware.lowercase(locale)
                                                                                                if (!lowerHardware.contains("nox", false)) {
                                                                                                    val lowerProduct = product.lowercase(locale)
                                                                                                    if (!lowerProduct.contains("nox", false)) {
                                                                                                        val serial = Build.SERIAL
                                                                                                        val lowerSerial = serial.lowercase(locale)
                                                                                                        if (!lowerSerial.contains("nox", false)) {
                                                                                                            val brand = Build.BRAND
                                                                                                            if (!brand.startsWith("generic", false)) false
                                                                                                            else {
                                                                                                                val device = Build.DEVICE
                                                                                                                device.startsWith("generic", false)
                                                                                                            }
                                                                                                        } else true
                                                                                                    } else true
                                                                                                } else true
                                                                                            } else true
                                                                                        } else true
                                                                                    } else true
                                                                                } else true
                                                                            } else true
                                                                        } else true
                                                                    } else true
                                                                } else true
                                                            } else true
                                                        } else true
                                                    } else true
                                                } else true
                                            } else true
                                        } else true
                                    } else true
                                } else true
                            } else true
                        } else true
                    }
                    val isDevice = !isEmulator
                    val isDevicePair = Pair("isDevice", isDevice)
                    // A fixed list of font family names, reported as-is without checking which
                    // fonts the device actually has.
                    val fonts = listOf("normal", "notoserif", "sans-serif", "sans-serif-light", "sans-serif-thin", "sans-serif-condensed", "sans-serif-medium", "serif", "Roboto", "monospace")
                    val fontsPair = Pair("systemFonts", fonts)
                    val release = Build.VERSION.RELEASE
                    val versionPair = Pair("systemVersion", release)
                    val idStore = service.installationIdStore
                    // The installation id is resolved in this order: the value already cached in
                    // the store, then the uuid file in noBackupFilesDir, then the legacy
                    // SharedPreferences "uuid" entry, and finally a newly generated random UUID.
                    // Each step runs only if the previous one left the id null.
                    var installationId = idStore.uuid as String?
                    val idContext = idStore.context as Context
                    if (installationId == null) {
                        val noBackupFilesDir = idContext.noBackupFilesDir
                        val file = File(noBackupFilesDir, "expo_installation_uuid.txt")
                        try {
                            val fileReader = FileReader(file)
                            // Only the first line of the file is read. A null line (empty file)
                            // leaves the id unset. The line is parsed with UUID.fromString so that
                            // malformed content is rejected instead of being cached.
                            fileReader.use { reader ->
                                val bufferedReader = BufferedReader(reader)
                                bufferedReader.use { lineReader ->
                                    val string = lineReader.readLine()
                                    if (string != null) {
                                        val uuidFromString = UUID.fromString(string)
                                        idStore.uuid = uuidFromString.toString()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A missing file or unreadable content (IOException) and a malformed
                            // UUID (IllegalArgumentException) both fall through to the next
                            // source. Any other exception propagates out of invoke.
                            if (e !is IOException && e !is IllegalArgumentException) {
                                throw e
                            }
                        }
                        installationId = idStore.uuid as String?
                        if (installationId == null) {
                            val preferences = idStore.legacyPreferences as SharedPreferences
                            val string = preferences.getString("uuid", null)
                            if (string != null) {
                                idStore.uuid = string
                                // The legacy preference is removed only after the value has been
                                // written to the file successfully. If the write fails, the next
                                // run can still find the id in SharedPreferences and try the
                                // migration again.
                                var migrated = false
                                try {
                                    val fileWriter = FileWriter(file)
                                    fileWriter.use { w -> w.write(string) }
                                    migrated = true
                                } catch (e: IOException) {
                                    Log.e(InstallationIdLog.TAG, "Error while migrating UUID from legacy storage. $e")
                                }
                                if (migrated) {
                                    preferences.edit().remove("uuid").apply()
                                }
                            }
                            installationId = idStore.uuid as String?
                        }
                    }
                    if (installationId == null) {
                        // A new random UUID is cached in the store before the write is attempted.
                        // If the write fails, this run still reports the new id, but a later run
                        // that starts with an empty cache will not find it on disk and will
                        // generate another one.
                        val uuidString = UUID.randomUUID().toString()
                        idStore.uuid = uuidString
                        try {
                            val noBackupFilesDir2 = idContext.noBackupFilesDir
                            val file2 = File(noBackupFilesDir2, "expo_installation_uuid.txt")
                            val fileWriter = FileWriter(file2)
                            fileWriter.use { w -> w.write(idStore.uuid as String) }
                        } catch (e: IOException) {
                            Log.e(InstallationIdLog.TAG, "Error while writing new UUID. $e")
                        }
                        installationId = idStore.uuid as String?
                        installationId!!
                    }
                    val installationPair = Pair("installationId", installationId)
                    // A missing "app.config" asset quietly gives a null manifest. Any other read
                    // error is logged and also gives null. The text is decoded as UTF-8.
                    val manifest: String? = try {
                        val stream = context.assets.open("app.config")
                        stream.use { input -> IOUtils.toString(input, StandardCharsets.UTF_8) }
                    } catch (e: FileNotFoundException) {
                        null
                    } catch (e: Exception) {
                        Log.e(ConstantsLog.TAG, "Error reading embedded app config", e)
                        null
                    }
                    val manifestPair = Pair("manifest", manifest)
                    val platform = mapOf(Pair("android", photoMap))
                    // The map is mutable so that the version entries can be added below. Those two
                    // keys exist only when the package lookup succeeds.
                    map = mutableMapOf<String, Any?>(sessionPair, environmentPair, statusBarPair, deviceNamePair, isDevicePair, fontsPair, versionPair, installationPair, manifestPair, Pair("platform", platform))
                    try {
                        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        map["nativeAppVersion"] = packageInfo.versionName
                        // From API 28, longVersionCode is used and then truncated to Int, which
                        // keeps its low 32 bits. For example, 0x1_0000_0005 becomes 5. Older
                        // versions use the int versionCode directly. The value is stored as a
                        // decimal string.
                        val versionCode = (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()).toInt()
                        map["nativeBuildVersion"] = versionCode.toString()
                    } catch (e2: PackageManager.NameNotFoundException) {
                        Log.e(ConstantsLog.TAG, "Exception: ", e2)
                    }
                } else {
                    map = null
                }
                // The result is the filled map when a provider was found, otherwise the shared
                // empty map.
                map ?: photoMap
            }
            5 -> {
                val activity = payload as FragmentActivity
                val application = activity.application
                // Kind 5 fetches the t0 view model scoped to the activity, using a Passport
                // factory built from the application and 4. The provider returns the instance
                // already held in the activity's ViewModelStore if one exists, so the factory only
                // runs on the first request.
                val factory = Passport(application, 4)
                ViewModelProvider(activity, factory).get(t0::class.java)
            }
            6 -> (payload as CardNumberEditText).D
            7 -> {
                (payload as C0_2).g = true
                unitResult
            }
            8 -> {
                // Kind 8 returns a new RendererConfig around a locked copy of the current options.
                // The original options object is only read here, never written.
                val config = payload as RendererConfig
                val options = config.options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.getDeclaredFields()
                for (field in declaredFields) {
                    // Bit 8 is java.lang.reflect.Modifier.STATIC, so static fields are skipped and
                    // only instance fields are considered.
                    if ((field.getModifiers() and 8) == 0) {
                        field.setAccessible(true)
                        // Only fields holding an ObservableValue are carried over, with their
                        // current values. Every other field keeps whatever the fresh RendererOptions
                        // constructor set.
                        val fieldValue = field.get(options)
                        val property = if (fieldValue is ObservableValue) fieldValue else null
                        if (property != null) {
                            val name = field.getName()
                            name.startsWith("is", false)
                            val ownerClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RendererOptions::class.java)
                            val propertyName = field.getName()
                            // The getter name is "get" followed by the field name with its first
                            // character uppercased. For example, "mode" becomes "getMode" and
                            // "isBold" becomes "getIsBold". An empty name gives just "get".
                            val builder = StringBuilder("get")
                            var capitalized = field.getName()
                            if (capitalized.length > 0) {
                                val toUpperCase = Character.toUpperCase(capitalized.get(0))
                                val rest = capitalized.substring(1)
                                capitalized = toUpperCase + rest
                            }
                            val getterName = builder.append(capitalized).toString()
                            val reference = kotlin.jvm.internal.PropertyReference1Impl(ownerClass, propertyName, getterName)
                            // The current value is read through the delegate using a property
                            // reference built for the copy's class, and the field is then replaced
                            // with a fresh wrapper holding that value and bound to the copy.
                            val currentValue = property.getValue(options, reference)
                            field.set(copy, com.stripe.android.view.B_2(currentValue, copy))
                        }
                    }
                }
                // Two default names are appended to whatever exclusions the copy already has. This
                // happens before locking, because the copy is sealed on the next line.
                copy.setExcludedAnnotations(copy.getExcludedAnnotations() + listOf(BuiltinNames.excludedByDefault, BuiltinNames.alsoExcludedByDefault))
                copy.locked = true
                RendererConfig(copy)
            }
            9 -> {
                // Kind 9 creates and configures the NavController for a NavHostFragment. It throws
                // if the fragment has no context yet.
                val fragment = payload as NavHostFragment
                val context = fragment.getContext()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context, false)
                navController.setLifecycleOwner(fragment)
                val viewModelStore = fragment.getViewModelStore()
                navController.setViewModelStore(viewModelStore)
                val dialogContext = fragment.requireContext()
                val childFragmentManager = fragment.getChildFragmentManager()
                val dialogNavigator = DialogFragmentNavigator(dialogContext, childFragmentManager)
                val navigatorProvider = navController.navigatorProvider
                // Two navigators are added to the provider: a dialog navigator and a fragment
                // navigator. Both use the fragment's child fragment manager.
                navigatorProvider.addNavigator(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.getChildFragmentManager()
                val id = fragment.id
                // An id of 0 or -1 (View.NO_ID) means the fragment has no usable id of its own, so
                // the nav_host_fragment_container resource id is used as the container instead.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, fragmentManager, containerId))
                // Saved controller state is consumed once and restored before a graph is set. A
                // provider is then registered under the same key, so the next save comes from this
                // controller.
                val restoredState = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (restoredState != null) {
                    navController.restoreState(restoredState)
                }
                fragment.getSavedStateRegistry()
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.lifecycle.o0_2(navController, 2))
                // A graph id restored from saved state is copied into the fragment's l_2. This
                // restored value takes priority over the one in the arguments below.
                val graphIdState = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.l_2 = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.getSavedStateRegistry()
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.lifecycle.o0_2(fragment, 3))
                val graphId = fragment.l_2
                val inflaterLazy = navController.navInflater
                // If there is no restored graph id, the graph id and start destination arguments
                // are read from the fragment's arguments. If both sources give 0, no graph is set
                // and the controller is returned without one.
                if (graphId != 0) {
                    val inflater = inflaterLazy.value as NavGraphState
                    val graph = inflater.inflate(graphId)
                    navController.setGraph(graph, null)
                } else {
                    val arguments = fragment.getArguments()
                    if (arguments != null) {
                        index = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                        // fallback is set here only for completeness within this call. The kind 10
                        // branch never runs in the same call, so it still sees null there.
                        fallback = startArgs
                    }
                    if (index != 0) {
                        val inflater = inflaterLazy.value as NavGraphState
                        val graph = inflater.inflate(index)
                        navController.setGraph(graph, startArgs)
                    }
                }
                navController
            }
            10 -> {
                val source = payload as StateSource
                // Kind 10 returns the current Int value when the source is an IntStateSource. For
                // any other StateSource it returns fallback, which no earlier step of this call
                // has set, so the result is null.
                val intSource = source as? IntStateSource ?: null
                if (intSource != null) intSource.currentValue.value as Int? else fallback
            }
            11 -> {
                // Inflation passes a null parent and attachToRoot false, so the returned view is
                // the layout's own root. It is then cast to FrameLayout.
                val view = (payload as ScannerScreen).getLayoutInflater().inflate(R.layout.fragment_scanner, null, false)
                val CpiProgress = UiUtils.findViewByIdRecursive(R.id.CpiProgress, view) as CircularProgressIndicator?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.CpiProgress)))
                val layout = view as FrameLayout
                FragmentScannerBinding(layout, CpiProgress)
            }
            12 -> (payload as CachedValue).value
            13 -> (payload as LazyComputation).evaluate()
            14 -> {
                val type = (payload as TypeArgument).type()
                type
            }
            15 -> {
                val view = (payload as CardScanActivity).getLayoutInflater().inflate(R.layout.activity_card_scan, null, false)
                // The overlay is looked up only to verify that it exists. The binding is
                // constructed from the root ConstraintLayout alone.
                if (UiUtils.findViewByIdRecursive(R.id.rectanglesOverlay, view) as FragmentContainerView? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.rectanglesOverlay)))
                }
                val layout = view as ConstraintLayout
                ActivityCardScanBinding(layout)
            }
            16 -> {
                // Kind 16 lists the supertypes of an integer literal type. The first is always
                // Comparable parameterized with the literal's own type.
                val literalType = payload as IntegerLiteralType
                val comparableType = literalType.module.builtIns().classByName("Comparable").defaultType()
                val ownType = literalType.type
                val projection = Projection(2, ownType)
                val arguments = Lists.of(projection)
                val collection = mutableListOf<Any?>(TypeReplacements.replace(comparableType, arguments, null, 2))
                val module = literalType.module
                val intBuiltIns = module.builtIns()
                // A missing primitive type is reported through BuiltIns.reportNull with a
                // per-call-site code, and then an NPE is thrown. The same pattern repeats for each
                // lookup below.
                val intType = intBuiltIns.primitiveType(PrimitiveKind.INT) ?: run {
                    BuiltIns.reportNull(58)
                    throw NullPointerException()
                }
                val longBuiltIns = module.builtIns()
                val longType = longBuiltIns.primitiveType(PrimitiveKind.LONG) ?: run {
                    BuiltIns.reportNull(59)
                    throw NullPointerException()
                }
                val byteBuiltIns = module.builtIns()
                val byteType = byteBuiltIns.primitiveType(PrimitiveKind.BYTE) ?: run {
                    BuiltIns.reportNull(56)
                    throw NullPointerException()
                }
                val shortBuiltIns = module.builtIns()
                val shortType = shortBuiltIns.primitiveType(PrimitiveKind.SHORT) ?: run {
                    BuiltIns.reportNull(57)
                    throw NullPointerException()
                }
                val iterable = listOf(intType, longType, byteType, shortType)
                // Number is added once, and only if the literal's possible types include at least
                // one of Int, Long, Byte or Short. For example, possible types {Long} give
                // [Comparable<T>, Number], while an empty set gives just [Comparable<T>].
                if (iterable.isNotEmpty()) {
                    for (candidate in iterable) {
                        if (literalType.possibleTypes.contains(candidate)) {
                            val numberType = module.builtIns().classByName("Number").defaultType() ?: run {
                                BuiltIns.reportNull(55)
                                throw NullPointerException()
                            }
                            collection.add(numberType)
                            break
                        }
                    }
                }
                collection
            }
            17 -> {
                val holder = payload as SourceHolder
                // Kind 17 returns a new SourceView over the holder, built with the fixed second
                // argument 0.
                SourceView(holder, 0)
            }
            18 -> {
                // Kind 18 leaves the payload unchanged when its j is null. Otherwise it asks
                // NodeUtils to invalidate drawing for j.
                val drawingNode = (payload as androidx.compose.foundation.lazy.layout.a_2).j
                if (drawingNode != null) {
                    NodeUtils.invalidateDraw(drawingNode)
                }
                unitResult
            }
            19 -> {
                val owner = payload as Owner
                OwnerMap(owner, photoMap)
            }
            // Kind 20 reads the current value through the controller's state provider each time,
            // so it reflects the latest value rather than a captured one.
            20 -> (payload as Controller).state.provider.current()
            21 -> (payload as FormState).items
            22 -> {
                val toggle = payload as ToggleNode
                // The new value is the negation of the current one, delivered through the
                // callback. This branch never writes value itself, so the change takes effect only
                // if the callback applies it.
                toggle.onValueChange.invoke(!toggle.value)
                unitResult
            }
            23 -> {
                // Kind 23 compares the state's currentIndex with the number of children under
                // root. When they differ, every tracked node state is marked for forced
                // recomposition. A remeasure of root is then requested, unless a measure is
                // already pending, to avoid queuing a duplicate request.
                val state = (payload as SubcomposeState).state()
                val root = state.root
                val size = root.children().size
                if (state.currentIndex != size) {
                    val iterator = state.nodeStates.entries.iterator()
                    while (iterator.hasNext()) {
                        val nodeState = iterator.next().value as NodeState
                        nodeState.forceRecompose = true
                    }
                    if (!root.layoutDelegate.measurePending) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                unitResult
            }
            24 -> {
                val manager = payload as InvalidationManager
                // The scheduled flag is cleared before the queues are drained. It is therefore
                // already false while the invalidate calls below run.
                manager.scheduled = false
                val set = HashSet<Any?>()
                val nodes = manager.pendingNodes
                val nodeCount = nodes.size
                val nodeTargets = manager.pendingNodeTargets
                // Pending nodes and their focus targets are parallel lists paired by position.
                // Entry i of one belongs with entry i of the other. Only nodes whose head modifier
                // node is attached are invalidated, and detached ones are dropped.
                if (nodeCount > 0) {
                    val content = nodes.content
                    var position = 0
                    do {
                        val layoutNode = content.get(position) as LayoutNode
                        val target = nodeTargets.content.get(position) as FocusTarget
                        val head = layoutNode.nodes.head as ModifierNode
                        if (head.isAttached) {
                            // Elements that need a callback are collected into the shared HashSet.
                            // A node reached from several queued entries is therefore notified
                            // only once in the loop at the end.
                            InvalidationManager.invalidate(head, target, set)
                        }
                        position++
                    } while (position < nodeCount)
                }
                // Both node queues are cleared, including entries that were skipped because they
                // were detached, so nothing is retried on the next pass.
                nodes.clear()
                nodeTargets.clear()
                val modifiers = manager.pendingModifiers
                val modifierCount = modifiers.size
                val modifierTargets = manager.pendingModifierTargets
                if (modifierCount > 0) {
                    val content = modifiers.content
                    // This loop uses index, which starts at 0 and is unaffected by the earlier
                    // loop because that loop used its own position counter. Modifier entries and
                    // their targets are paired by position in the same way as the node entries.
                    do {
                        val node = content.get(index) as ModifierElementNode
                        val target = modifierTargets.content.get(index) as FocusTarget
                        if (node.isAttached) {
                            InvalidationManager.invalidate(node, target, set)
                        }
                        index++
                    } while (index < modifierCount)
                }
                modifiers.clear()
                modifierTargets.clear()
                // Callbacks run only after both queues have been cleared, so each element is
                // notified once and only after every invalidation is done.
                for (element in set) {
                    (element as ModifierElementNode).onInvalidated()
                }
                unitResult
            }
            25 -> {
                val host = payload as ViewHost
                // Kind 25 returns a new adapter wrapping the host, so each call creates a new
                // instance.
                ViewHostAdapter(host)
            }
            26 -> {
                val scope = payload as ClassScope
                // Kind 26 computes the class's functions together with overrides generated for
                // members inherited from every supertype. It collects the inherited callable
                // members from all supertype scopes and groups them by name.
                val functions = scope.functions()
                val collection = functions as Collection<*>
                val generated = ArrayList<Any?>(3)
                val supertypes = scope.containingClass.typeConstructor().supertypes()
                val iterable = supertypes as Iterable<*>
                val inherited = ArrayList<Any?>()
                for (obj in iterable) {
                    val supertype = obj as TypeRef
                    inherited.addAll(ScopeQueries.allDescriptors(supertype.memberScope(), null, 3) as Iterable<Any?>)
                }
                val members = ArrayList<Any?>()
                for (descriptor in inherited) {
                    if (descriptor is CallableMember) {
                        members.add(descriptor)
                    }
                }
                val byName = LinkedHashMap<Any?, Any?>()
                for (element in members) {
                    val name = (element as CallableMember).name
                    var group = byName.get(name)
                    if (group == null) {
                        group = ArrayList<Any?>()
                        byName.put(name, group)
                    }
                    (group as MutableList<Any?>).add(element)
                }
                for (entry in byName.entries) {
                    val key = entry.key as Name
                    val value = entry.value as Iterable<*>
                    // Within one name, members are split into functions and non-functions. A
                    // property and a function with the same name are therefore resolved
                    // separately.
                    val byKind = LinkedHashMap<Any?, Any?>()
                    for (element in value) {
                        val isFunction = element is FunctionMember
                        var group = byKind.get(isFunction)
                        if (group == null) {
                            group = ArrayList<Any?>()
                            byKind.put(isFunction, group)
                        }
                        (group as MutableList<Any?>).add(element)
                    }
                    for (kindEntry in byKind.entries) {
                        val isFunctionGroup = kindEntry.key as Boolean
                        val groupMembers = kindEntry.value as List<*>
                        val resolver = OverrideResolver.DEFAULT
                        val inheritedMembers = groupMembers as Collection<*>
                        // Only function groups are matched against the class's own functions with
                        // that name. Non-function groups are resolved against an empty declared
                        // list, so every inherited member in them is offered for override
                        // generation.
                        val declared: Any? = if (isFunctionGroup) {
                            val ownFunctions = functions as Iterable<*>
                            val matching = ArrayList<Any?>()
                            for (candidate in ownFunctions) {
                                if ((candidate as FunctionMember).name == key) {
                                    matching.add(candidate)
                                }
                            }
                            matching
                        } else {
                            emptyList<Any?>()
                        }
                        val declaredMembers = declared as Collection<*>
                        // A fresh collector is created per group, but every collector shares the
                        // same generated list, so results from all names and groups accumulate in
                        // one place.
                        val collector = OverrideCollector(generated, scope)
                        resolver.generateOverrides(key, inheritedMembers, declaredMembers, scope.containingClass, collector)
                    }
                }
                // The result is the class's own functions followed by the compacted generated
                // overrides. The scope's functions collection itself is left unchanged.
                collection.plus(Compaction.compact(generated) as Iterable<Any?>)
            }
            27 -> {
                val wrapper = payload as ScopeWrapper
                // Kind 27 collects all descriptors from the delegate scope, using the same null
                // and 3 arguments as kind 26, and wraps them in one call.
                wrapper.wrapAll(ScopeQueries.allDescriptors(wrapper.delegateScope, null, 3))
            }
            28 -> {
                // Kind 28 resolves the holder's source first and then wraps it through the static
                // LazyTypeHolder.wrap.
                val source = (payload as LazyTypeHolder).resolveSource()
                LazyTypeHolder.wrap(source)
            }
            else -> {
                val session = payload as Session
                // The current reference is cleared before the listener is told, so a listener that
                // reads session.current sees null.
                session.current = null
                session.listener.onCleared()
                unitResult
            }
        }
    }
}
