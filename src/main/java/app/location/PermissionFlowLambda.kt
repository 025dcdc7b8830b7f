/*
 * One-argument callback with six Any? slots plus caseIndex, filled by one of five constructors and
 * cast back to concrete types inside invoke. The cases cover several jobs: a delayed
 * location-permission recheck, handling of the permission-request result map, lazy-list content
 * for three sheets, a PDF viewer factory, and selection of a person on a board. Others place
 * children in a box layout, draw a checkbox, and set a bottom sheet's accessibility actions. Each
 * constructor puts its values into different slots, so a case works only with a constructor that
 * fills the slots the way that case reads them. Case 3 returns the view it builds; every other
 * case returns Unit.
 */
package app.location

import app.core.*
import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.K_2
import androidx.lifecycle.C_2
import androidx.lifecycle.H_2
import app.board.WarRoomController
import app.callbacks.CallbackInvoker
import app.quamevik.ItemLambda
import app.checkbox.CheckDrawingCache
import app.checkbox.CheckboxTokens
import app.checkout.models.AppUtils
import app.checkout.models.Currency2
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.composition.ComposableLambda
import app.core.MutableState
import app.core.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.CornerRadius
import app.geometry.OffsetF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import app.launcher.PermissionLauncher
import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.RemoteCallService
import app.lazylist.SheetAnchorCallback
import app.lazylist.SheetValue
import app.log2.ErrorLogger
import app.math.lerp
import app.pdf.PdfLoadListener
import app.pdf.PdfStatusListener
import app.phoneauth.LazyListContentsA
import app.phoneauth.PhoneAuthScreenLambda
import androidx.activity.result.ActivityResult
import androidx.compose.ui.semantics.AccessibilityAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsScope
import app.session.PageItemsContent
import app.sheetactions.SheetActionHandler
import app.dalverio.AnimateSheetHidden
import app.dalverio.WarRoomPerson
import androidx.compose.foundation.layout.BoxMeasurePolicy
import app.ui.box.placeInBox
import app.ui.compose4.LayoutMeasurable
import app.ui.compose4.LayoutPlaceable
import app.ui.compose4.MeasureScopeContext
import app.ui.compose4.MeasureScopeWrapper
import com.google.android.gms.location.LocationRequest
import com.horcrux.svg.h0_2
import com.rajat.pdfviewer.PdfRendererView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument callbacks selected by [caseIndex], sharing the same six value slots.
 */
