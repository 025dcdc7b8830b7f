/*
 * Builds the Compose screens that follow a visa checkout, plus several shared helpers.
 * QuameriaPostCheckoutRoute hands its view model to QuameriaPostCheckoutContent, which shows
 * QuameriaAppointmentSection once the post-checkout state is a SuccessState. That section keeps a
 * tab row and a NavHost in step, and sends document taps through openDocumentCapture to the photo,
 * passport or generic upload routes. Other composables cover country picking, video KYC, sign-in,
 * an address form, appointment timelines and a pager built on LazyRow or LazyColumn. The non-UI
 * helpers convert between org.json values and Kotlin collections by mutual recursion, map Kotlin
 * compiler types to JVM types with buildInternalName, post download notifications and pack Int
 * pairs into a Long.
 */
package app.screens

import app.location.AddressField
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import app.ixtarel.CountryCard
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.appointment.ui.AppointmentComposables
import app.download.PostCheckoutScreen
import app.uploaddoc.UploadDocScreen
import app.tree.routePattern
import kotlinx.serialization.serializer
import app.navigation3.PostCheckoutLambda
import app.navigation3.invoke
import app.passport.nav.addPassportGraph
import app.checkout.models.AppUtils as DateFormats
import appointment.LocationInfo
import buttons.PrimaryButton
import com.calvitra.android.quameria.ui.PostCheckoutDetailUiState as PostCheckoutUiState
import com.calvitra.android.R
import com.calvitra.android.application.coTraveler.requirement.TravelerRequirementViewModel
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import com.calvitra.android.forex.ui.kyc.VideoKycViewModel
import app.actions.DispatchAction
import app.kyc.ui.loadVideoKycToken
import app.kyc.ui.KycContentLambda
import app.kyc.ui.VideoKycSwitchLambda
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.visa.residence.ResidenceCountryState as EventScreenState
import form.FieldState
import form.FormTextField
import form.allFieldsValid
import form.rememberFieldState
import geometry.packFloatPair
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import java.io.EOFException
import java.io.File
import java.net.URLConnection
import java.nio.ByteBuffer
import java.time.LocalDateTime
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import locals.LocalPostCheckoutState
import messaging.ProxyNotificationTask
import app.ixtarel.Success as CountrySelectionState
import app.ixtarel.CountryScreenState as IxtaRelUiState
import app.checkout.models.Country
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.builtins.isSuspendFunctionType
import org.jetbrains.kotlin.builtins.transformSuspendFunctionToRuntimeFunctionType
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassKind
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.TypeAliasDescriptor
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.load.kotlin.JvmType
import org.jetbrains.kotlin.load.kotlin.JvmTypeFactory
import org.jetbrains.kotlin.load.kotlin.TypeMappingConfiguration
import org.jetbrains.kotlin.load.kotlin.TypeMappingMode
import org.jetbrains.kotlin.load.kotlin.boxTypeIfNeeded
import org.jetbrains.kotlin.load.kotlin.mapBuiltInType
import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.name.SpecialNames
import org.jetbrains.kotlin.resolve.isInlineClass
import org.jetbrains.kotlin.types.IntersectionTypeConstructor
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeUtils
import org.jetbrains.kotlin.types.Variance
import org.jetbrains.kotlin.types.checker.SimpleClassicTypeSystemContext
import org.jetbrains.kotlin.types.error.ErrorUtils
import org.jetbrains.kotlin.types.computeExpandedTypeForInlineClass
import org.jetbrains.kotlin.types.typeUtil.representativeUpperBound
import org.jetbrains.kotlin.types.typeUtil.replaceArgumentsWithStarProjections
import org.jetbrains.kotlin.utils.DO_NOTHING_3
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.passport.nav.CameraFacing
import app.passport.nav.PassportNavGraph
import app.passport.nav.ScanMode
import payments.PaymentLabels
import app.photo2.PhotoNavigation as UploadNavigation
import app.model.PickupAddress
import pickup.PickupOption
import postcheckout.ScreenKind
import app.navigation3.SuccessState
import app.navigation3.hasAppointment
import app.traveler.TravelerStep as RequirementUiState
import theme.AppColors
import theme.AppTypography
import timeline.TimelineIndicator
import app.uploaddoc.UploadDocRoute
import app.tree.navigate
import Pi.b
import Pi.c
import Pi.g
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Scaffold as MaterialScaffold
import androidx.compose.material.Text as MaterialText

var sessionHolder: Any? = null

/**
 * Shows one tab per ScreenKind in the list chosen from the state, and keeps the selected tab and
 * the navController's destination in step both ways, since each tab's route is its ScreenKind
 * name. Tapping a tab navigates, and navigating by other means, such as a back press, moves the
 * highlight. Upload, photo and passport routes live in the same NavHost, so while one of them is
 * open the tab keeps its last value.
 */
