/*
 * DispatchLambda packages many small zero-argument actions into one callable type, choosing the
 * action by the integer kind given at construction. Each instance holds two untyped captured
 * values, tracker and trackingCallback, whose real types depend on the kind and are recovered by
 * casts inside invoke. The actions cover layout placement, sharing or saving a viewed document,
 * payment analytics events, accessibility scroll updates, text handle positioning, anchored drawer
 * state, photo upload, navigation and plain callback forwarding. Nothing is shared between
 * instances, so the only required order is to construct with a matching kind and pair of values,
 * then call invoke.
 */
package app.lambda.dispatch

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import androidx.lifecycle.c
import app.anchored.AnchoredState
import app.attach.AttachListener
import app.contexts.JobContext
import app.core.CoroutineBuilders
import app.core.CoroutineDispatchers
import app.core.CoroutineScope
import app.core.DetachedScope
import app.deserialization.ConstantRequest
import app.deserialization.DeserializationParts
import app.deserialized.DeserializedMember
import app.di.ScopedProvider
import app.drawer.AnchoredScope
import app.drawer.CloseDrawerJob
import app.drawer.DrawerController
import app.drawer.DrawerDensityHolder
import app.drawer.DrawerPosition
import app.explore.ApplStatus
import app.explore.Details
import app.explore.ResumeApplInfo
import app.factory.InstanceFactory
import app.geometry.PointOffset
import app.geometryops.Offsets
import app.hashing.AndroidComposeHost
import app.hashing.AttachableView
import app.hashing.ScrollObservation
import app.hashing.SemanticsBridge
import app.hashing.SemanticsEntry
import app.http.OutgoingBody
import app.interop.EmbeddedViewHolder
import app.navigation.Navigator
import app.network.BodyWriter
import app.params.Arguments
import app.photo.capture.CaptureSelfieRoute
import app.photo.live.LivePhotoRoute
import app.photo2.PhotoSubmitter
import app.photo2.PhotoUiState
import app.proto.CallableMessage
import app.proto.PropertyMessage
import androidx.compose.runtime.FloatState
import app.state.ValueState
import app.textfield.HandleKind
import app.textselect.HandleDragTracker
import app.types.TypeDescriptor
import app.ui.compose4.MeasureScopeWrapper
import ui.density.PackedOffset
import app.ui.density.PackedSize
import app.ui.density.ScreenDensity
import app.util3.MapUtils
import app.viewdoc.SaveToDownloads
import app.viewdoc.ViewDocResult
import app.viewdoc.download
import app.visa.flow.Destination
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import com.stripe.android.networking.PaymentAnalyticsEvent
import io.ktor.utils.io.D_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import paymentparams.PaymentDetails
import paymentparams.PaymentOption
import paymentparams.SetupDetails
import payments.PaymentAnalytics
import payments.PaymentTracker
import io.ktor.utils.io.b
import app.drawer.anchored
import app.drawer.confirmChange
import app.drawer.density
import app.ui.density.packed

/**
 * The meaning of tracker and trackingCallback is fixed by kind alone; passing values of the wrong
 * type for a kind only fails when invoke runs, as a ClassCastException from the casts.
 */