internal class PermissionFlowLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; the six slots below carry different values per case, as the
     * constructors show.
     */
    val caseIndex: Int
    val primary: Any?
    val onAction: Any?
    val delegateState: Any?
    val stateHolder: Any?
    val secondState: Any?
    val thirdState: Any?

    constructor(
        scope: CoroutineScope,
        logEvent: (String, Map<String, String>) -> Unit,
        selectedPerson: MutableState<WarRoomPerson?>,
        expandOnSelect: MutableState<Boolean>,
        detailsVisible: MutableState<Boolean>,
        controller: WarRoomController
    ) {
        // This constructor always selects case 6, the board-person selection handler.
        this.caseIndex = 6
        this.primary = scope
        this.onAction = logEvent
        this.stateHolder = selectedPerson
        this.secondState = expandOnSelect
        this.delegateState = detailsVisible
        this.thirdState = controller
    }

    /**
     * Always selects case 1. showDenied lands in thirdState, which case 1 raises when permission
     * is denied and no rationale should be shown.
     */
    constructor(
        context: Context,
        onPermissionGranted: () -> Unit,
        activity: K_2,
        locationRequest: MutableState<LocationRequest?>,
        showRationale: MutableState<Boolean>,
        showDenied: MutableState<Boolean>
    ) {
        this.caseIndex = 1
        this.primary = context
        this.onAction = onPermissionGranted
        this.delegateState = activity
        this.stateHolder = locationRequest
        this.secondState = showRationale
        this.thirdState = showDenied
    }

    /**
     * Every parameter is Any?, so this form can build any case, including those whose slots hold
     * no location values. Case 0 reads permissionLauncher back out of thirdState.
     */
    constructor(
        context: Any?,
        onPermissionGranted: Any?,
        activity: Any?,
        permissionLauncher: Any?,
        locationRequest: Any?,
        showRationale: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.primary = context
        this.onAction = onPermissionGranted
        this.delegateState = activity
        this.thirdState = permissionLauncher
        this.stateHolder = locationRequest
        this.secondState = showRationale
    }

    /**
     * Fills the slots for the lazy-list cases 2, 4 and 5. The list in primary gives both the item
     * count and the item data. The enum in delegateState is later cast to Currency2, Gender or
     * MaritalStatus, depending on the case.
     */
    constructor(
        bannerData: List<*>,
        item: Enum<*>,
        scope: CoroutineScope,
        onItemAction: (Any?) -> Unit,
        sheetState: RemoteCallService,
        onAction: () -> Unit,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.primary = bannerData
        this.delegateState = item
        this.thirdState = scope
        this.stateHolder = onItemAction
        this.secondState = sheetState
        this.onAction = onAction
    }

    constructor(
        sheetState: RemoteCallService,
        dismissLabel: String,
        expandLabel: String,
        collapseLabel: String,
        onDismiss: () -> Unit,
        scope: CoroutineScope
    ) {
        // Index 9 has no branch of its own, so invoke sends it to the else branch, which sets the
        // sheet's accessibility actions.
        this.caseIndex = 9
        this.primary = sheetState
        this.delegateState = dismissLabel
        this.thirdState = expandLabel
        this.stateHolder = collapseLabel
        this.onAction = onDismiss
        this.secondState = scope
    }

    /**
     * Each branch first casts o to the type its case expects. A mismatch throws ClassCastException
     * before any side effect of that branch.
     */
    override fun invoke(o: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                o as ActivityResult
                // The activity result is only type-checked, not inspected. The recheck is posted
                // to the main looper with a 1000 ms delay, so it runs on the main thread one
                // second later, whatever thread delivered the result.
                val mainHandler = Handler(Looper.getMainLooper())
                val delay = 1000L
                mainHandler.postDelayed(
                    DeferredPermissionTask(
                        context = this.primary as Context,
                        onPermissionGranted = this.onAction as () -> Unit,
                        activity = this.delegateState as K_2,
                        permissionLauncher = this.thirdState as PermissionLauncher,
                        locationRequestState = this.stateHolder as MutableState<LocationRequest?>,
                        showRationaleState = this.secondState as MutableState<Boolean>,
                        caseIndex = 0
                    ),
                    delay
                )
            }
            1 -> {
                val permissions = o as Map<String, Boolean>
                // The map is keyed by permission name. A missing fine-location entry counts as
                // denied through getOrDefault.
                if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    val context = this.primary as Context
                    val onPermissionGranted = this.onAction as () -> Unit
                    val locationRequest = this.stateHolder as MutableState<LocationRequest?>

                    // When permission is granted but location services are off, a new
                    // LocationRequest is stored in the state and onPermissionGranted is not
                    // called. Only when services are on does the callback run.
                    if (!AppUtils.isLocationEnabled(context)) {
                        buildLocationRequest().also { locationRequest.value = it }
                    } else {
                        onPermissionGranted()
                    }
                } else {
                    // On denial, the rationale check picks which flag to raise: true sets
                    // secondState (showRationale), and false sets thirdState (showDenied). Exactly
                    // one of the two becomes true per call.
                    val shouldShowRationale = (this.delegateState as K_2).shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    if (shouldShowRationale) {
                        (this.secondState as MutableState<Boolean>).value = true
                    } else {
                        (this.thirdState as MutableState<Boolean>).value = true
                    }
                }
            }
            2 -> {
                val scope = o as LazyListScope
                h0_2.j(scope, LazyListContentsA.leading)
                // PhoneAuthScreenLambda receives the list and the captured scope, callbacks and
                // sheet state, and renders one entry per index.
                val list = this.primary as List<*>
                val itemContent = PhoneAuthScreenLambda(
                    list,
                    this.delegateState as Currency2,
                    this.thirdState as CoroutineScope,
                    this.stateHolder as (Any?) -> Unit,
                    this.secondState as RemoteCallService,
                    this.onAction as () -> Unit
                )
                // With key = null the lazy list keys each item by its position. ItemLambda derives
                // the content type from the same list.
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = ItemLambda(list, 10),
                    itemContent = ComposableLambda(-632812321, true, itemContent)
                )
                h0_2.j(scope, LazyListContentsA.trailing)
            }
            3 -> {
                // Builds the viewer from the Context argument. A file in onAction takes precedence
                // over a URL in delegateState. With neither, the view is returned with nothing
                // loaded.
                val view = PdfRendererView(o as Context)
                val statusListener = this.primary as PdfStatusListener?
                if (statusListener != null) {
                    view.setStatusListener(statusListener)
                }

                val file = this.onAction as File?
                if (file != null) {
                    // Load failures are logged through ErrorLogger and not rethrown, so the
                    // factory still returns the view.
                    try {
                        view.c(file)
                    } catch (sec: Exception) {
                        ErrorLogger.instance.e(sec)
                    }
                } else {
                    val url = this.delegateState as String?
                    if (url != null) {
                        try {
                            // The slot casts for the listener, owner and lifecycle are evaluated
                            // inside the try, so a wrong slot type is also caught and logged
                            // instead of escaping.
                            view.d(
                                url,
                                this.thirdState as PdfLoadListener,
                                this.stateHolder as C_2,
                                (this.secondState as H_2).lifecycle
                            )
                        } catch (sec: Exception) {
                            ErrorLogger.instance.e(sec)
                        }
                    }
                }
                return view
            }
            4 -> {
                val scope = o as LazyListScope
                val list = this.primary as List<*>
                // Cases 4 and 5 differ in three ways: the enum type expected in delegateState, the
                // ItemLambda index and the final PageItemsContent argument. The same list is
                // passed twice.
                val itemContent = PageItemsContent(
                    list,
                    this.delegateState as Gender,
                    list,
                    this.thirdState as CoroutineScope,
                    this.stateHolder as (Any?) -> Unit,
                    this.secondState as RemoteCallService,
                    this.onAction as () -> Unit,
                    0
                )
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = ItemLambda(list, 19),
                    itemContent = ComposableLambda(-1091073711, true, itemContent)
                )
            }
            5 -> {
                val scope = o as LazyListScope
                val list = this.primary as List<*>
                val itemContent = PageItemsContent(
                    list,
                    this.delegateState as MaritalStatus,
                    list,
                    this.thirdState as CoroutineScope,
                    this.stateHolder as (Any?) -> Unit,
                    this.secondState as RemoteCallService,
                    this.onAction as () -> Unit,
                    1
                )
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = ItemLambda(list, 20),
                    itemContent = ComposableLambda(-1091073711, true, itemContent)
                )
            }
            6 -> {
                val person = o as WarRoomPerson
                val selectedPerson = this.stateHolder as MutableState<WarRoomPerson?>
                // Picking the person who is already selected skips the state update. The details
                // flag is raised only on a real change, and only when the expand-on-select flag in
                // secondState is true.
                if (selectedPerson.value != person) {
                    selectedPerson.value = person
                    if ((this.secondState as MutableState<Boolean>).value) {
                        (this.delegateState as MutableState<Boolean>).value = true
                    }
                }
                // The sheet-hiding coroutine and the log event run on every call, repeat
                // selections included. The event carries one entry, employee_name, mapped to the
                // person's firstName.
                val controller = this.thirdState as WarRoomController
                (this.primary as CoroutineScope).launch(block = AnimateSheetHidden(controller, null))
                mapOf(Pair("employee_name", person.firstName)).also {
                    (this.onAction as (String, Map<String, String>) -> Unit).invoke("warroom_board_user_expanded", it)
                }
            }
            7 -> {
                val placementScope = o as MeasureScopeWrapper
                val placeables = this.primary as Array<LayoutPlaceable?>
                // index walks the measurables list in onAction in step with placeables. Both must
                // be in the same order, and the list needs at least as many entries as the array.
                var index = 0
                for (placeable in placeables) {
                    // The box width and height come from the IntRefs in thirdState and
                    // stateHolder, read at each placement. The alignment comes from the measure
                    // policy in secondState.
                    placeInBox(
                        placementScope,
                        placeable as LayoutPlaceable,
                        (this.onAction as List<*>)[index] as LayoutMeasurable,
                        (this.delegateState as MeasureScopeContext).layoutDirection,
                        (this.thirdState as Ref.IntRef).element,
                        (this.stateHolder as Ref.IntRef).element,
                        (this.secondState as BoxMeasurePolicy).alignment
                    )
                    index++
                }
            }
            8 -> {
                // Draws the box, then the check mark trimmed to the current fraction.
                val drawScope = o as DrawScope
                // Flooring keeps the stroke a whole number of pixels; a 5.25 px width becomes 5
                // px.
                val strokeWidth = floor(drawScope.toPx(CheckboxTokens.strokeWidth))
                val boxColor = (this.onAction as State<Color>).value
                val borderColor = (this.delegateState as State<Color>).value
                val radius = drawScope.toPx(CheckboxTokens.cornerRadius)
                val halfStrokeWidth = strokeWidth / 2.0f
                val stroke = Stroke(width = strokeWidth)
                val checkboxSize = drawScope.size.minDimension
                // When the fill and border colours match, one filled rounded square covers the
                // whole area. Otherwise the fill is inset by a full stroke, and the border's
                // centre line sits half a stroke in, so its outer edge meets the bounds. For a 20
                // px box with a 2 px stroke, the fill starts at (2,2) and is 16 px wide. The
                // border starts at (1,1), is 18 px wide and reaches 0..20.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Fill
                    )
                } else {
                    val innerSize = checkboxSize - 2 * strokeWidth
                    // Clamped at zero, so a stroke wider than the corner radius cannot give the
                    // fill a negative radius.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = OffsetF(strokeWidth, strokeWidth),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill
                    )
                    val outerSize = checkboxSize - strokeWidth
                    val outerRadius = radius - halfStrokeWidth
                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = OffsetF(halfStrokeWidth, halfStrokeWidth),
                        size = Size(outerSize, outerSize),
                        cornerRadius = CornerRadius(outerRadius, outerRadius),
                        style = stroke
                    )
                }
                val checkColor = (this.thirdState as State<Color>).value
                val checkFraction = (this.stateHolder as State<Float>).value
                val crossCenterGravitation = (this.secondState as State<Float>).value
                val checkStroke = Stroke(width = strokeWidth, cap = 2)
                val width = drawScope.size.minDimension
                // crossCenterGravitation pulls the check's points toward the middle. At 0 they are
                // (0.2,0.5), (0.4,0.7) and (0.8,0.3) times the width. At 1 they are (0.2,0.5),
                // (0.5,0.5) and (0.8,0.5), a flat line.
                val checkCrossX = lerp(0.4f, 0.5f, crossCenterGravitation)
                val checkCrossY = lerp(0.7f, 0.5f, crossCenterGravitation)
                val leftBranchY = lerp(0.5f, 0.5f, crossCenterGravitation)
                val rightBranchY = lerp(0.3f, 0.5f, crossCenterGravitation)
                val cache = this.primary as CheckDrawingCache
                // The cached path objects are reused on every draw. Resetting both paths first
                // keeps segments from earlier frames from piling up.
                cache.checkPath.reset()
                cache.checkPath.moveTo(0.2f * width, leftBranchY * width)
                cache.checkPath.lineTo(checkCrossX * width, checkCrossY * width)
                cache.checkPath.lineTo(0.8f * width, width * rightBranchY)
                cache.pathMeasure.setPath(cache.checkPath, false)
                cache.pathToDraw.reset()
                // Copies the first checkFraction of the path's length: 0.5 draws the first half of
                // the check, and 0 yields no segment.
                cache.pathMeasure.getSegment(0.0f, cache.pathMeasure.length * checkFraction, cache.pathToDraw)
                drawScope.drawPath(cache.pathToDraw, checkColor, style = checkStroke)
            }
            else -> {
                // Reached by index 9 and any other index not handled above. The dismiss action is
                // always set, with the label from delegateState.
                val semantics = o as SemanticsScope
                val dismissAction = CallbackInvoker(23, this.onAction as () -> Unit)
                semantics.set(
                    SemanticsActionKeys.dismiss,
                    AccessibilityAction(this.delegateState as String?, dismissAction)
                )
                val sheetState = this.primary as RemoteCallService
                val partiallyExpanded = SheetValue.PartiallyExpanded
                val scope = this.secondState as CoroutineScope
                // Expand is offered only while the sheet is partially expanded. Collapse is
                // offered only when it is not, and a partially-expanded anchor exists. At most one
                // of the two is added.
                if (sheetState.currentValue == partiallyExpanded) {
                    val expandAction = SheetActionHandler(sheetState, scope, sheetState, 2)
                    semantics.set(
                        SemanticsActionKeys.expand,
                        AccessibilityAction(this.thirdState as String?, expandAction)
                    )
                } else if (sheetState.draggableState.anchors.positions.containsKey(partiallyExpanded)) {
                    val collapseAction = SheetAnchorCallback(sheetState, scope)
                    semantics.set(
                        SemanticsActionKeys.collapse,
                        AccessibilityAction(this.stateHolder as String?, collapseAction)
                    )
                }
            }
        }
        return Unit
    }
}