@Composable
fun QuameriaAppointmentSection(
    modifier: Modifier = Modifier,
    state: SuccessState,
    model: QuameriaPostCheckoutViewModel,
    onBack: () -> Unit,
    navController: NavHostController
) {
    // Opting in wins over hasAppointment. Opted in yields only Appointment, an appointment without
    // opt-in yields Application then Appointment, and neither yields Application alone. The list
    // is keyed on both flags, so a flag change gives a new list and restarts the effects keyed on
    // it.
    val list = remember(state.hasAppointment, state.isAppointmentOptedIn) {
        if (state.isAppointmentOptedIn) {
            listOf(ScreenKind.Appointment)
        } else if (state.hasAppointment) {
            listOf(ScreenKind.Application, ScreenKind.Appointment)
        } else {
            listOf(ScreenKind.Application)
        }
    }
    // Keyed on list, so a changed list resets the selection to its first entry, which is also the
    // NavHost start destination.
    val selectedTab = remember(list) { mutableStateOf(list.first()) }
    // Navigates only when the current route differs from the tab's name. Without that check, a
    // selection set by the back-stack collector below would push the same destination again.
    LaunchedEffect(selectedTab.value) {
        if (navController.currentDestination?.route != selectedTab.value.name) {
            navController.navigate(selectedTab.value.name)
        }
    }
    // Collects every back-stack change for as long as this list is in use. Destinations that are
    // not tabs, like the upload route, match nothing and leave the selection unchanged.
    LaunchedEffect(list) {
        navController.currentBackStackEntryFlow.collect { entry ->
            list.firstOrNull { it.name == entry.destination.route }?.let { selectedTab.value = it }
        }
    }
    // The TabRow index comes from list.indexOf, which stays valid because selectedTab is reset to
    // a member of list whenever list changes.
    Scaffold(
        topBar = {
            TabRow(selectedTabIndex = list.indexOf(selectedTab.value)) {
                list.forEach { tab ->
                    Tab(
                        selected = tab == selectedTab.value,
                        onClick = { selectedTab.value = tab },
                        text = { Text(tab.name) }
                    )
                }
            }
        },
        containerColor = Color.White,
        contentWindowInsets = e0.E_2()
    ) { padding ->
        // A tab's screen: the application's document checklist per traveler, or the booked
        // appointment. A document opens its capture, upload or viewer flow for the traveler shown.
        // The travelers may not have come yet when the graph is built: its routes then default to no traveler.
        val traveler = { state.travelers.getOrNull(state.tabPageIndex.coerceIn(0, maxOf(0, state.travelers.lastIndex))) }
        // Resolves the traveler through the clamped index, so with three travelers a tabPageIndex
        // of 5 picks the third. It requires at least one traveler and a config entry whose key
        // matches, since !! and first throw otherwise. With upload true, the document's first
        // DocumentInfo (or null) goes to openDocumentCapture with isPacket false. With upload
        // false, the same traveler, config and info go to the view-document runnable.
        val open = { key: String, upload: Boolean ->
            val shown = traveler()!!
            val doc = shown.config.first { it.key == key }
            if (upload) openDocumentCapture(model, navController, shown.travelerId, doc, doc.documents.firstOrNull(), false)
            else PostCheckoutLambda.ViewDocRunnable.invoke(model, navController)(shown.travelerId, doc, doc.documents.firstOrNull())
        }
        // The start destination is the first tab, matching the selection's initial value.
        NavHost(navController, startDestination = list.first().name, modifier = modifier.padding(padding)) {
            // Each callback acts on the document key alone and ignores its other arguments. The
            // first opens the viewer; the second and third open capture.
            composable(ScreenKind.Application.name) {
                PostCheckoutScreen(model, { key, _, _ -> open(key, false) }, { key, _, _ -> open(key, true) }, { _, key -> open(key, true) })
            }
            // The appointment tab stays empty while appointmentDetail is null.
            composable(ScreenKind.Appointment.name) { state.appointmentDetail?.let { AppointmentComposables.AppointmentDetails(appointmentDetail = it) } }
            // The route pattern is derived from UploadDocRoute's serializer descriptor, the same
            // type openDocumentCapture navigates with. Saving refreshes the model before popping
            // back to the checklist.
            composable(routePattern(serializer<UploadDocRoute>().descriptor)) {
                UploadDocScreen(hiltViewModel(), onClose = { navController.popBackStack() }, onSaved = { model.refresh(false); navController.popBackStack() })
            }
            // The photo and passport documents open their capture flows, as in the visa flow.
            val captured = { model.refresh(false); navController.popBackStack(); Unit }
            // The traveler id is read when the graph builder runs, not when a capture opens.
            // captured is handed to both graphs, and it refreshes the model and then pops back.
            UploadNavigation.PhotoGraph(this, traveler()?.travelerId.orEmpty(), model.visaApplicationId, captured)
            addPassportGraph(navController, CameraFacing.FRONT, model.visaApplicationId, traveler()?.travelerId.orEmpty(), captured)
        }
    }
}

/**
 * Routes a document to its capture screen by key. "photo" opens the photo graph. "passport" and
 * "passport_back" open the passport graph in SCAN_AND_REVIEW mode with CameraFacing.FRONT or
 * CameraFacing.BACK, and these three keys ignore info and isPacket. Any other key goes to the
 * generic upload screen through an UploadDocRoute.
 */
fun openDocumentCapture(
    model: QuameriaPostCheckoutViewModel,
    navController: NavHostController,
    sessionId: String,
    doc: DocumentConfig,
    info: DocumentInfo?,
    isPacket: Boolean
) {
    val key = doc.key
    when (key) {
        "photo" -> {
            UploadNavigation.navigateToPhotoGraph(navController, sessionId, model.visaApplicationId)
            return
        }

        "passport" -> {
            PassportNavGraph.navigate(
                navController,
                ScanMode.SCAN_AND_REVIEW,
                sessionId,
                model.visaApplicationId,
                CameraFacing.FRONT
            )
            return
        }

        "passport_back" -> {
            PassportNavGraph.navigate(
                navController,
                ScanMode.SCAN_AND_REVIEW,
                sessionId,
                model.visaApplicationId,
                CameraFacing.BACK
            )
            return
        }
    }
    // The config is always serialized, but a null info becomes an empty string rather than JSON.
    // The route therefore carries only strings plus the Boolean isPacket.
    val configJson = Json.encodeToString(DocumentConfig.serializer(), doc)
    val infoJson = if (info != null) Json.encodeToString(DocumentInfo.serializer(), info) else ""
    navController.navigate(
        UploadDocRoute(
            sessionId,
            model.visaApplicationId,
            configJson,
            infoJson,
            isPacket
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostCheckoutScaffold(modifier: Modifier = Modifier, onBackClick: () -> Unit) {
    // A bare top bar with no title and no actions, only a back arrow that calls onBackClick.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {},
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBarBackground)
    )
}

@Composable
fun CountryOfResidenceLabel(modifier: Modifier = Modifier) {
    // The line break inside the string splits the centred title over two lines.
    MaterialText(
        text = "Select your country\nof residence",
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        textAlign = TextAlign.Center,
        style = AppTypography.screenTitle
    )
}

/**
 * Returns at once when no pointer in the current event is pressed. Otherwise it keeps awaiting
 * events in the Final pass, after other handlers have seen them, until every pointer is up.
 */
suspend fun AwaitPointerEventScope.waitForFinalState() {
    if (!currentEvent.changes.fastAny { it.pressed }) {
        return
    }
    do {
        val event = awaitPointerEvent(PointerEventPass.Final)
    } while (event.changes.fastAny { it.pressed })
}

/**
 * Runs block once per gesture inside one pointer-event scope. Calling waitForFinalState between
 * rounds makes the next round wait until all pointers lift, so block never restarts in the middle
 * of a gesture.
 */
suspend fun PointerInputScope.repeatForEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured before entering the scope, so the loop tests the coroutine that called this method
    // and stops once that coroutine is cancelled.
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (currentContext.isActive) {
            block()
            waitForFinalState()
        }
    }
}

/**
 * Builds a JVM internal class name by walking the containing declarations up to the package. For
 * class Inner nested in Outer in package a.b, the result is "a/b/Outer$Inner". In the root
 * package, a top-level class is just its name. Special names are first turned into safe
 * identifiers. A container that is neither a package fragment nor a class, such as a function
 * holding a local class, throws IllegalArgumentException.
 */
