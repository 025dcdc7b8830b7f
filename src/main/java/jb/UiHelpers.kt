/*
 * Provides static helpers in three groups: inspecting and building Kotlin function types over
 * compiler descriptors and kotlin-reflect types, Compose accessibility and anchored-drag
 * utilities, and app composables for cards, dialogs, a date picker, the home screen and the camera
 * permission flow. The function-type helpers share one argument layout: context receivers first,
 * then an optional extension receiver, then value parameters, then the return type.
 * contextReceiverCount and the extension-function annotation tell each helper where each part
 * starts. The camera flow calls requestCameraPermission on first composition and again after the
 * user returns from system settings, and two saveable flags choose which dialog shows. The
 * file-level suppressions let the helpers reach internal declarations of Compose and
 * kotlin-reflect, such as layout nodes, drag signals and reflection type classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, org.jetbrains.kotlin.utils.IDEAPluginsCompatibilityAPI::class,
    org.jetbrains.kotlin.builtins.functions.AllowedToUsedOnlyInK1::class)

package jb

import analytics.PostHogTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animate
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import common.HelperContract
import app.screens.SectionTitle
import datepicker.DatePickerView
import dates.DateBound
import design.AppDialog
import design.CardContainer
import design.cardBorder
import design.cardColors
import home.HomeContent
import home.HomeExtras
import home.HomeUiState
import java.time.LocalDate
import kotlin.math.abs
import kotlin.reflect.KClassifier
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KClassifierImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.builtins.StandardNames
import org.jetbrains.kotlin.builtins.functions.FunctionClassKind
import org.jetbrains.kotlin.builtins.functions.FunctionTypeKindExtractor
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassifierDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.annotations.BuiltInAnnotationDescriptor
import org.jetbrains.kotlin.name.Name
import org.jetbrains.kotlin.resolve.constants.IntValue
import org.jetbrains.kotlin.resolve.constants.StringValue
import org.jetbrains.kotlin.resolve.descriptorUtil.fqNameUnsafe
import org.jetbrains.kotlin.resolve.scopes.MemberScope
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.KotlinTypeFactory
import org.jetbrains.kotlin.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import org.jetbrains.kotlin.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import org.jetbrains.kotlin.types.toDefaultAttributes
import org.jetbrains.kotlin.types.typeUtil.asTypeProjection
import org.jetbrains.kotlin.utils.addIfNotNull
import org.json.JSONObject
import com.stripe.android.core.model.StripeJsonUtils as JsonUtils
import com.stripe.android.model.Address
import dialog.AppAlertDialog as AlertDialogView
import com.stripe.android.model.PaymentMethod.BillingDetails
import icons.expandArrowIcon as getExpandIcon
import theme.AppColors
import theme.AppTypography
import timber.log.Timber
import util.findActivity
import visa.TravelDetailsUiState

abstract class UiHelpers : HelperContract {

    companion object {
        /**
         * Stays null until getCheckIcon first runs, then holds the built icon so later calls reuse
         * it.
         */
        @JvmField
        var checkIcon: ImageVector? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Joins the classifier names of all scopes into one set, but returns null as soon as any
         * scope answers null. No scopes gives an empty set, not null.
         */
        @JvmStatic
        fun classifierNamesOrNull(scopes: Iterable<MemberScope>): HashSet<Name>? {
            val names = HashSet<Name>()
            for (scope in scopes) {
                // A null from one scope means the full set cannot be known, so the partial result
                // is dropped rather than returned.
                names.addAll(scope.getClassifierNames() ?: return null)
            }
            return names
        }

        /**
         * Builds the 24×24 filled vector once and keeps it in checkIcon, so recompositions that
         * call this do not rebuild the path.
         */
        @JvmStatic
        fun getCheckIcon(): ImageVector {
            // Cache hit: returns the icon already built without creating a new builder.
            checkIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Filled.Check",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, strokeAlpha = 1.0f) {
                moveTo(9.0f, 16.17f)
                lineTo(4.83f, 12.0f)
                lineToRelative(-1.42f, 1.41f)
                lineTo(9.0f, 19.0f)
                lineTo(21.0f, 7.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }.build()
            // Stored before returning so the next caller takes the early return above.
            checkIcon = icon
            return icon
        }

        /**
         * Returns the leading context-receiver slots of a function type. For context(A) B.(C) -> D
         * the arguments are [A, B, C, D], the count is 1 and the result is [A].
         */
        @JvmStatic
        fun contextReceiverTypes(type: KotlinType): List<KotlinType> {
            isBuiltinFunctionType(type)
            val count = contextReceiverCount(type)
            if (count == 0) {
                return emptyList()
            }
            // The context receivers always occupy the first count arguments, so a prefix sublist
            // is enough; the sublist is mapped from projections to their types.
            return type.arguments.subList(0, count).map { it.type }
        }

        /**
         * Gives the function-class kind of a classifier only when it is a class declared under the
         * kotlin package; anything else, including non-class classifiers, yields null.
         */
        @JvmStatic
        fun functionClassKind(descriptor: ClassifierDescriptor): FunctionClassKind? {
            if (descriptor !is ClassDescriptor) return null
            if (!KotlinBuiltIns.isUnderKotlinPackage(descriptor)) return null
            val fqName = descriptor.fqNameUnsafe
            // An unsafe or root name has no parent package and short name to split, so the lookup
            // below could not run.
            if (!fqName.isSafe || fqName.isRoot) return null
            // The extractor is asked with the package and the short name separately, for example
            // package kotlin and name Function2. An unknown pair returns null from the whole
            // method through the elvis.
            return FunctionClassKind.getFunctionClassKind(FunctionTypeKindExtractor.Default.getFunctionalClassKind(fqName.toSafe().parent(), fqName.shortName().asString()) ?: return null)
        }

        /**
         * Returns the extension receiver only when the type carries the extension-function
         * annotation; a plain function type gives null.
         */
        @JvmStatic
        fun receiverType(type: KotlinType): KotlinType? {
            isBuiltinFunctionType(type)
            if (type.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) {
                val count = contextReceiverCount(type)
                // The receiver sits right after the context receivers. With one context receiver
                // in [A, B, C, D], count is 1 and this returns B.
                return type.arguments[count].type
            }
            return null
        }

        /**
         * Prefixes the tag with "TRuntime." so all tags from these helpers share one prefix.
         */
        @JvmStatic
        fun logTag(tag: String): String {
            // Log tags are cut to 23 characters below API 26.
            if (Build.VERSION.SDK_INT < 26) {
                val fullTag = "TRuntime.".plus(tag)
                // Example: tag "PaymentSheetController" is 22 characters and becomes 31 with the
                // prefix, so only "TRuntime.PaymentSheetCo" (23 characters) is kept.
                return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            }
            return "TRuntime.".plus(tag)
        }

        /**
         * Returns the value-parameter projections by skipping the context receivers and any
         * extension receiver and dropping the final return-type slot.
         */
        @JvmStatic
        fun valueParameterTypes(type: KotlinType): List<TypeProjection> {
            isBuiltinFunctionType(type)
            val arguments = type.arguments
            val contextCount = contextReceiverCount(type)
            val hasReceiver = isBuiltinFunctionType(type) &&
                type.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null
            // For context(A) B.(C, D) -> E the arguments are [A, B, C, D, E], hasReceiver is true
            // and contextCount is 1, so the range is 2 until 4, giving [C, D]. A non-extension ()
            // -> E gives the empty range 0 until 0.
            return arguments.subList((if (hasReceiver) 1 else 0) + contextCount, arguments.size - 1)
        }

        /**
         * Reports false if any Java reflection object behind the property says it is not
         * accessible. Mutable properties also check the setter.
         */
        @JvmStatic
        fun isAccessible(property: KProperty<*>): Boolean {
            if (property is KMutableProperty<*>) {
                // A null field or Java method (for example, a property without a backing field) is
                // not treated as inaccessible; only an explicit false fails the check.
                if (property.javaField?.isAccessible == false) return false
                if (property.getter.javaMethod?.isAccessible == false) return false
                if (property.setter.javaMethod?.isAccessible == false) return false
            } else {
                if (property.javaField?.isAccessible == false) return false
                if (property.getter.javaMethod?.isAccessible == false) return false
            }
            return true
        }

        /**
         * True only for the Function and SuspendFunction kinds. Any other kind, or a type whose
         * constructor has no declaration descriptor, gives false.
         */
        @JvmStatic
        fun isBuiltinFunctionType(type: KotlinType): Boolean {
            val kind = type.constructor.declarationDescriptor?.let { functionClassKind(it) }
            return kind == FunctionClassKind.Function || kind == FunctionClassKind.SuspendFunction
        }

        /**
         * Narrower than isBuiltinFunctionType: only the SuspendFunction kind matches, so an
         * ordinary Function type gives false.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            return (if (descriptor != null) functionClassKind(descriptor) else null) == FunctionClassKind.SuspendFunction
        }

        /**
         * Maps a JSON object with optional "address", "email", "name" and "phone" fields into
         * billing details, reading each string field with the JSON utility's optional getter.
         */
        @JvmStatic
        fun parseBillingDetails(json: JSONObject): BillingDetails {
            val addressJson = json.optJSONObject("address")
            // A missing or non-object "address" gives a null address instead of an Address with
            // empty fields.
            val address = if (addressJson != null) {
                // Arguments go by position, so this order (city, country, line1, line2,
                // postal_code, state) must stay in step with the Address constructor's parameter
                // order.
                Address(
                    JsonUtils.optString("city", addressJson),
                    JsonUtils.optString("country", addressJson),
                    JsonUtils.optString("line1", addressJson),
                    JsonUtils.optString("line2", addressJson),
                    JsonUtils.optString("postal_code", addressJson),
                    JsonUtils.optString("state", addressJson)
                )
            } else {
                null
            }
            return BillingDetails(
                address,
                JsonUtils.optString("email", json),
                JsonUtils.optString("name", json),
                JsonUtils.optString("phone", json)
            )
        }

        /**
         * Fills in accessibility collection info for a node, either from an explicit
         * CollectionInfo or by treating a selectable group's selectable children as a one-row or
         * one-column list.
         */
        @JvmStatic
        fun setCollectionInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
            // An explicit CollectionInfo wins, and the method returns so the inferred layout below
            // cannot overwrite it.
            if (collectionInfo != null) {
                info.setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        collectionInfo.rowCount,
                        collectionInfo.columnCount,
                        false
                    )
                )
                return
            }
            val groupedChildren = ArrayList<SemanticsNode>()
            // Only selectable groups get inferred collection info; for any other node the list
            // stays empty and nothing is set.
            if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                val children = node.getChildren(includeReplacedSemantics = true)
                for (i in 0 until children.size) {
                    val child = children[i]
                    // A child counts when it has the Selected property at all, whether selected or
                    // not, so every radio-like option is included.
                    if (child.config.contains(SemanticsProperties.Selected)) {
                        groupedChildren.add(child)
                    }
                }
            }
            // If the group has no selectable children, the node gets no collection info.
            if (groupedChildren.isNotEmpty()) {
                val isHorizontal = isHorizontallyStacked(groupedChildren)
                // Three options laid out side by side report 1 row and 3 columns; stacked
                // vertically they report 3 rows and 1 column. Hierarchical is always false.
                info.setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        if (isHorizontal) 1 else groupedChildren.size,
                        if (isHorizontal) groupedChildren.size else 1,
                        false
                    )
                )
            }
        }

        /**
         * Sets per-item position info. An explicit CollectionItemInfo is applied first, and the
         * selectable-group branch below can then replace it with an inferred position.
         */
        @JvmStatic
        fun setCollectionItemInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            // The selected flag defaults to false when the node has no Selected property.
            node.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.let { info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(it.rowIndex, it.rowSpan, it.columnIndex, it.columnSpan, false, node.config.getOrElse(SemanticsProperties.Selected) { false })) }
            val parentNode = node.parent ?: return
            if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
                // A negative row or column count in the parent's explicit info stands for unknown
                // size, so no item position is inferred for it.
                if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
                    return
                }
                // Only selectable items get a position; other children of the group keep whatever
                // was set above.
                if (!node.config.contains(SemanticsProperties.Selected)) {
                    return
                }
                val groupedChildren = ArrayList<SemanticsNode>()
                val siblings = parentNode.getChildren(includeReplacedSemantics = true)
                // index counts selectable siblings placed before this node, which becomes its
                // position in the row or column.
                var index = 0
                for (i in 0 until siblings.size) {
                    val sibling = siblings[i]
                    if (sibling.config.contains(SemanticsProperties.Selected)) {
                        groupedChildren.add(sibling)
                        // Place order, not child-list order, decides the position. The node itself
                        // is never counted because its place order is not less than its own.
                        if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                            index++
                        }
                    }
                }
                if (groupedChildren.isNotEmpty()) {
                    val isHorizontal = isHorizontallyStacked(groupedChildren)
                    // Example: a horizontal group where two selectable siblings were placed
                    // earlier gives index 2, so row 0 and column 2; in a vertical group it would
                    // be row 2 and column 0.
                    val rowIndex = if (isHorizontal) 0 else index
                    val columnIndex = if (isHorizontal) index else 0
                    info.setCollectionItemInfo(
                        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                            rowIndex,
                            1,
                            columnIndex,
                            1,
                            false,
                            node.config.getOrElse(SemanticsProperties.Selected) { false }
                        )
                    )
                }
            }
        }

        /**
         * Cross-fades between the check icon when show is true and an empty spacer when false.
         * Both branches get the same modifier, so both can be on screen for the length of the
         * fade.
         */
        @JvmStatic
        @Composable
        fun AnimatedPairVisibility(
            modifier: Modifier = Modifier,
            show: Boolean
        ) {
            AnimatedVisibility(
                visible = show,
                modifier = modifier,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Icon(imageVector = getCheckIcon(), contentDescription = null)
            }
            AnimatedVisibility(
                visible = !show,
                modifier = modifier,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Spacer(modifier = Modifier)
            }
        }

        /**
         * Wraps HomeContent in a full-size Scaffold kept below the status bar and passes the
         * Scaffold's inner padding as HomeContent's first argument. All callbacks are forwarded
         * unchanged.
         */
        @JvmStatic
        @Composable
        fun HomeScreen(
            state: HomeUiState,
            extras: HomeExtras?,
            latestPaidApplStatus: List<*>,
            onRetryClick: () -> Unit,
            setCategoryFilter: (String) -> Unit,
            onQueryDestination: (String) -> Unit,
            onCountrySelected: (String, String) -> Unit,
            onSelectResidenceCountry: () -> Unit,
            onSelectCitizenshipCountry: () -> Unit,
            sendPostHogEvent: (String, Map<String, Any>) -> Unit,
            onResumeApplication: (String) -> Unit,
            onCloseResumeBanner: () -> Unit,
            onViewVisaStatus: (String) -> Unit,
            postHogTracker: PostHogTracker,
            onReferralInviteClick: (String) -> Unit,
            onReferralTrackClick: () -> Unit
        ) {
            Scaffold(modifier = Modifier.statusBarsPadding().fillMaxSize()) { paddingValues ->
                HomeContent(
                    paddingValues,
                    state,
                    extras,
                    latestPaidApplStatus,
                    onRetryClick,
                    setCategoryFilter,
                    onQueryDestination,
                    onCountrySelected,
                    onSelectResidenceCountry,
                    onSelectCitizenshipCountry,
                    sendPostHogEvent,
                    onResumeApplication,
                    onCloseResumeBanner,
                    onViewVisaStatus,
                    postHogTracker,
                    onReferralInviteClick,
                    onReferralTrackClick
                )
            }
        }

        /**
         * Opens the date picker on the saved travel start date or, if none is set, on today plus
         * the processing time in days. A latest travel date, when present, bounds the picker.
         */
        @JvmStatic
        @Composable
        fun TravelDatePicker(
            modifier: Modifier = Modifier,
            uiState: TravelDetailsUiState,
            onDateSelected: (LocalDate) -> Unit
        ) {
            // Example: no start date and a processing time of 5 days opens the picker five days
            // after today.
            val initialDate = uiState.travelStartDate
                ?: LocalDate.now().plusDays(uiState.getProcessingTimeInDays())
            val dateBound = uiState.latestTravelDate?.let { DateBound(it, 2) }
            // Remembered with onDateSelected as its key, so the picker gets the same lambda
            // instance across recompositions until the caller passes a new callback.
            val onSelected = remember(onDateSelected) { { date: LocalDate -> onDateSelected(date) } }
            DatePickerView(
                modifier.fillMaxSize(),
                initialDate,
                dateBound = dateBound,
                onDateSelected = onSelected
            )
        }

        /**
         * Draws content and drives the camera permission request. On first composition it asks or
         * explains, then routes the system result to the callback, the rationale dialog or the
         * settings dialog.
         */
        @JvmStatic
        @Composable
        fun CameraPermissionHandler(
            onPermissionGranted: () -> Unit = {},
            content: @Composable () -> Unit
        ) {
            // Content is composed before the dialogs, so the dialogs render above it.
            content()
            // Both flags are saveable, so an open dialog survives configuration changes such as
            // rotation.
            val showRationale = rememberSaveable { mutableStateOf(false) }
            val showDenied = rememberSaveable { mutableStateOf(false) }
            val context = LocalContext.current
            val permissionLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                if (granted) {
                    // onPermissionGranted runs only from this result; when the permission was
                    // already granted, requestCameraPermission just logs and this callback is not
                    // called.
                    onPermissionGranted()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context.findActivity(), Manifest.permission.CAMERA
                    )
                ) {
                    // A denial where the system still allows a rationale reopens the explanation
                    // dialog.
                    showRationale.value = true
                } else {
                    // A denial without a rationale means the system will not show the prompt
                    // again, so the only path left is the settings dialog.
                    showDenied.value = true
                }
            }
            // When the user returns from the app settings screen, the permission state is checked
            // again and may prompt or explain once more.
            val settingsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                requestCameraPermission(permissionLauncher, showRationale, context)
            }
            // The Unit key runs this once per entry into composition, not on every recomposition.
            LaunchedEffect(Unit) {
                requestCameraPermission(permissionLauncher, showRationale, context)
            }
            if (showRationale.value) {
                // Granting hides the dialog first and launches the system prompt directly, without
                // going through requestCameraPermission again.
                CameraPermissionRationaleDialog(
                    onGrantPermission = {
                        showRationale.value = false
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    onToggle = remember(showRationale) { { showRationale.value = false } }
                )
            }
            if (showDenied.value) {
                // Opens this app's details page in system settings, the only place the permission
                // can be turned on after a permanent denial.
                CameraPermissionDeniedDialog(
                    onGoToSettings = {
                        showDenied.value = false
                        settingsLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    },
                    onDismiss = remember(showDenied) { { showDenied.value = false } }
                )
            }
        }

        /**
         * Stacks an optional section title, a card holding contentInCard, an optional error line
         * and bottomContent in a column. A null titleRes or errorText leaves that row out.
         */
        @JvmStatic
        @Composable
        fun CardSection(
            titleRes: Int?,
            errorText: String?,
            bottomContent: @Composable () -> Unit = {},
            contentInCard: @Composable () -> Unit
        ) {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                ResourceText(titleRes)
                SurfaceCard(
                    modifier = Modifier.padding(bottom = 8.dp),
                    content = contentInCard
                )
                if (errorText != null) {
                    ErrorText(errorText)
                }
                bottomContent()
            }
        }

        /**
         * Wraps content in the shared card container with the medium theme shape. The defaults for
         * color and border are read from the design helpers when the call is made, and the border
         * changes with isSelected.
         */
        @JvmStatic
        @Composable
        fun SurfaceCard(
            modifier: Modifier = Modifier,
            isSelected: Boolean = false,
            containerColor: Color = cardColors().container,
            border: BorderStroke? = cardBorder(isSelected),
            content: @Composable () -> Unit
        ) {
            // A selected card is raised to 1.5dp and an unselected one stays flat.
            val elevation = if (isSelected) 1.5.dp else 0.dp
            CardContainer(
                modifier,
                MaterialTheme.shapes.medium,
                containerColor,
                border,
                elevation
            ) {
                content()
            }
        }

        /**
         * The polite live region makes accessibility services announce a changed error after the
         * current speech rather than interrupting it.
         */
        @JvmStatic
        @Composable
        fun ErrorText(error: String) {
            Text(
                error,
                modifier = Modifier.semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.h6
            )
        }

        /**
         * Shows nothing for a null resource id; otherwise the title is marked as a heading so
         * screen-reader users can jump between sections.
         */
        @JvmStatic
        @Composable
        fun ResourceText(titleRes: Int?) {
            if (titleRes != null) {
                SectionTitle(
                    text = stringResource(titleRes),
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .semantics(mergeDescendants = true) { heading() }
                )
            }
        }

        /**
         * Shown after a denial that cannot be asked again. Confirming leads to system settings,
         * and onDismiss only closes the dialog.
         */
        @JvmStatic
        @Composable
        fun CameraPermissionDeniedDialog(onGoToSettings: () -> Unit, onDismiss: () -> Unit) {
            AlertDialogView(
                title = "Camera Permission Denied",
                message = "Access to your phone camera is required for scanning your document. \n\nPlease enable the camera permission from settings.",
                confirmText = "Go To Settings",
                textAlign = TextAlign.Center,
                onDismiss = onDismiss,
                onConfirm = onGoToSettings
            )
        }

        /**
         * Shown when the system advises explaining the request. Confirming asks for the
         * permission, and onToggle closes the dialog.
         */
        @JvmStatic
        @Composable
        fun CameraPermissionRationaleDialog(onGrantPermission: () -> Unit, onToggle: () -> Unit) {
            AlertDialogView(
                title = "Grant Camera Permission",
                message = "Access to your phone camera is required for scanning your document. \n\nPlease grant the camera permission.",
                confirmText = "Grant",
                textAlign = TextAlign.Center,
                onDismiss = onToggle,
                onConfirm = onGrantPermission
            )
        }

        /**
         * Renders nothing when isVisible is false, so the caller owns the visibility state and
         * must clear it in its listeners.
         */
        @JvmStatic
        @Composable
        fun ConfirmationDialog(
            isVisible: Boolean,
            titleText: String,
            messageText: String,
            confirmText: String,
            dismissText: String,
            onConfirmListener: () -> Unit,
            onDismissListener: () -> Unit
        ) {
            if (isVisible) {
                AppDialog {
                    Column {
                        Text(text = titleText, style = MaterialTheme.typography.h5)
                        Text(text = messageText, style = MaterialTheme.typography.body2)
                        Row {
                            // Dismiss is placed before confirm in the row, and neither button
                            // hides the dialog by itself.
                            TextButton(onClick = onDismissListener) {
                                Text(text = dismissText)
                            }
                            TextButton(onClick = onConfirmListener) {
                                Text(text = confirmText)
                            }
                        }
                    }
                }
            }
        }

        /**
         * A title row that toggles a saveable expanded flag on click, rotating the arrow and
         * revealing the item texts.
         */
        @JvmStatic
        @Composable
        fun ExpandableRow(
            modifier: Modifier = Modifier,
            title: String,
            items: List<String>
        ) {
            // Saveable, so the open or closed state survives configuration changes.
            val expanded = rememberSaveable { mutableStateOf(false) }
            Column(modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp)) {
                Row(
                    modifier = Modifier.composed {
                        clickable { expanded.value = !expanded.value }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(end = 16.dp),
                        style = AppTypography.rowTitle
                    )
                    // The arrow turns 180 degrees while expanded and points back when collapsed.
                    Icon(
                        imageVector = getExpandIcon(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(if (expanded.value) 180.0f else 0.0f),
                        tint = AppColors.iconTint
                    )
                }
                // The item list fades and expands in only while expanded; collapsing animates it
                // out again.
                AnimatedVisibility(expanded.value) {
                    Column {
                        items.forEach { item ->
                            Text(text = item)
                        }
                    }
                }
            }
        }

        /**
         * Decides the next step from the current permission state: nothing if already granted, the
         * rationale dialog if the system advises one, otherwise the system prompt.
         */
        @JvmStatic
        fun requestCameraPermission(
            permissionLauncher: ActivityResultLauncher<String>,
            showRationale: MutableState<Boolean>,
            context: Context
        ) {
            when {
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Timber.d("Permission previously granted")
                }

                // The context must resolve to an activity through findActivity, because the
                // rationale check needs one.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    context.findActivity(), Manifest.permission.CAMERA
                ) -> {
                    Timber.d("Show camera permissions dialog")
                    showRationale.value = true
                }

                else -> {
                    Timber.d("Request Camera Permission")
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }

        /**
         * Runs block for the latest value of inputs and then stops. Each new value read through
         * snapshot state cancels a block still running, and the first block that finishes ends the
         * whole loop.
         */
        @JvmStatic
        suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
            try {
                coroutineScope {
                    // collectLatest restarts block whenever inputs changes while the previous
                    // block is still running.
                    snapshotFlow(inputs).collectLatest {
                        block(it)
                        // Cancelling the enclosing scope with this signal stops collection once a
                        // block completes, and the catch below turns that stop into a normal
                        // return. Other cancellations still propagate.
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            } catch (signal: AnchoredDragFinishedSignal) {
                // A finished drag ends the loop without an error.
            }
        }

        /**
         * Connects a draggable gesture to the anchored state: drag deltas go to its
         * draggableState, and a fling settles to an anchor using the release velocity.
         */
        @JvmStatic
        fun <T> Modifier.anchoredDraggable(
            state: AnchoredDraggableState<T>,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean = false
        ): Modifier = draggable(
            state = state.draggableState,
            orientation = orientation,
            enabled = enabled,
            interactionSource = null,
            startDragImmediately = state.isAnimationRunning,
            onDragStopped = { velocity -> state.settle(velocity) },
            reverseDirection = reverseDirection
        )

        /**
         * Animates the state to the anchor of targetValue. If the target changes mid-animation,
         * anchoredDrag restarts the block with the latest target.
         */
        @JvmStatic
        suspend fun <T> animateTo(state: AnchoredDraggableState<T>, targetValue: T, velocity: Float) {
            state.anchoredDrag(targetValue = targetValue, dragPriority = MutatePriority.Default) { anchors, latestTarget ->
                val targetOffset = anchors.positionOf(latestTarget)
                // A NaN position means the target has no anchor, so nothing is animated.
                if (!targetOffset.isNaN()) {
                    // An offset not yet set (NaN) starts the animation from 0.
                    val startOffset = if (state.offset.isNaN()) 0f else state.offset
                    animate(startOffset, targetOffset, velocity, state.animationSpec) { value, currentVelocity ->
                        dragTo(value, currentVelocity)
                    }
                }
            }
        }

        // Items spread further apart horizontally than vertically count as one row.
        @JvmStatic
        fun isHorizontallyStacked(items: ArrayList<SemanticsNode>): Boolean {
            // Zero or one item has no spread to compare and is treated as a row.
            if (items.size < 2) {
                return true
            }
            // One delta per adjacent pair: the absolute x and y distances between their bound
            // centers.
            val deltas = items.zipWithNext { previous, current ->
                Offset(
                    abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x),
                    abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y)
                )
            }
            // Example: centers (0,0), (100,5) and (200,0) give deltas (100,5) and (100,5), which
            // sum to (200,10).
            val total = if (deltas.size == 1) deltas.first() else deltas.reduce { sum, delta -> sum + delta }
            // With (200,10) the y total is smaller, so the items count as horizontal. Equal totals
            // count as vertical.
            return total.y < total.x
        }

        /**
         * Reads how many context receivers a function type declares from its context-function
         * annotation; a type without the annotation has 0.
         */
        @JvmStatic
        fun contextReceiverCount(type: KotlinType): Int {
            val annotation = type.annotations.findAnnotation(StandardNames.FqNames.contextFunctionTypeParams)
                ?: return 0
            val value = annotation.allValueArguments.getValue(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME)
            // The count argument is expected as an integer constant; a value of another constant
            // type fails the cast.
            return (value as IntValue).value
        }

        /**
         * Builds a not-null Function or SuspendFunction type whose arguments follow the shared
         * layout, and adds the annotations that let receiverType and contextReceiverCount read the
         * layout back.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: KotlinType?,
            contextReceiverTypes: List<KotlinType>,
            parameterTypes: ArrayList<KotlinType>,
            returnType: KotlinType,
            suspendFunction: Boolean
        ): SimpleType {
            // The capacity counts every slot, including one for the return type.
            val arguments = ArrayList<TypeProjection>(
                contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
            )

            arguments.addAll(contextReceiverTypes.map { it.asTypeProjection() })
            arguments.addIfNotNull(receiverType?.asTypeProjection())
            parameterTypes.forEachIndexed { _, type -> arguments.add(type.asTypeProjection()) }
            arguments.add(returnType.asTypeProjection())

            // The arity excludes the return type. For context(A) B.(C) -> D the count is 3, so
            // Function3 or SuspendFunction3 is used.
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + if (receiverType == null) 0 else 1
            val classDescriptor = if (suspendFunction) builtIns.getSuspendFunction(parameterCount) else builtIns.getFunction(parameterCount)

            var typeAnnotations = annotations
            // Without this annotation the receiver would read as an ordinary first parameter.
            if (receiverType != null) {
                val fqName = StandardNames.FqNames.extensionFunctionType
                if (!typeAnnotations.hasAnnotation(fqName)) {
                    typeAnnotations = Annotations.create(
                        typeAnnotations + BuiltInAnnotationDescriptor(builtIns, fqName, emptyMap())
                    )
                }
            }
            // Records the number of context receivers so contextReceiverCount can find them later.
            // An annotation already present is kept as it is and not replaced.
            if (contextReceiverTypes.isNotEmpty()) {
                val fqName = StandardNames.FqNames.contextFunctionTypeParams
                if (!typeAnnotations.hasAnnotation(fqName)) {
                    val values = mapOf(
                        StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME to IntValue(contextReceiverTypes.size)
                    )
                    typeAnnotations = Annotations.create(
                        typeAnnotations + BuiltInAnnotationDescriptor(builtIns, fqName, values)
                    )
                }
            }

            return KotlinTypeFactory.simpleNotNullType(typeAnnotations.toDefaultAttributes(), classDescriptor, arguments)
        }

        /**
         * Creates a reflection type from a classifier and projections. Classifiers that are not
         * KClassifierImpl are rejected, and the number of arguments must equal the class's type
         * parameters.
         */
        @JvmStatic
        fun createType(
            classifier: KClassifier,
            arguments: List<KTypeProjection> = emptyList(),
            nullable: Boolean = false,
            annotations: List<Annotation> = emptyList()
        ): KTypeImpl {
            // Only classifiers backed by a descriptor can be turned into a type; any other
            // classifier throws.
            val descriptor = (classifier as? KClassifierImpl)?.descriptor
                ?: throw KotlinReflectionInternalError(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})"
                )
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            // Example: List with two projections throws, because List declares one type parameter.
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
                )
            }
            // Annotations are not turned into type attributes.
            val typeAttributes = if (annotations.isEmpty()) TypeAttributes.Empty else TypeAttributes.Empty
            val typeParameters = typeConstructor.parameters
            // Each projection becomes an in, out or invariant projection of its underlying type.
            // These three variances require a non-null type.
            val projections = arguments.mapIndexed { index, typeProjection ->
                val type = (typeProjection.type as KTypeImpl?)?.type
                when (typeProjection.variance) {
                    KVariance.INVARIANT -> TypeProjectionImpl(Variance.INVARIANT, type!!)
                    KVariance.IN -> TypeProjectionImpl(Variance.IN_VARIANCE, type!!)
                    KVariance.OUT -> TypeProjectionImpl(Variance.OUT_VARIANCE, type!!)
                    // A null variance marks a star projection, built from the type parameter at
                    // the same index.
                    null -> StarProjectionImpl(typeParameters[index])
                }
            }
            val simpleType = kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.simpleType(typeAttributes, typeConstructor, projections, nullable)
            // The Java type is passed as null.
            return KTypeImpl(simpleType, null)
        }

        /**
         * Formats message with one argument, for example "count=%d" with 3 gives "count=3", only
         * after the tag passes the loggable check, so suppressed logs skip the formatting cost.
         */
        @JvmStatic
        fun debug(tag: String, message: String, argument: Any?) {
            val logTag = logTag(tag)
            // By default Android reports DEBUG as not loggable, so this prints only when the tag's
            // log level has been lowered.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(message, argument))
            }
        }

        /**
         * Logs message with the exception's stack trace under the derived tag when ERROR is
         * loggable for it.
         */
        @JvmStatic
        fun error(exception: Exception, tag: String, message: String) {
            val logTag = logTag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, exception)
            }
        }

        /**
         * True for the same instance, including two nulls, or for equal non-null values. A null
         * against a non-null value is false.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean =
            first === second || (first != null && first == second)

        /**
         * Reads the parameter-name annotation on a function-type argument and returns it as a
         * Name.
         */
        @JvmStatic
        fun parameterName(type: KotlinType): Name? {
            val annotation = type.annotations.findAnnotation(StandardNames.FqNames.parameterName) ?: return null
            // The annotation must carry exactly one argument and it must be a string constant;
            // otherwise the result is null.
            val value = annotation.allValueArguments.values.singleOrNull() as? StringValue
            // A string that is not a valid identifier also gives null rather than an invalid Name.
            val name = value?.value?.takeIf { Name.isValidIdentifier(it) } ?: return null
            return Name.identifier(name)
        }
    }
}