class DispatchLambda(
    val tracker: Any?,
    val trackingCallback: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Most branches run a side effect and return Unit, but kinds 8, 14, 15, 16, 18, 19, 28 and the
     * fallback return a value, so a caller that reads the result depends on the kind. Any kind
     * outside 0 to 28 falls into the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val delegate = this.tracker as PlacementDelegate
            // The scope from the coordinator's lookahead pass is preferred; the owner's placement
            // scope is looked up only when there is none.
            val scope = delegate.coordinator().lookaheadPass?.placementScope
                ?: (OwnerLookup.requireOwner(delegate.layoutNode) as AndroidComposeHost).placementScope
            val placement = this.trackingCallback as PendingPlacement
            val layerBlock = placement.layerBlock
            val layer = placement.layer
            // An explicit layer takes priority over a layer block. Without either, the placeable
            // is placed with a null block, and otherwise with the block. In every branch the
            // stored position is shifted by the coordinator's apparent offset, and the scope is
            // attached before placing.
            if (layer != null) {
                val coordinator = delegate.coordinator()
                val position = placement.position
                val zIndex = placement.zIndex
                scope.attach(coordinator)
                coordinator.placeWithLayer(PackedOffset.plus(position, coordinator.apparentOffset), zIndex, layer)
            } else if (layerBlock == null) {
                val placeable = delegate.coordinator()
                val position = placement.position
                val zIndex = placement.zIndex
                scope.attach(placeable)
                placeable.placeAt(PackedOffset.plus(position, placeable.apparentOffset), zIndex, null)
            } else {
                val placeable = delegate.coordinator()
                val position = placement.position
                val zIndex = placement.zIndex
                scope.attach(placeable)
                placeable.placeAt(PackedOffset.plus(position, placeable.apparentOffset), zIndex, layerBlock)
            }
            Unit
        }
        1 -> {
            val callback = (this.tracker as CallbackOwner).node.callback()
            // A node with no callback makes this kind a no-op.
            if (callback != null) {
                val pass = this.trackingCallback as LookaheadPass
                callback.invoke(LookaheadHandle(pass))
            }
            Unit
        }
        2 -> {
            val model = this.trackingCallback as ViewDocViewModel
            val title = model.documentTitle
            (this.tracker as Function3<Any?, Any?, Any?, Any?>).invoke(title, model.documentSource, model.documentKind)
            Unit
        }
        3 -> {
            // On SDK 28 and below the downloaded file is offered through a share chooser; on newer
            // versions it is copied to downloads on the IO dispatcher. In both paths nothing
            // happens unless the document state is a ViewDocResult whose download has a file.
            val useShareSheet = Build.VERSION.SDK_INT <= 28
            val model = this.tracker as ViewDocViewModel
            if (useShareSheet) {
                val file = (model.documentState.value as? ViewDocResult)?.download?.file
                if (file != null) {
                    val activity: Activity = this.trackingCallback as FragmentActivity
                    // The content URI from FileProvider lets the receiving app read the file
                    // through the grant flag set below, without a raw file path.
                    val uriForFile = FileProvider.getUriForFile(activity, "com.calvitra.android.fileprovider", file)
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.type = "application/pdf"
                    intent.putExtra("android.intent.extra.STREAM", uriForFile)
                    // FLAG_GRANT_READ_URI_PERMISSION
                    intent.flags = 1
                    activity.startActivity(Intent.createChooser(intent, ""))
                }
            } else {
                val file = (model.documentState.value as? ViewDocResult)?.download?.file
                if (file != null) {
                    // The save runs in the view model's scope, so it is cancelled together with
                    // the view model.
                    CoroutineBuilders.launch(model.viewModelScope, CoroutineDispatchers.io, 0, SaveToDownloads(model, file, null), 2)
                }
            }
            Unit
        }
        4 -> {
            val pd = this.tracker as PaymentDetails
            // The payment option's type wins. Only when it is null is the source option's type
            // used, and a source type outside the listed names becomes "unknown", so "card" stays
            // "card" while "klarna" becomes "unknown". With neither option present, sourceType is
            // null.
            val sourceType = pd.paymentOption?.type ?: run {
                val nonNull = pd.sourceOption
                if (nonNull != null) {
                    when (nonNull.type) {
                        "card" -> "card"
                        "ideal" -> "ideal"
                        "sepa_debit" -> "sepa_debit"
                        "p24" -> "p24"
                        "eps" -> "eps"
                        "alipay" -> "alipay"
                        "wechat" -> "wechat"
                        "sofort" -> "sofort"
                        "three_d_secure" -> "three_d_secure"
                        "giropay" -> "giropay"
                        "multibanco" -> "multibanco"
                        "bancontact" -> "bancontact"
                        "unknown" -> "unknown"
                        else -> "unknown"
                    }
                } else {
                    null
                }
            }
            val pt = this.trackingCallback as PaymentTracker
            val pa = pt.analytics
            // The confirm event carries the resolved source type and no product usage.
            val paEvent = PaymentAnalytics.createEvent(pa, PaymentAnalyticsEvent.PaymentIntentConfirm, null, sourceType, null, 26)
            pt.sink.track(paEvent)
            Unit
        }
        5 -> {
            val receiver = this.tracker as PaymentTracker
            val analytics2 = receiver.analytics
            // The setup intent's option may be null, in which case the event is created with a
            // null type.
            val option = (this.trackingCallback as SetupDetails).paymentOption
            val nam = option?.type
            val event = PaymentAnalytics.createEvent(analytics2, PaymentAnalyticsEvent.SetupIntentConfirm, null, nam, null, 26)
            receiver.sink.track(event)
            Unit
        }
        6 -> {
            val paymentTracker = this.tracker as PaymentTracker
            val analytics = paymentTracker.analytics
            val option = this.trackingCallback as PaymentOption
            val type = option.type
            val productUsage = option.productUsage()
            // Unlike the confirm events, this one also passes the option's product usage.
            val event = PaymentAnalytics.createEvent(analytics, PaymentAnalyticsEvent.PaymentMethodCreate, productUsage, type, null, 24)
            paymentTracker.sink.track(event)
            Unit
        }
        7 -> {
            val succeeded = this.tracker as PaymentAnalyticsEvent?
            if (succeeded != null) {
                val paymentTracker = this.trackingCallback as PaymentTracker
                val pa = PaymentAnalytics.createEvent(paymentTracker.analytics, succeeded, null, null, null, 30)
                paymentTracker.sink.track(pa)
            }
            Unit
        }
        // This kind returns the host's key dispatch result instead of Unit.
        8 -> AndroidComposeHost.dispatchKey(this.tracker as AndroidComposeHost, this.trackingCallback as KeyEvent)
        9 -> {
            val host = this.tracker as AndroidComposeHost
            val group = host.androidViewsHandler
            val view = this.trackingCallback as EmbeddedViewHolder
            // The holder is detached from the views group without requesting a new layout pass.
            group.removeViewInLayout(view)
            val layoutNodeToHolder = host.androidViewsHandler.layoutNodeToHolder
            // Removing the holder first returns its layout node, and that node is the key needed
            // to clear the reverse map; swapping these two steps would lose the node.
            val node = host.androidViewsHandler.holderToLayoutNode.remove(view)
            layoutNodeToHolder.remove(node)
            // Zero is the automatic accessibility mode, so the detached holder no longer keeps any
            // forced accessibility setting.
            view.importantForAccessibility = 0
            Unit
        }
        10 -> {
            val observation = this.tracker as ScrollObservation
            val horizontal = observation.horizontalRange
            val vertical = observation.verticalRange
            val lastHorizontal = observation.lastHorizontal
            val lastVertical = observation.lastVertical
            // A delta is computed only when both the range and a previous value exist; for example
            // a current value of 120 with a last value of 100 gives 20, and a missing last value
            // gives 0.
            val deltaX = if (horizontal != null && lastHorizontal != null) {
                (horizontal.value.invoke() as Number).toFloat() - lastHorizontal
            } else {
                0.0f
            }
            val deltaY = if (vertical != null && lastVertical != null) {
                (vertical.value.invoke() as Number).toFloat() - lastVertical
            } else {
                0.0f
            }
            // Accessibility work happens only when either axis actually moved since the previous
            // observation.
            if (deltaX != 0.0f || deltaY != 0.0f) {
                val nodeId = observation.nodeId
                val bridge = this.trackingCallback as SemanticsBridge
                val virtualId = bridge.virtualIdOf(nodeId)
                val focused = bridge.semanticsNodes().get(bridge.focusedVirtualId) as SemanticsEntry?
                if (focused != null) {
                    // Bounds for the focused node are refreshed on a best effort basis; an
                    // IllegalStateException while reading them is swallowed so the scroll update
                    // still goes ahead.
                    try {
                        val nodeInfo = bridge.currentNodeInfo
                        if (nodeInfo != null) {
                            val rect = bridge.boundsInScreen(focused)
                            nodeInfo.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                        // ignored
                    }
                }
                bridge.view.invalidate()
                // Ranges are stored and the subtree change is reported only when the observed node
                // has a semantics entry with a layout node.
                val entry = bridge.semanticsNodes().get(virtualId) as SemanticsEntry?
                if (entry != null) {
                    val semanticsNode = entry.node
                    if (semanticsNode != null) {
                        val layoutNode = semanticsNode.layoutNode
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                bridge.horizontalRanges.set(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                bridge.verticalRanges.set(virtualId, vertical)
                            }
                            bridge.notifySubtreeChanged(layoutNode)
                        }
                    }
                }
            }
            // The last values are saved after the comparison, so the next call measures the
            // movement since this one.
            if (horizontal != null) {
                observation.lastHorizontal = horizontal.value.invoke() as Float?
            }
            if (vertical != null) {
                observation.lastVertical = vertical.value.invoke() as Float?
            }
            Unit
        }
        11 -> {
            (this.tracker as AttachableView).removeOnAttachStateChangeListener(this.trackingCallback as AttachListener)
            Unit
        }
        12 -> {
            (this.tracker as x_2).c(this.trackingCallback as F_2)
            Unit
        }
        13 -> {
            // The live scan flag chooses the live photo route over the selfie capture route.
            val liveCapture = (this.tracker as PhotoUiState).isLiveScanEnabled
            val navigator = this.trackingCallback as Navigator
            if (liveCapture) {
                val route = LivePhotoRoute.route
                navigator.navigate("live_photo_route", null)
            } else {
                val route = CaptureSelfieRoute.route
                navigator.navigate("capture_selfie_route", null)
            }
            Unit
        }
        14 -> {
            // The pair's first half supplies the annotation loader and its second half the
            // expected type for the constant.
            val pair = (this.tracker as ConstantRequest).pair
            (pair.first as DeserializationParts).annotationLoader.loadConstant(
                this.trackingCallback as PropertyMessage,
                pair.second as TypeDescriptor
            )
        }
        15 -> {
            // The size state packs width in the high 32 bits; its value is read before anything
            // else.
            val sizeBits = ((this.trackingCallback as ValueState).value as PackedSize).packed
            val manager = this.tracker as HandleDragTracker
            val dragPosition = manager.dragPosition()
            // Unspecified offset (NaN in both halves)
            var result = 9205357640488583168L
            if (dragPosition != null) {
                val text = manager.textState?.input?.text
                if (text != null && text.text.length != 0) {
                    val handle = manager.handleState.value as HandleKind?
                    if (handle != null) {
                        val offset = when (handle) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits, so cursor and start handles read the high half and the
                            // end handle reads the low half.
                            HandleKind.Cursor, HandleKind.SelectionStart -> (manager.fieldValue().selection shr 32).toInt()
                            HandleKind.SelectionEnd -> (manager.fieldValue().selection and 0xffffffffL).toInt()
                        }
                        val layoutResult = manager.textState?.layoutResult()
                        if (layoutResult != null) {
                            val fullText = manager.textState?.input?.text
                            if (fullText != null) {
                                // The offset is mapped to transformed text and clamped to the text
                                // length so that lineForOffset always gets a valid index.
                                val transformed = manager.offsetMapping.toTransformed(offset).coerceIn(0, fullText.text.length)
                                val x = PointOffset.x(layoutResult.translate(dragPosition.packed))
                                val layout = layoutResult.layout
                                val line = layout.lineForOffset(transformed)
                                val left = layout.lineLeft(line)
                                val right = layout.lineRight(line)
                                val clampedX = x.coerceIn(min(left, right), max(left, right))
                                // The handle snaps to the vertical middle of its line at x clamped
                                // to the line's extent, unless the drag lies more than half the
                                // width away from that extent. For example with a line from 10 to
                                // 110, a drag at x 130 and a width of 30, the distance 20 exceeds
                                // 15, so the result stays unspecified. A zero size always snaps.
                                if (sizeBits == 0L || !(abs(x - clampedX) > (sizeBits shr 32).toInt() / 2)) {
                                    val paragraphs = layout.paragraphs
                                    val top = paragraphs.lineTop(line)
                                    result = Offsets.pack(clampedX, (paragraphs.lineBottom(line) - top) / 2 + top)
                                }
                            }
                        }
                    }
                }
            }
            PointOffset(result)
        }
        16 -> {
            val member = this.tracker as DeserializedMember
            val loader = (member.context.components as DeserializationParts).annotationLoader
            val proto = this.trackingCallback as CallableMessage
            (loader.loadAnnotations(member.container, proto) as Iterable<*>).toList()
        }
        17 -> {
            val state = this.tracker as AnchoredState
            val scope = state.pendingScope as AnchoredScope
            // The anchor position for the target value may be NaN when that value is not an
            // anchor.
            val position = state.anchors().positionOf(this.trackingCallback)
            // Only a real anchor position snaps the offset to it, resets the velocity to zero and
            // clears the pending scope; the settle call below runs either way.
            if (!position.isNaN()) {
                val target = scope.state
                (target.offset as FloatState).update(position)
                (target.lastVelocity as FloatState).update(0.0f)
                state.updateScope(null)
            }
            state.settle(this.trackingCallback)
            Unit
        }
        18 -> {
            val drawer = this.tracker as DrawerController
            // The drawer closes only if the confirmChange callback accepts the Closed position;
            // the job runs in the caller's coroutine scope.
            if ((drawer.anchored.confirmChange as (Any?) -> Any?).invoke(DrawerPosition.Closed) as Boolean) {
                val job = CloseDrawerJob(drawer, null)
                CoroutineBuilders.launch(this.trackingCallback as CoroutineScope, null, 0, job, 3)
            }
            // True is returned even when the change was refused.
            true
        }
        // Produces a new DrawerController from the captured start position and change callback.
        19 -> DrawerController(this.tracker as DrawerPosition, this.trackingCallback as (DrawerPosition) -> Boolean)
        20 -> {
            (this.tracker as DrawerDensityHolder).density = this.trackingCallback as ScreenDensity
            Unit
        }
        21 -> {
            val model = this.tracker as PhotoViewModel
            // The upload is launched on the IO dispatcher and does not block, so the event and the
            // callback below run before it finishes.
            CoroutineBuilders.launch(model.viewModelScope, CoroutineDispatchers.io, 0, PhotoSubmitter(model, null), 2)
            val eventName = if (model.isOwnTraveler) {
                "b2c_selfie_uploaded"
            } else {
                "b2c_co_traveler_photo_uploaded"
            }
            // The photo source is reported as "live" when a photo was loaded and as "camera_roll"
            // otherwise.
            val properties = MapUtils.of("liveOrCamera", if (model.hasLoadedPhoto) "live" else "camera_roll")
            model.postHogTrackerV2.track(eventName, properties)
            (this.trackingCallback as () -> Any?).invoke()
            Unit
        }
        22 -> {
            // Only the first entry is used; an empty list makes first() throw
            // NoSuchElementException.
            val item = ((this.trackingCallback as List<*>).first() as ResumeApplInfo).application
            (this.tracker as (Any?) -> Any?).invoke(item)
            Unit
        }
        23 -> {
            val item = (this.trackingCallback as ResumeApplInfo).application
            (this.tracker as (Any?) -> Any?).invoke(item)
            Unit
        }
        24 -> {
            (this.tracker as (Any?) -> Any?).invoke(this.trackingCallback as ApplStatus)
            Unit
        }
        25 -> {
            (this.tracker as (Any?, Any?) -> Any?).invoke("search_bar_click", emptyMap<String, Any?>())
            (this.trackingCallback as ValueState).value = true
            Unit
        }
        26 -> {
            (this.tracker as (Any?) -> Any?).invoke(this.trackingCallback as Details)
            Unit
        }
        27 -> {
            (this.tracker as (Any?) -> Any?).invoke(this.trackingCallback as Destination)
            Unit
        }
        28 -> {
            // The outgoing body is wrapped in a BodyWriter, and the captured job context is passed
            // alongside it.
            val writer = BodyWriter(this.trackingCallback as OutgoingBody, null)
            D_2.B(DetachedScope, this.tracker as JobContext, false, writer).b
        }
        else -> {
            // The factory builds its instance from the arguments that the provider's parameters
            // function returns at call time.
            val arguments = (this.trackingCallback as ScopedProvider).parameters.invoke() as Arguments
            (this.tracker as InstanceFactory).create(arguments)
        }
    }

    /**
     * Builds kind 7 with a null tracker, so invoke skips the analytics event for such an instance.
     */
    constructor(tracking: PaymentTracker) : this(null, tracking, 7)

    /**
     * Builds kind 19, which creates a drawer controller that starts Closed and uses onChange to
     * confirm changes.
     */
    constructor(onChange: (DrawerPosition) -> Boolean) : this(DrawerPosition.Closed, onChange, 19)
}