fun buildInternalName(
    klass: ClassDescriptor,
    mapping: TypeMappingConfiguration<*>
): String {
    val container = klass.containingDeclaration
    val name = SpecialNames.safeIdentifier(klass.name).asString()
    if (container is PackageFragmentDescriptor) {
        val fqName = container.fqName
        return if (!fqName.isRoot) fqName.asString().replace('.', '/') + "/" + name else name
    }
    val parent = container as? ClassDescriptor
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    // Recursion builds the outer name first, so each nesting level adds one "$" segment after its
    // parent.
    return buildInternalName(parent, mapping) + "$" + name
}

/**
 * Parses the Content-Type header of the request being built. An absent header gives null.
 */
fun requestContentType(request: HttpMessageBuilder): ContentType? {
    val s = request.headers["Content-Type"]
    return if (s != null) ContentType.parse(s) else null
}

/**
 * Same as requestContentType, but reads the headers of a received message.
 */
fun responseContentType(response: HttpMessage): ContentType? {
    val s = response.headers["Content-Type"]
    return if (s != null) ContentType.parse(s) else null
}

/**
 * Creates a ViewModel through the class's declared no-argument constructor. A missing constructor,
 * an abstract class or an inaccessible constructor each surface as a RuntimeException that names
 * the class and carries the reflection error as its cause. A class that is not a ViewModel fails
 * the cast instead.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    try {
        return modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Scans linearly and returns the first annotation whose fully qualified name equals fqName, or
 * null when none does.
 */
fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
    return annotations.firstOrNull { it.fqName == fqName }
}

fun firebaseAuthInstance(): FirebaseAuth {
    val instance = FirebaseAuth.getInstance()
    return instance
}

/**
 * Returns k only when the error is an x0; every other error yields null.
 */
fun errorMessageOf(error: jf.q2_2): String? {
    return if (error is jf.x0) error.k else null
}

/**
 * Calls the Annotations member lookup, not the top-level findAnnotation above. Returns true when
 * any annotation has fqName.
 */
fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean {
    return annotations.findAnnotation(fqName) != null
}

/**
 * Returns early once the proxy_notification_initialized flag reads true, and that flag defaults to
 * false. Otherwise it works out whether notification delegation is enabled, and on Android Q or
 * later passes that value to ProxyNotificationTask.
 */
fun initProxyNotifications(context: Context) {
    if (com.bumptech.glide.c_2.N(context).getBoolean("proxy_notification_initialized", false)) {
        return
    }
    // Defaults to true whenever the answer cannot be read. That covers no package manager, no
    // application info, no meta-data bundle, a missing
    // firebase_messaging_notification_delegation_enabled key, or NameNotFoundException. Only an
    // explicit meta-data entry can turn it off.
    var enabled: Boolean
    try {
        val appContext = context.applicationContext
        val packageManager = appContext.packageManager
        if (packageManager != null) {
            val applicationInfo: ApplicationInfo? =
                packageManager.getApplicationInfo(appContext.packageName, 128)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                enabled = if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                enabled = true
            }
        } else {
            enabled = true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        enabled = true
    }
    // Below Q no task runs. On Q and above, ProxyNotificationTask gets a fresh
    // TaskCompletionSource and its run is called directly on this thread.
    if (!PlatformVersion.isAtLeastQ()) {
        Tasks.forResult(null)
    } else {
        val source = TaskCompletionSource<Any>()
        ProxyNotificationTask(context, enabled, source).run()
        source.getTask()
    }
}

/**
 * A null context counts as connected. The method returns false only when a context is given and
 * there is no active network, or that network is neither connected nor connecting.
 */
fun isNetworkAvailable(context: Context?): Boolean {
    var connected = true
    if (context != null) {
        val activeNetworkInfo: NetworkInfo? =
            (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
            connected = false
        }
    }
    return connected
}

/**
 * Reads uiMode from LocalConfiguration, so callers recompose when the configuration changes.
 */
@Composable
fun isDarkTheme(): Boolean {
    return (LocalConfiguration.current.uiMode and 0x30) == 32
}

/**
 * Converts a JSONArray into a list of plain Kotlin values, recursing through jsonArrayToList and
 * jsonObjectToMap. Entries that are null or the string "null" are dropped, so the result can be
 * shorter than the input: ["a", "null", [1, {"b": 2}]] becomes [a, [1, {b=2}]]. A null array gives
 * null, and an empty array gives an empty list.
 */
fun jsonArrayToList(array: JSONArray?): ArrayList<Any>? {
    if (array == null) {
        return null
    }
    // The first pass copies the raw entries; the second pass converts and filters them.
    val list = ArrayList<Any>(array.length())
    for (i in 0 until array.length()) {
        list.add(array.get(i))
    }
    val list1 = ArrayList<Any>()
    for (item in list) {
        var o: Any? = item
        if (o is JSONArray) {
            o = jsonArrayToList(o)
        } else if (o is JSONObject) {
            o = jsonObjectToMap(o)
        } else if (o == "null") {
            o = null
        }
        // Also drops a nested value whose conversion returned null. The recursive calls return
        // null only for null input.
        if (o != null) {
            list1.add(o)
        }
    }
    return list1
}

/**
 * Converts a JSONObject into a map, recursing into nested objects and arrays. Keys whose value is
 * null or the string "null" are left out, so {"a": 1, "b": "null", "c": {"d": 2}} becomes {a=1,
 * c={d=2}}. An object with no keys gives an empty map, since names() then returns null and an
 * empty JSONArray stands in for it.
 */
fun jsonObjectToMap(obj: JSONObject?): Map<String, Any?>? {
    if (obj == null) {
        return null
    }
    val names = obj.names() ?: JSONArray()
    val keys = ArrayList<String>(names.length())
    for (i in 0 until names.length()) {
        keys.add(names.getString(i))
    }
    val maps = ArrayList<Map<String, Any?>?>()
    for (s in keys) {
        // opt returns null for a missing key rather than throwing.
        var o: Any? = obj.opt(s)
        val map: Map<String, Any?>?
        if (o != null && o != "null") {
            if (o is JSONObject) {
                o = jsonObjectToMap(o)
            } else if (o is JSONArray) {
                o = jsonArrayToList(o)
            }
            map = mapOf(s to o)
        } else {
            map = null
        }
        if (map != null) {
            maps.add(map)
        }
    }
    // Merges the one-entry maps in key order. Keys are unique within a JSONObject, so no entry
    // overwrites another, and the !! never meets a null because only non-null maps were added.
    var result: Map<String, Any?> = emptyMap()
    for (map in maps) {
        result = result + map!!
    }
    return result
}

