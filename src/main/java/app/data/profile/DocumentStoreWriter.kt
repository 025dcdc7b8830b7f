/*
 * Bundles many unrelated zero-argument callbacks into one class that stores three untyped slots
 * and an integer selector, so a single object type can act as a listener-removal action, a state
 * computation or a UI handler. Kinds 0 to 10 undo database listener registrations made by the
 * Saver classes in this package, and each keeps the same user id, client and listener that were
 * used to register. The other kinds build lazy list and pager content, compute a scroll fraction,
 * run lookahead child placement, handle link clicks, navigate from the photo screen, clean
 * certificate chains, decode responses and submit trace tasks. The secondary constructors reorder
 * their arguments into the slot layout that invoke expects.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.data.profile

import app.tree.*
import app.account2.SettingsBottomSheet
import app.account2.StoredValueSyncCoroutine
import com.google.firebase.database.DatabaseReference as AnalyticsClient
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.Fragment
import app.photo2.PhotoUiState
import com.calvitra.android.application.photo.host.PhotoViewModel
import common.NavigationUtils
import config.PerfConfig
import content.ContentSource
import runtime.MutableValueState as MutableStateHolder
import runtime.ValueState
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavigatorState
import androidx.compose.ui.graphics.Canvas
import image.ImageHolder
import image.ImageTarget
import image.ImageViewWrapper
import image.clear
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import lazylayout.KeyIndexMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListItemInfo as ListItemInfo
import lazylist.ListItemProvider
import lazylist.b
import lazylist.d
import lazylist.h
import lazylist.visibleItems
import mathutil.Interpolation
import navblocks.NavOptionsBlock
import app.tree.NavController
import app.tree.NavEntry
import androidx.navigation.NavController as RouteNavigator
import node.LayoutCoordinator
import node.LayoutNode
import node.LayoutNodeLayoutDelegate
import node.LookaheadPassDelegate
import node.NodeCoordinator
import pager.PageIntervalContent
import perf.ScreenTraceRecorder
import android.view.View.OnAttachStateChangeListener as AttachListener
import androidx.compose.ui.platform.AbstractComposeView as ComposeHostView
import androidx.customview.poolingcontainer.PoolingContainerListener as PoolingListener
import androidx.compose.ui.platform.UriHandler as UriOpener
import pooling.PoolingContainer
import relocation.BringIntoViewNode
import relocation.translate
import response.ContentResponse
import app.navigation.routes.SnapshotResultHandler
import serialization.StreamFormat
import app.support.email.QueryType
import app.support.email.SupportRequestState
import app.data.sync.FlowSnapshotListener
import app.data.sync.SnapshotListener
import tasks.TraceTask
import text.AnnotatedRange
import text.ClickableLink
import androidx.compose.ui.text.LinkAnnotation
import text.UrlLink
import okhttp3.CertificatePinner
import com.google.firebase.database.ValueEventListener
import unit.IntSizes
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
class DocumentStoreWriter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Fills the slots for kind 11: first is the navigator state whose transitions get completed,
     * second is the navigator, and the fragment goes in third only for the log text.
     */
    constructor(
        entry: NavEntry,
        navController: NavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(navController, navigator, fragment, 11)

    /**
     * Puts the path before the client, so kind 9 finds the path in first and the client in second,
     * the same order kinds 0 to 10 use.
     */
    constructor(client: AnalyticsClient, path: String, listener: SnapshotListener) : this(path, client, listener, 9)

    /**
     * Stores the host in first, the pinner in second and the certificate chain in third, which is
     * the layout kind 27 reads.
     */
    constructor(pinner: CertificatePinner, chain: List<*>, host: String) : this(host, pinner, chain, 27)

    /**
     * Runs the branch chosen by kind. Each branch casts the slots to the types it expects, so
     * slots filled for a different kind fail with ClassCastException. Branches with no useful
     * result return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 8 and 10 share one shape: first is the user id, second the client and
            // third the listener the matching Saver attached. A null id means nothing was
            // attached, so removal is skipped. For example, PassportSaver passes kind 2, and this
            // removes its listener from the passport child.
            0 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("explorerTimeSpentStats").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            1 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("passportBackPage").removeListener(third as SnapshotListener)
                }
                return Unit
            }
            2 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("passport").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            3 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("photo").removeListener(third as FlowSnapshotListener)
                }
                return Unit
            }
            4 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("playStoreReviewRequestInfo").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            5 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("residence").removeListener(third as ValueEventListener)
                }
                return Unit
            }
            6 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("linear_poc").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            7 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("belvoToVisa").removeListener(third as ValueEventListener)
                }
                return Unit
            }
            8 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("userAddedDocuments").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            9 -> {
                (second as AnalyticsClient).reference(first as String).removeListener(third as SnapshotListener)
                return Unit
            }
            10 -> {
                val key = first as String?
                if (key != null) {
                    (second as AnalyticsClient).reference(key).child("travelHistory/visitedEUPreviously").removeListener(third as SnapshotResultHandler)
                }
                return Unit
            }
            11 -> {
                val navController = first as NavigatorState
                // Iterates the current value of the in-progress transitions and marks each one
                // complete, so no entry is left waiting on a fragment whose view model was
                // cleared.
                for (entry in navController.transitionsInProgress.value as Iterable<NavEntry>) {
                    // The level check keeps the string concatenation, including the fragment's
                    // toString, from running unless verbose logging is on for this tag.
                    if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " +
                                (third as Fragment) + " viewmodel being cleared",
                        )
                    }
                    navController.markTransitionComplete(entry)
                }
                return Unit
            }
            12 -> {
                val content = (first as ValueState).value as LazyListScope
                val state = second as LazyListState
                val range = state.d.f.value as IntRange
                // The key-to-index map is built from the range read off the list state and the
                // current content, then handed to the provider together with the item scope.
                val keyIndexMap = KeyIndexMap(range, content)
                val itemScope = third as LazyItemScope
                return ListItemProvider(state, content, itemScope, keyIndexMap)
            }
            13 -> {
                // Item content and key are read from their states on every call, and the count
                // comes from invoking the lambda in third, so each call reflects the latest
                // values. A null content or key is passed through as is.
                val itemContent = (first as ValueState).value as Function4<*, *, *, *, *>?
                val key = (second as ValueState).value as Function1<*, *>?
                val count = ((third as () -> Any?).invoke() as Number).toInt()
                return PageIntervalContent(itemContent, key, count)
            }
            14 -> {
                // Returns true if any of the three sources is true. Evaluation stops at the first
                // true, so later states are only read when the earlier ones are false.
                return (first as LazyListState).b() ||
                    (second as MutableStateHolder).value as Boolean ||
                    (third as ValueState).value as Boolean
            }
            15 -> {
                // All three state values are read and converted to Float on each call before
                // interpolating.
                return Interpolation.lerp(
                    ((first as ValueState).value as Number).toFloat(),
                    ((second as ValueState).value as Number).toFloat(),
                    ((third as ValueState).value as Number).toFloat(),
                )
            }
            16 -> {
                val state = first as LazyListState
                val layoutInfo = state.h()
                var fraction = 0.0f
                // An empty list, or a missing first item in second, leaves the result at 0.
                if (layoutInfo.totalItemsCount != 0) {
                    val firstItem = (second as ValueState).value as ListItemInfo?
                    if (firstItem != null) {
                        val scrollOffset = state.d.c.l()
                        val firstSize = firstItem.size
                        // This is the portion of the first item scrolled out of view. A zero-size
                        // first item counts as fully visible, which avoids dividing by zero.
                        val firstHidden = if (firstSize == 0) 0.0f else scrollOffset.toFloat() / firstSize
                        val items = layoutInfo.visibleItems
                        val lastItem = items.last() as ListItemInfo
                        val visibleEnd = layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding
                        val lastSize = lastItem.size
                        // If the last item has zero size, fraction stays 0, so the last item
                        // counts as entirely hidden.
                        if (lastSize != 0) {
                            fraction = (visibleEnd - lastItem.offset).toFloat() / lastSize
                        }
                        val lastHidden = 1.0f - fraction
                        // Visible item count, minus the hidden parts, minus one more when the flag
                        // in third is true, divided by the total count. Example: 5 of 20 items are
                        // visible. The first item is 100 tall with offset 40, so 0.4 of it is
                        // hidden. The last item sits at 900 with size 100 and the visible end is
                        // 950, so 0.5 of it is hidden. With the flag false, (5 - 0.4 - 0.5) / 20 =
                        // 0.205.
                        fraction = (items.size - (if ((third as ValueState).value as Boolean) 1 else 0) - firstHidden - lastHidden) /
                            layoutInfo.totalItemsCount
                    }
                }
                return fraction
            }
            17 -> {
                val node = first as BringIntoViewNode
                val rect = BringIntoViewNode.computeLocalRect(node, second as LayoutCoordinates, third as () -> Any?)
                var result: Any? = null
                // A null local rectangle means there is nothing to bring into view, so null is
                // returned.
                if (rect != null) {
                    val container = node.container
                    // A packed viewport size of 0L means the container has no size yet. The
                    // request then fails instead of computing an offset against an empty viewport.
                    if (IntSizes.isEqual(container.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the sign bits of both packed coordinates, negating the offset.
                    result = rect.translate(container.relocationOffset(rect, container.viewportSize) xor -0x7fffffff80000000L)
                }
                return result
            }
            18 -> {
                (second as MutableStateHolder).value = false
                val dialogStateHolder = third as MutableStateHolder
                dialogStateHolder.value = false
                (first as () -> Any?).invoke()
                return Unit
            }
            19 -> {
                val target = (first as ImageHolder).currentTarget()
                var result: Any? = null
                if (target != null) {
                    // The current target is cleared only when it differs from the one in second.
                    // Either way it is returned, or null is returned when the holder has no
                    // target.
                    if (target != second as ImageTarget?) {
                        target.clear((third as ImageViewWrapper).requestManager)
                    }
                    result = target
                }
                return result
            }
            20 -> {
                // A null annotation, or any link type other than the two handled, falls through
                // with no action.
                val link = (second as AnnotatedRange).item as LinkAnnotation?
                val uriOpener = third as UriOpener
                when (link) {
                    is UrlLink -> {
                        try {
                            // An IllegalArgumentException from opening the URL is caught and
                            // dropped, so a malformed link does not crash the click handler.
                            uriOpener.openUri(link.url)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    // Clickable links have no action here.
                    is ClickableLink -> Unit
                }
                return Unit
            }
            21 -> {
                val delegate = first as LookaheadPassDelegate
                val layoutDelegate = delegate.layoutDelegate
                // Placement begins by resetting the order counter and giving every child
                // Int.MAX_VALUE as its place order, after saving the previous order. Any child
                // still holding that marker after placeChildren is treated as not placed further
                // down.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usageByParent == 2) {
                            child.usageByParent = 3
                        }
                    } while (++index < count)
                }
                val layoutDelegate2 = delegate.layoutDelegate
                val children2 = layoutDelegate2.layoutNode.childrenVector()
                val count2 = children2.size
                if (count2 > 0) {
                    val content = children2.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        // Alignment-line usage is cleared for every child before placement. After
                        // placement, its value is copied into previousUsedDuringParentLayout.
                        child.alignmentLines.usedDuringParentLayout = false
                    } while (++index < count2)
                }
                val lookahead = delegate.innerCoordinator().lookaheadDelegate
                val parentDelegate = third as LayoutNodeLayoutDelegate
                // When this node has a lookahead delegate, its isPlacingForAlignment flag is
                // copied onto each child's lookahead delegate for the duration of placeChildren.
                // It is reset to false right after, so the flag does not outlive this pass.
                if (lookahead != null) {
                    val placing = lookahead.isPlacingForAlignment
                    val childNodes = parentDelegate.layoutNode.children()
                    val size = childNodes.size
                    for (index in 0 until size) {
                        val childLookahead = ((childNodes[index] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placing
                        }
                    }
                }
                (second as LayoutCoordinator).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookaheadDelegate != null) {
                    val childNodes = parentDelegate.layoutNode.children()
                    val size = childNodes.size
                    for (index in 0 until size) {
                        val childLookahead = ((childNodes[index] as LayoutNode).nodes.outerCoordinator as NodeCoordinator).findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val layoutNode = layoutDelegate2.layoutNode
                val children3 = layoutNode.childrenVector()
                val count3 = children3.size
                if (count3 > 0) {
                    val content = children3.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        val previousPlaceOrder = child.previousPlaceOrder
                        val placeOrder = child.placeOrder
                        // Only children whose order changed to the Int.MAX_VALUE marker in this
                        // pass get onNotPlaced. A child that was already unplaced last time is not
                        // notified again.
                        if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            child.onNotPlaced()
                        }
                    } while (++index < count3)
                }
                val children4 = layoutNode.childrenVector()
                val count4 = children4.size
                if (count4 > 0) {
                    val content = children4.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        val alignmentLines = child.alignmentLines
                        alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                    } while (++index < count4)
                }
                return Unit
            }
            22 -> {
                (first as NodeCoordinator).drawContent(second as Canvas, third as GraphicsLayer?)
                return Unit
            }
            23 -> {
                val view: View = first as ComposeHostView
                // Detaches both the attach-state listener and the pooling-container listener from
                // the view, undoing the two registrations together.
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as PoolingListener
                PoolingContainer.listenerHolder(view).listeners.remove(listener)
                return Unit
            }
            24 -> {
                val model = first as PhotoViewModel
                // The captured photo and the photo state are cleared before navigating, so the
                // next screen does not see the old capture.
                model.capturedPhoto = null
                model.photoState.update(null)
                val uiState = second as PhotoUiState
                val options = NavigationUtils.buildNavOptions(NavOptionsBlock(model, uiState, 26))
                val isLivePhoto = uiState.isLivePhoto
                val navigator = third as RouteNavigator
                // Live photos go to the live photo route and everything else goes to the capture
                // type route, both with the same options.
                if (isLivePhoto) {
                    navigator.navigate("live_photo_route", options)
                } else {
                    navigator.navigate("photo_capture_type_route", options)
                }
                return Unit
            }
            25 -> {
                // A delete-account query sets the dialog holder in third to true instead of
                // running the callback. Any other query type runs the callback in second directly.
                if ((first as SupportRequestState).queryType.value == QueryType.DELETE_ACCOUNT) {
                    val dialogStateHolder = third as MutableStateHolder
                    dialogStateHolder.value = true
                } else {
                    (second as () -> Any?).invoke()
                }
                return Unit
            }
            26 -> {
                // The type info comes from the response's content source and tells the format how
                // to decode the byte stream.
                val typeInfo = ((third as ContentResponse).content.source as ContentSource).typeInfo
                return (first as StreamFormat).decode(second as ByteArrayInputStream, typeInfo)
            }
            27 -> {
                val cleaner = (second as CertificatePinner).certificateChainCleaner
                val chain = third as List<Certificate>
                // When the pinner has a chain cleaner, the chain is cleaned for the host first;
                // otherwise the raw chain is used. Every element is then cast to X509Certificate.
                val certificates = (if (cleaner != null) cleaner.clean(first as String, chain) else chain) as Iterable<*>
                return certificates.map { it as X509Certificate }
            }
            28 -> {
                val input = second as MutableStateHolder
                // Blank input, whether empty or whitespace only, does nothing. Otherwise a
                // coroutine in the scope held in first runs the sync with the sheet and the input
                // state.
                if (!(input.value as String).isBlank()) {
                    val provider = StoredValueSyncCoroutine(third as SettingsBottomSheet, input as MutableState<String>)
                    (first as CoroutineScope).launch { provider.run() }
                }
                return Unit
            }
            else -> {
                val recorder = first as ScreenTraceRecorder
                // Reached by any kind not matched above, including negative values. Tracing
                // happens only when the perf config is enabled.
                if (PerfConfig.instance.isEnabled()) {
                    // The timestamp is taken on the calling thread, so it marks when the callback
                    // ran rather than when the executor gets to the task.
                    val currentTimeMillis = System.currentTimeMillis()
                    val executor: ExecutorService = recorder.executor.value as ScheduledExecutorService
                    val window = third as Window
                    val view = second as View
                    executor.submit(TraceTask(4, currentTimeMillis, recorder, view, window))
                }
                return Unit
            }
        }
    }
}