/**
 * Converts a list back into a JSONArray. Maps become JSONObjects and lists become JSONArrays by
 * recursion, numbers and booleans are stored as they are, and anything else is stored as its
 * toString(). A null item therefore becomes the string "null": listOf(1, null, "x") gives [1,
 * "null", "x"], which jsonArrayToList would read back as [1, x].
 */
fun listToJsonArray(list: List<*>?): JSONArray? {
    if (list == null) {
        return null
    }
    val array = JSONArray()
    for (item in list) {
        var o: Any? = item
        if (o is Map<*, *>) {
            o = mapToJsonObject(o as Map<String, Any?>)
        } else if (o is List<*>) {
            o = listToJsonArray(o)
        } else if (o !is Number && o !is Boolean) {
            o = o.toString()
        }
        array.put(o)
    }
    return array
}

/**
 * Converts a map into a JSONObject with the same rules as listToJsonArray, except that a null
 * value drops its key instead of becoming "null". For example, mapOf("a" to 1, "b" to null, "c" to
 * listOf(true)) gives {"a":1,"c":[true]}.
 */
fun mapToJsonObject(map: Map<String, Any?>?): JSONObject? {
    if (map == null) {
        return null
    }
    val obj = JSONObject()
    for (s in map.keys) {
        val o = map[s] ?: continue
        try {
            if (o is Map<*, *>) {
                try {
                    obj.put(s, mapToJsonObject(o as Map<String, Any?>))
                } catch (e: ClassCastException) {
                    // nested maps with non-string keys are skipped
                }
            } else if (o is List<*>) {
                obj.put(s, listToJsonArray(o))
                continue
            } else if (o !is Number && o !is Boolean) {
                obj.put(s, o.toString())
                continue
            } else {
                obj.put(s, o)
            }
        } catch (e: JSONException) {
            // entries that cannot be stored are skipped
        }
    }
    return obj
}

// The compiler's own factory and configuration objects, which it keeps to its files.
@Suppress("INVISIBLE_REFERENCE")
private val JvmTypeFactoryImpl: JvmTypeFactory<JvmType> get() = org.jetbrains.kotlin.load.kotlin.JvmTypeFactoryImpl

/**
 * Read through the getter on each access, like the factory above. mapJvmSignatureType passes it on
 * to buildInternalName.
 */
@Suppress("INVISIBLE_REFERENCE")
private val TypeMappingConfigurationImpl: TypeMappingConfiguration<JvmType>
    get() = org.jetbrains.kotlin.load.kotlin.TypeMappingConfigurationImpl

/**
 * Maps a Kotlin type to a JvmType by trying cases in a fixed order: suspend function types,
 * built-in types, intersection types, error types, arrays, classes, type parameters, then type
 * aliases. Cases that change the type recurse with the replacement. writeGenericType hears about
 * the resulting type only for built-in and class types. Array elements report through the
 * recursive call, and type-parameter bounds pass DO_NOTHING_3, so nothing is reported for them.
 */
fun mapJvmSignatureType(
    kotlinType: KotlinType,
    mode: TypeMappingMode,
    writeGenericType: Function3<KotlinType, JvmType, TypeMappingMode, Unit>
): JvmType {
    // A suspend function type is rewritten into its runtime function type and mapped again, so
    // suspend and plain function types share the rest of this method.
    if (kotlinType.isSuspendFunctionType) {
        return mapJvmSignatureType(
            transformSuspendFunctionToRuntimeFunctionType(kotlinType),
            mode,
            writeGenericType
        )
    }
    // Built-in types are boxed only when mode.needPrimitiveBoxing asks for it, and a non-null
    // result ends the mapping here.
    val builtInType = SimpleClassicTypeSystemContext.mapBuiltInType(kotlinType, JvmTypeFactoryImpl, mode)
    if (builtInType != null) {
        val jvmType = JvmTypeFactoryImpl.boxTypeIfNeeded(builtInType, mode.needPrimitiveBoxing)
        writeGenericType.invoke(kotlinType, jvmType, mode)
        return jvmType
    }
    val constructor = kotlinType.constructor
    // An intersection type must offer an alternative type, or an AssertionError lists its
    // supertypes. The alternative's arguments are star-projected before mapping.
    if (constructor is IntersectionTypeConstructor) {
        val alternative = constructor.getAlternativeType()
            ?: throw AssertionError(
                "There should be no intersection type in existing descriptors, but found: " +
                    constructor.supertypes.joinToString()
            )
        return mapJvmSignatureType(alternative.replaceArgumentsWithStarProjections(), mode, writeGenericType)
    }
    val descriptor = constructor.declarationDescriptor
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // Error types map to the fixed object type "error/NonExistentClass" instead of throwing, and
    // they skip writeGenericType.
    if (ErrorUtils.isError(descriptor)) {
        return JvmTypeFactoryImpl.createObjectType("error/NonExistentClass")
    }
    // An array needs exactly one type argument. An in-projected element maps to java/lang/Object.
    // Any other element is mapped with the generic-argument mode for its variance. The result puts
    // "[" before the element's string form, so each array level adds one "[".
    if (descriptor is ClassDescriptor && KotlinBuiltIns.isArray(kotlinType)) {
        if (kotlinType.arguments.size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val memberProjection = kotlinType.arguments[0]
        val memberType = memberProjection.type
        val elementType = if (memberProjection.projectionKind == Variance.IN_VARIANCE) {
            JvmTypeFactoryImpl.createObjectType("java/lang/Object")
        } else {
            mapJvmSignatureType(
                memberType,
                mode.toGenericArgumentMode(memberProjection.projectionKind, true),
                writeGenericType
            )
        }
        return JvmTypeFactoryImpl.createFromString("[" + JvmTypeFactoryImpl.toString(elementType))
    }
    if (descriptor is ClassDescriptor) {
        // An inline class is replaced by its expanded type unless mode asks to keep the wrapper,
        // and the recursion then uses wrapInlineClassesMode. If no expanded type is found, the
        // class maps like any other class.
        if (descriptor.isInlineClass() && !mode.needInlineClassWrapping) {
            val expandedType = SimpleClassicTypeSystemContext.computeExpandedTypeForInlineClass(kotlinType) as KotlinType?
            if (expandedType != null) {
                return mapJvmSignatureType(
                    expandedType,
                    mode.wrapInlineClassesMode(),
                    writeGenericType
                )
            }
        }
        // In annotation-parameter mode, KClass maps to java/lang/Class. An enum entry maps to its
        // containing enum class. Every other class uses the internal name built from its original
        // descriptor.
        val jvmType = if (mode.isForAnnotationParameter && KotlinBuiltIns.isKClass(descriptor)) {
            JvmTypeFactoryImpl.createObjectType("java/lang/Class")
        } else {
            var enumClassIfEnumEntry: ClassDescriptor = descriptor
            if (descriptor.kind == ClassKind.ENUM_ENTRY) {
                enumClassIfEnumEntry = descriptor.containingDeclaration as ClassDescriptor
            }
            JvmTypeFactoryImpl.createObjectType(
                buildInternalName(enumClassIfEnumEntry.original, TypeMappingConfigurationImpl)
            )
        }
        writeGenericType.invoke(kotlinType, jvmType, mode)
        return jvmType
    }
    // A type parameter maps as its representative upper bound, made nullable when this use of the
    // parameter is marked nullable.
    if (descriptor is TypeParameterDescriptor) {
        val upperBound = descriptor.representativeUpperBound
        return mapJvmSignatureType(
            if (kotlinType.isMarkedNullable) TypeUtils.makeNullableAsSpecified(upperBound, true) else upperBound,
            mode,
            DO_NOTHING_3
        )
    }
    // Type aliases are expanded and mapped again only when mode.mapTypeAliases is set. Any
    // descriptor that reaches this point otherwise throws UnsupportedOperationException.
    if (descriptor !is TypeAliasDescriptor || !mode.mapTypeAliases) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapJvmSignatureType(descriptor.expandedType, mode, writeGenericType)
}

/**
 * Treats null, the empty string and the literal text "null" alike, and all three give null. Values
 * such as " " or "Null" come back unchanged.
 */
fun nullIfEmptyOrLiteralNull(s: String?): String? {
    return if (s != null) (if (s == "null" || s.isEmpty()) null else s) else null
}

/**
 * Takes an instance from acquire, falls back to a new one when that yields null, and passes it
 * with all three arguments to a before returning it.
 */
fun obtainParams(handler: Bg.d_2, dataBuilder: Dg.b_2, prefixed: Boolean): Cg.d_2 {
    val pooled = Cg.d_2.d.acquire() as Cg.d_2? ?: Cg.d_2()
    Cg.d_2.a(pooled, handler, dataBuilder, prefixed)
    return pooled
}

/**
 * Accepts only a currency value exactly three characters long. "USD" passes, while "US", an empty
 * string, "null" or a missing key give null. Only the length is checked, not case or letters.
 */
fun getCurrencyCode(obj: JSONObject): String? {
    val s = nullIfEmptyOrLiteralNull(obj.optString("currency"))
    return if (s == null || s.length != 3) null else s
}

/**
 * A null object yields null without reading the key.
 */
fun optNonEmptyString(key: String, obj: JSONObject?): String? {
    return nullIfEmptyOrLiteralNull(obj?.optString(key))
}

/**
 * Lays out value as display-only text pinned to the start, and a close icon button pinned to the
 * end, both centred vertically. Pressing the button calls onValueChange.
 */
@Composable
fun ValidatedTextField(modifier: Modifier = Modifier, value: String, onValueChange: () -> Unit) {
    ConstraintLayout(modifier = modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        val (label, action) = createRefs()
        MaterialText(
            text = value,
            modifier = Modifier.constrainAs(label) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        )
        IconButton(
            onClick = onValueChange,
            modifier = Modifier.constrainAs(action) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Copies length bytes from the ByteBuffer in source.g into bytes at offset, starting at index
 * source.b, then calls source.c(length). Before copying, it throws EOFException when source.c
 * minus source.b is less than length.
 */
@Throws(EOFException::class)
fun readBytesFrom(source: Pi.b_2, bytes: ByteArray, offset: Int, length: Int) {
    val pos = source.b
    if (source.c - pos < length) {
        throw EOFException("Not enough bytes to read a byte array of size $length.")
    }
    val buf = source.g as ByteBuffer
    // An accessible backing array is copied directly with arraycopy. arrayOffset is added because
    // a sliced buffer's index 0 can sit later in its array. Otherwise a duplicate is read, so the
    // shared buffer's own position stays untouched.
    if (buf.hasArray() && !buf.isReadOnly) {
        System.arraycopy(buf.array(), buf.arrayOffset() + pos, bytes, offset, length)
    } else {
        buf.duplicate().apply { position(pos) }.get(bytes, offset, length)
    }
    source.c(length)
}

/**
 * Stacks three timeline steps under a heading. Step 0 is reached and completed and shows time.
 * Step 1 is reached and in progress, with time1 as its expected completion. Step 2 is neither
 * reached nor in progress. Only the first step passes showSwipe true, and only the last passes
 * showCheck true.
 */
@Composable
fun AppointmentStatusCard(
    modifier: Modifier = Modifier,
    time: LocalDateTime,
    time1: LocalDateTime
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Text(
            "Your Appointment Status",
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.statusTitle,
            style = AppTypography.sectionTitle
        )
        AppointmentConfirmation(
            modifier = Modifier.padding(top = 20.dp),
            showSwipe = true,
            time = time,
            mode = 0,
            isReached = true,
            isInProgress = false,
            isCompleted = true
        )
        AppointmentConfirmation(time1 = time1, mode = 1, isReached = true, isInProgress = true, isCompleted = false)
        AppointmentConfirmation(showCheck = true, mode = 2, isReached = false, isInProgress = false, isCompleted = false)
    }
}

/**
 * At 0 the modifier is returned untouched, so no graphics layer is added for an unrotated item.
 * Any other value, negative included, rotates around the Z axis in degrees.
 */
fun applyGraphicsLayerIfNonZero(modifier: Modifier, rotation: Float): Modifier {
    return if (rotation != 0.0f) modifier.graphicsLayer(rotationZ = rotation) else modifier
}

/**
 * A rounded pill with a location icon and a label. A null location shows just "Closest"; otherwise
 * the label is "Closest to " plus the name.
 */
@Composable
fun ClosestLocationItem(modifier: Modifier = Modifier, location: LocationInfo?) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.chipBackground)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MaterialIcon(
            painterResource(R.drawable.ic_location),
            null,
            modifier = Modifier.size(14.dp),
            tint = AppColors.secondaryText
        )
        MaterialText(
            text = if (location != null) "Closest to ${location.name}" else "Closest",
            modifier = Modifier.padding(start = 6.dp),
            color = AppColors.secondaryText,
            style = AppTypography.chipLabel
        )
    }
}

/**
 * Posts a notification that opens file in a viewing app. The content URI comes from FileProvider
 * with the authority packageName plus ".fileprovider", which must match a provider the app
 * declares or getUriForFile throws. The MIME type is guessed from the file name and falls back to
 * the content resolver's type for a file URI, so it may still be null.
 */
fun showDownloadNotification(context: Context, fileName: String, file: File) {
    val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.VIEW")
    val s = URLConnection.guessContentTypeFromName(file.name)
    intent.setDataAndType(uriForFile, s ?: context.contentResolver.getType(Uri.fromFile(file)))
    intent.flags = 268435457
    val activity = PendingIntent.getActivity(context, 0, intent, 201326592)
    val builder = NotificationCompat.Builder(context, "file_download_notification_channel_id")
    builder.setSmallIcon(R.drawable.ic_download)
    builder.setContentTitle(fileName)
    builder.setContentText("Open File")
    builder.setContentIntent(activity)
    builder.setPriority(1)
    val manager = context.getSystemService("notification") as NotificationManager
    // Channels exist only from API 26 onward. Creating a channel whose id already exists keeps the
    // existing one, so repeating this call on each download leaves a single channel.
    if (Build.VERSION.SDK_INT >= 26) {
        manager.createNotificationChannel(
            NotificationChannel(
                "file_download_notification_channel_id",
                "File downloads",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
    // Each notification gets a random id from 1000 to 2000 inclusive. Successive downloads
    // therefore usually stack, but two that draw the same id replace one another.
    manager.notify((1000..2000).random(), builder.build())
}

/**
 * A heading reading "Editing " followed by PaymentLabels.describe of the method, resolved with the
 * current context's resources.
 */
@Composable
fun PaymentMethodEditHeader(paymentMethod: jf.W0_2, modifier: Modifier = Modifier) {
    val resources = LocalContext.current.resources
    MaterialText(
        text = "Editing " + PaymentLabels.describe(paymentMethod, resources),
        modifier = modifier.padding(16.dp)
    )
}

/**
 * Splits packed into its high and low 32 bits and hands them, high first, to packFloatPair. For
 * 0x0000000300000004, that is packFloatPair(3, 4).
 */
fun combineIntPair(packed: Long): Long {
    return packFloatPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Holds two required fields seeded from valraRoAddress's address1 and address2, kept in the
 * insertion order ADDRESS1 then ADDRESS2. Save stays disabled until allFieldsValid passes. A click
 * hands the whole field map to onSaveAddress before calling onConfirm.
 */
@Composable
fun AddressEntryForm(
    modifier: Modifier = Modifier,
    valraRoAddress: PickupAddress,
    onSaveAddress: (Map<AddressField, FieldState>) -> Unit,
    onConfirm: () -> Unit
) {
    val fields = linkedMapOf(
        AddressField.ADDRESS1 to rememberFieldState(
            value = valraRoAddress.address1,
            isRequired = true,
            errorMessage = "This field is required",
            placeholder = "Flat/House No/Building/Apartment"
        ),
        AddressField.ADDRESS2 to rememberFieldState(
            value = valraRoAddress.address2,
            isRequired = true,
            errorMessage = "This field is required",
            placeholder = "Area/Sector/Street"
        )
    )
    Column(modifier = modifier) {
        Text(
            "Enter Complete Address",
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            style = AppTypography.formTitle
        )
        HorizontalDivider(color = AppColors.divider)
        FormTextField(Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp), fields[AddressField.ADDRESS1]!!)
        FormTextField(Modifier.padding(horizontal = 32.dp), fields[AddressField.ADDRESS2]!!)
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 2.dp, end = 32.dp, bottom = 24.dp),
            enabled = allFieldsValid(fields),
            text = "Save Address",
            onClick = {
                onSaveAddress(fields)
                onConfirm()
            }
        )
    }
}

/**
 * Centres an error icon, the message and a Retry button that calls onRetryClick.
 */
@Composable
fun ErrorRetryScreen(modifier: Modifier = Modifier, error: String, onRetryClick: () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MaterialIcon(
            io.ktor.utils.io.D_2.v(),
            null,
            modifier = Modifier.size(58.dp),
            tint = AppColors.errorIcon
        )
        MaterialText(
            error,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium
        )
        Button(
            onClick = onRetryClick,
            modifier = Modifier.padding(top = 42.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            MaterialText("Retry")
        }
    }
}

/**
 * When text is present, it appears in a row whose close button calls onSignOutClick. A full-width
 * Sign in button sits below that row.
 */
@Composable
fun SignInSection(
    modifier: Modifier = Modifier,
    text: String?,
    signedIn: Boolean,
    onSignInClick: () -> Unit,
    onSignOutClick: () -> Unit
) {
    Column(modifier = modifier) {
        if (text != null) {
            ValidatedTextField(value = text, onValueChange = onSignOutClick)
        }
        // Remembered per onSignInClick, so the Button sees the same lambda until the callback
        // itself changes.
        val onClick = remember(onSignInClick) { { onSignInClick() } }
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF4285F4)),
            contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp)
        ) {
            MaterialText("Sign in")
        }
    }
}

/**
 * Only the bottom bar has content: the sign-in section and an "Enter manually" link. Tapping sign
 * in asks getGoogleSignInIntent for a fresh Intent and launches it. Every result that comes back,
 * whatever its result code, goes to onGoogleSignInSuccess.
 */
@Composable
fun GoogleSignInPanel(
    modifier: Modifier = Modifier,
    text: String?,
    signedIn: Boolean,
    getGoogleSignInIntent: () -> Intent,
    onGoogleSignInSuccess: (ActivityResult) -> Unit,
    onSignOutClick: () -> Unit,
    onEnterManuallyClick: () -> Unit
) {
    val launcher = rememberLauncherForActivityResult(Fe.x_2(12)) { result: ActivityResult ->
        onGoogleSignInSuccess(result)
    }
    MaterialScaffold(
        modifier = modifier,
        bottomBar = {
            Column {
                SignInSection(
                    text = text,
                    signedIn = signedIn,
                    onSignInClick = { launcher.launch(getGoogleSignInIntent()) },
                    onSignOutClick = onSignOutClick
                )
                TextButton(onClick = onEnterManuallyClick) {
                    MaterialText("Enter manually")
                }
            }
        }
    ) {
    }
}

/**
 * A horizontal variant that forwards everything to LazyPagerList with isVertical false. The
 * default fling comes from Xg.rememberSnapperFlingBehavior, built on state.a with a spline decay
 * and with the start padding, read for left-to-right layout, as its end content padding.
 */
@Composable
fun LazyContentList(
    count: Int,
    modifier: Modifier = Modifier,
    state: ea.v_2 = com.bumptech.glide.d_2.e0(),
    reverseLayout: Boolean = false,
    itemSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior = Xg.rememberSnapperFlingBehavior(
        lazyListState = state.a,
        snapOffsetForItem = Xg.d_2.d,
        endContentPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
        decayAnimationSpec = rememberSplineBasedDecay(),
        springAnimationSpec = Xg.k_2.a,
        snapIndex = ea.l.d
    ),
    key: ((Int) -> Any)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable ea.r_2.(page: Int) -> Unit
) {
    LazyPagerList(
        count = count,
        modifier = modifier,
        state = state,
        reverseLayout = reverseLayout,
        itemSpacing = itemSpacing,
        isVertical = false,
        flingBehavior = flingBehavior,
        key = key,
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled,
        verticalAlignment = verticalAlignment,
        content = content
    )
}

/**
 * Puts high in the upper 32 bits and low in the lower 32 bits. Masking low stops its sign
 * extension from filling the upper half. packIntPair(1, -1) gives 0x00000001FFFFFFFF, whereas
 * without the mask the result would be -1.
 */
fun packIntPair(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Renders the picker from the model's state, cast to IxtaRelUiState. It calls onComplete for every
 * value the event flow emits, whatever that value holds.
 */
@Composable
fun IxtaRelCountryRoute(
    model: IxtaRelCountryViewModel = hiltViewModel(),
    onComplete: () -> Unit
) {
    CountryPickerContent(
        model.uiState.collectAsState().value as IxtaRelUiState,
        model::onCountrySelected,
        model::onConfirmClick
    )
    // Keyed on Unit, so one collector runs for as long as this route stays composed.
    LaunchedEffect(Unit) {
        model.eventFlow.collect { onComplete() }
    }
}

/**
 * Continue is always shown and calls onConfirmClick. The country list appears only for the Success
 * state, and every other state shows a spinner.
 */
@Composable
fun CountryPickerContent(
    uiState: IxtaRelUiState,
    onCountrySelected: (Country) -> Unit,
    onConfirmClick: () -> Unit
) {
    MaterialScaffold(
        modifier = Modifier,
        bottomBar = {
            Button(onClick = onConfirmClick) {
                MaterialText("Continue")
            }
        }
    ) { padding ->
        if (uiState is CountrySelectionState) {
            CountryListHeader(Modifier.padding(padding), uiState, onCountrySelected)
        } else {
            CircularProgressIndicator()
        }
    }
}

/**
 * Rejects a negative count and stores a provider of flingBehavior into state.g on each
 * composition. It then lays out count items in a LazyColumn or a LazyRow over state.a. Each item
 * is wrapped in a Box with the nested-scroll connection, and content runs in one pager scope
 * remembered per state.
 */
@Composable
fun LazyPagerList(
    count: Int,
    modifier: Modifier,
    state: ea.v_2,
    reverseLayout: Boolean,
    itemSpacing: Dp,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    key: ((Int) -> Any)?,
    contentPadding: PaddingValues,
    userScrollEnabled: Boolean,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ea.r_2.(page: Int) -> Unit
) {
    if (count < 0) {
        throw IllegalArgumentException("pageCount must be >= 0")
    }
    val flingProvider = remember(flingBehavior) { { flingBehavior } }
    state.g.value = flingProvider
    // When count changes, the list scrolls back inside the new range. With the first visible item
    // at 7 and count now 5, it moves to 4; with count 0, it moves to 0.
    LaunchedEffect(count) {
        state.a.scrollToItem(minOf(state.a.firstVisibleItemIndex, maxOf(count - 1, 0)))
    }
    LaunchedEffect(state) {
    }
    LaunchedEffect(state) {
    }
    val density = LocalDensity.current
    LaunchedEffect(density, state, itemSpacing) {
    }
    val pagerScope = remember(state) { ea.r_2() }
    // Remembered per orientation, so switching isVertical builds a new connection, while the pager
    // scope is kept per state.
    val consumeFlingConnection = remember(isVertical) { ea.a_2(!isVertical, isVertical, state) }
    if (isVertical) {
        LazyColumn(
            modifier = modifier,
            state = state.a,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = Arrangement.spacedBy(itemSpacing, verticalAlignment),
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled
        ) {
            // Items use key when one is given, and their position otherwise.
            items(count = count, key = key) { page ->
                Box(Modifier.nestedScroll(consumeFlingConnection)) {
                    pagerScope.content(page)
                }
            }
        }
    } else {
        LazyRow(
            modifier = modifier,
            state = state.a,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing, horizontalAlignment),
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled
        ) {
            items(count = count, key = key) { page ->
                Box(Modifier.nestedScroll(consumeFlingConnection)) {
                    pagerScope.content(page)
                }
            }
        }
    }
}

@Composable
fun RbiComplianceNote(modifier: Modifier = Modifier) {
    // The icon is aligned to the top, so it stays beside the first line when the text wraps.
    Row(
        modifier = modifier.fillMaxWidth().background(Color(0xFFF2F6FF)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_info),
            "Information icon",
            modifier = Modifier.size(24.dp).padding(end = 8.dp).align(Alignment.Top),
            tint = AppColors.secondaryText
        )
        Text(
            "As per RBI regulations, Forex Card payments can only be made via Bank Transfer or Net Banking. Please share your preferred bank.",
            color = AppColors.secondaryText,
            style = AppTypography.bodySmall
        )
    }
}

@Composable
fun StatefulEventScreen(state: EventScreenState, handleEvent: (Any) -> Unit) {
    MaterialScaffold(
        modifier = e0.c_2.m(Modifier),
        topBar = {
        }
    ) {
        Column {
        }
    }
}

/**
 * Takes the Hilt view model by default and passes it on unchanged with the back callback.
 */
@Composable
fun QuameriaPostCheckoutRoute(
    model: QuameriaPostCheckoutViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    QuameriaPostCheckoutContent(model, onBackClick)
}

/**
 * Creates the NavHostController here, so it lives as long as this content and is the one the
 * section's NavHost uses. uiState is provided through LocalPostCheckoutState to everything below.
 * postCheckoutState decides whether the tabbed section shows, and for any non-success state only
 * the top bar is drawn.
 */
@Composable
fun QuameriaPostCheckoutContent(viewModel: QuameriaPostCheckoutViewModel, onBackClick: () -> Unit) {
    val navController = rememberNavController()
    val value: PostCheckoutUiState = viewModel.uiState.collectAsState().value
    CompositionLocalProvider(LocalPostCheckoutState provides value) {
        val state = viewModel.postCheckoutState.collectAsState().value
        Column {
            PostCheckoutScaffold(onBackClick = onBackClick)
            // weight(1f) gives the section all the height left below the app bar.
            if (state is SuccessState) QuameriaAppointmentSection(Modifier.weight(1f), state, viewModel, onBackClick, navController)
        }
    }
}

/**
 * The heading text depends on isCoTravelersAdded. The list takes the remaining height, and each
 * card reports its entry's country value when clicked.
 */
@Composable
fun CountryListHeader(
    modifier: Modifier = Modifier,
    uiState: CountrySelectionState,
    onCountrySelected: (Country) -> Unit
) {
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        MaterialText(
            if (uiState.isCoTravelersAdded) "Add new places to your itinerary for all travelers" else "Add new places to your itinerary",
            modifier = Modifier.padding(start = 32.dp, top = 2.dp, end = 32.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.headline
        )
        MaterialText(
            "(with no added effort)",
            modifier = Modifier.padding(top = 4.dp),
            color = AppColors.hintText,
            style = AppTypography.subtitle
        )
        LazyColumn(
            modifier = Modifier.weight(1.0f),
            contentPadding = PaddingValues(20.dp, 20.dp, 20.dp, 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            items(uiState.countries) { country -> CountryCard(country, true) { onCountrySelected(country.country) } }
        }
    }
}

/**
 * One timeline row made of date labels, the indicator and a message. mode 1 shows a tinted box
 * saying booking has started, plus "Completion Expected by" and time1 in "d MMM, h:mm a" form when
 * time1 is set. mode 0 shows the request-received text. Every other mode, 2 included, shows the
 * confirmed text in its own colour.
 */
@Composable
fun AppointmentConfirmation(
    modifier: Modifier = Modifier,
    showSwipe: Boolean = false,
    showCheck: Boolean = false,
    time: LocalDateTime? = null,
    time1: LocalDateTime? = null,
    mode: Int,
    isReached: Boolean,
    isInProgress: Boolean,
    isCompleted: Boolean
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height, at least 72 dp,
        // so the indicator can span the whole row.
        Row(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 72.dp).height(IntrinsicSize.Max)) {
            CompletionTimeLabels(Modifier.padding(top = 0.dp), time)
            TimelineIndicator(
                Modifier.padding(horizontal = 16.dp),
                showSwipe,
                showCheck,
                isReached,
                isInProgress,
                isCompleted
            )
            if (mode == 1) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFF5F8FF))
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                ) {
                    Text(
                        "Your appointment booking process has been started.",
                        color = AppColors.secondaryText,
                        style = AppTypography.bodyMedium
                    )
                    if (time1 != null) {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            "Completion Expected by ".plus(DateFormats.formatLocalDateTime("d MMM, h:mm a", time1)),
                            color = Color(0xFF089453),
                            style = AppTypography.bodySmall
                        )
                    }
                }
            } else {
                val s = if (mode == 0) "Your appointment request has been received by Calvitra." else "Your visa appointment has been confirmed."
                Text(
                    s,
                    color = if (mode == 0) AppColors.requestReceived else AppColors.appointmentConfirmed,
                    style = AppTypography.bodyLarge
                )
            }
        }
    }
}

/**
 * Shows time as a day-month line over a time-of-day line. Both lines start empty and are filled by
 * an effect after the first composition. The effect is keyed on Unit, so it formats only the time
 * present then. A null time leaves both lines blank, and the 52 dp minimum width keeps the rows
 * aligned.
 */
@Composable
fun CompletionTimeLabels(modifier: Modifier = Modifier, time: LocalDateTime?) {
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    Column(modifier = modifier.defaultMinSize(minWidth = 52.dp)) {
        Text(title.value, style = AppTypography.subtitle)
        Text(subtitle.value, style = AppTypography.bodySmall)
    }
    LaunchedEffect(Unit) {
        if (time != null) {
            title.value = DateFormats.formatLocalDateTime("d MMM", time)
            subtitle.value = DateFormats.formatLocalDateTime("h:mm a", time)
        }
    }
}

/**
 * Collects the requirement state and passes it, together with the model's traveler and application
 * ids, to TravelerRequirementContent.
 */
@Composable
fun TravelerRequirementRoute(
    model: TravelerRequirementViewModel = hiltViewModel(),
    onComplete: () -> Unit,
    onRequirementClick: (Any, Any) -> Unit
) {
    val value = model.requirementState.collectAsState().value
    TravelerRequirementContent(model.travelerId, model.applicationId, value, onComplete)
}

@Composable
fun TravelerRequirementContent(
    travelerId: String,
    applicationId: String,
    uiState: RequirementUiState,
    onComplete: () -> Unit
) {
    MaterialScaffold(modifier = Modifier) {
        Column { TravelerNameForm(uiState, onComplete) }
    }
}

/**
 * Shows the KYC screen from the model's loading flag and business-hours value, and loads the video
 * KYC token once on entry. Each completion builds a new DispatchAction with the model and the
 * current context and invokes it.
 */
@Composable
fun VideoKycRoute(model: VideoKycViewModel = hiltViewModel(), onBackClick: () -> Unit) {
    val booleanValue = model.isLoading.collectAsState().value
    val context = LocalContext.current
    VideoKycContent(booleanValue, model.withinBusinessHours, onBackClick) { DispatchAction(model, context, 10).invoke() }
    LaunchedEffect(Unit) {
        model.loadVideoKycToken()
    }
}

@Composable
fun VideoKycContent(
    isLoading: Boolean,
    withinBusinessHours: Boolean,
    onBackClick: () -> Unit,
    onComplete: () -> Unit
) {
    // Saved across configuration changes and shared by the bottom-bar lambda and the body lambda,
    // which keeps the two halves in step. The body receives it cast to MutableState<Any?>.
    val sheetVisible = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        modifier = e0.c_2.k(Modifier),
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = { KycContentLambda(isLoading, withinBusinessHours, onComplete, sheetVisible, 0)() },
        containerColor = Color(0xFFE3E8EF)
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        VideoKycSwitchLambda(sheetVisible as MutableState<Any?>, 0)(padding, currentComposer, 0)
    }
}

/**
 * The card is pushed down 12 dp, so the closest-location pill, aligned to the top centre, overlaps
 * its edge. The pill is hidden with zero alpha instead of being removed, so the layout keeps the
 * same size either way. A selected card takes a tinted fill and a 1 dp border.
 */
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    location: LocationInfo?,
    option: PickupOption,
    selected: Boolean,
    showClosest: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        Card(
            modifier = Modifier.padding(top = 12.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = if (selected) AppColors.selectedCard else Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            border = if (selected) BorderStroke(1.dp, AppColors.secondaryText) else null
        ) {
            Box { }
        }
        ClosestLocationItem(
            Modifier.alpha(if (showClosest) 1.0f else 0.0f).align(Alignment.TopCenter).padding(start = 46.dp),
            location
        )
    }
}

/**
 * An icon with the text placed 10 dp after it, both centred vertically in a full-width row.
 */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, text: String) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        MaterialIcon(jb.f_2.C(), null, tint = Color(0xFF58B07D))
        MaterialText(text = text, modifier = Modifier.padding(start = 10.dp), style = AppTypography.bodyLarge)
    }
}
