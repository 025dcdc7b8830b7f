/*
 * Adapts a single wrapped object, `target`, to many unrelated callback and adapter interfaces:
 * pager scrolling, cascading menu hover, masked text offsets, text selection, reflection
 * descriptor visiting, session settings, auth token changes, capture session cleanup and indexed
 * node filtering. Each constructor picks or builds the target, and each interface method casts
 * `target` to the one type that role needs. An instance therefore serves only the roles whose cast
 * matches its target, and any other method fails with a ClassCastException. The only state is the
 * target and the three surface fields; no method here needs calls in a set order except where the
 * target's own state requires it.
 */
package adapter

import accessors.PropertyGetterDescriptor
import accessors.PropertySetterDescriptor
import accessors.ReceiverParameterDescriptor
import accessors.TypeParameterDescriptor
import accumulator.ChildChangeAccumulator
import app.dispatch8.CallbackDispatcher
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.v1_2
import camera.CaptureSession
import camera.Ordinals
import change.Change
import com.horcrux.svg.h0_2
import config.LoggingConfig as AppConfig
import connection.PersistentConnection
import core.Path
import core.RemoteResidence
import core.Repo
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.ValueParameterDescriptor
import errors.ReflectionInternalError
import filter.CompleteChildSource
import filter.NodeFilter
import androidx.compose.ui.focus.FocusRequester
import foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import futures.NullableFutureCallback as FutureCallback
import io.ktor.utils.io.internal.o_2
import lazylayout.AnimateScrollScope
import lazylayout.NearestRangeState
import logging.MessageLogger as Logger
import masking.RemoteReceipt
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import metadata.NumberPattern
import metadata.pattern
import modules.ModuleDescriptor
import network.Endpoint
import pager.RemoteRole
import reflect.DeclarationContainer
import reflect.FunctionRef
import reflect.MutablePropertyRef0
import reflect.MutablePropertyRef1
import reflect.MutablePropertyRef2
import reflect.PropertyRef0
import reflect.PropertyRef1
import reflect.PropertyRef2
import regex.RegexCache
import selection.CoroutineScopeProvider
import settings.SessionSettingsProvider as SettingsProvider
import snapshot.ChildKey
import snapshot.Index
import snapshot.IndexedNode
import snapshot.Node
import app.core.FormState
import app.core.ProgressIndicator
import app.core.getFloatValue
import app.core.setFloatValue
import app.core.setIntValue
import support.DefaultTarget
import tasks.DispatchRunnable
import textfield.HandleState
import textinput.KeyParameters
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textrange.TextRanges
import app.util2.ScreenHelpers
import java.util.Collections
import java.util.HashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

open class EnumMappings :
    AnimateScrollScope,
    v1_2,
    SettingsProvider,
    RemoteResidence,
    K0_2,
    OffsetMapping,
    NodeFilter,
    Logger,
    FutureCallback<Void>,
    DescriptorVisitor<Any?, Unit?> {

    /**
     * The one object every method casts and works on; which methods are usable depends on its
     * runtime type.
     */
    @JvmField
    val target: Any

    /** In the camera preview role: the pending surface request, its info and the surface handed to it. */
    var surfaceHandle: app.compose.util.SurfaceHandle? = null
    var surfaceInfo: Any? = null
    var androidSurface: android.view.Surface? = null

    /**
     * Checks every key before storing anything, so a bad argument never yields a half-built
     * instance.
     */
    constructor(params: KeyParameters?, publicKeys: Array<ByteArray?>) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Null checks run before the size checks so that the `!!` in the later loop cannot fail.
        for (i in publicKeys.indices) {
            if (publicKeys[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        // Both the number of keys and each key's length must equal what `params` declares, for
        // example `keyCount` arrays of exactly `keySize` bytes each.
        if (publicKeys.size != params.keyCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i in publicKeys.indices) {
            if (publicKeys[i]!!.size != params.keySize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Stores the result of `cloneByteArrays` rather than the caller's array itself.
        this.target = ScreenHelpers.cloneByteArrays(publicKeys)
    }

    constructor(target: Any) {
        this.target = target
    }

    /**
     * Builds a target from a kind code: 5 gives a main-looper Handler, 12 an empty HashMap, 17 a
     * RegexCache of size 8, and any other value a DefaultTarget.
     */
    constructor(kind: Int) {
        this.target = when (kind) {
            5 -> Handler(Looper.getMainLooper())
            12 -> HashMap<Any?, Any?>()
            17 -> RegexCache(8)
            else -> DefaultTarget()
        }
    }

    constructor(container: DeclarationContainer) {
        this.target = container
    }

    /**
     * Uses the application's metadata bundle as the target, or Bundle.EMPTY when there is none, so
     * the session getters below always have a Bundle to read.
     */
    constructor(context: Context) {
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        this.target = metaData ?: Bundle.EMPTY
    }

    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Unit?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun firstVisibleItemIndex(): Int {
        return (target as RemoteRole).firstVisiblePage
    }

    /**
     * Drops every pending hover callback, finds `menu` among the showing menus and schedules a
     * DispatchRunnable for the menu after it, or null if it is the last. If `menu` is not showing,
     * nothing is scheduled. The task is posted 200 ms ahead with `menu` as its token, which lets
     * `u` cancel it.
     */
    override fun C(menu: MenuBuilder?, item: MenuItemImpl?) {
        val popup = target as CascadingMenuPopup
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Compared by identity, so an equal but distinct MenuBuilder is not treated as a
            // match.
            if (menu === (menus[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo: CascadingMenuInfo? = if (index < menus.size) menus[index] as CascadingMenuInfo else null
        val task = DispatchRunnable(this, nextInfo, item, menu, 8)
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.subMenuHoverHandler.postAtTime(task, menu, uptime)
    }

    override fun visitPropertyGetter(descriptor: PropertyGetterDescriptor, data: Unit?): Any? {
        return visitFunction(descriptor, data)
    }

    // Maps a count of entered characters to the position after the matching '#' slot of the mask.
    override fun originalToTransformed(offset: Int): Int {
        val mask = (target as RemoteReceipt).format.mask
        if (offset == 0) {
            return 0
        }
        var position = 0
        var placeholders = 0
        var found = -1
        for (i in 0 until mask.length) {
            val ch = mask[i]
            position++
            if (ch == '#' && ++placeholders == offset) {
                found = position
            }
        }
        return if (found == -1) offset - placeholders + (mask.length + 1) else found
    }

    /**
     * Picks the reference class from mutability and receiver count, which is one each for the
     * dispatch and extension receivers. A member extension property therefore has count 2.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Unit?): Any? {
        val receiverCount = (if (descriptor.getDispatchReceiverParameter() != null) 1 else 0) +
            (if (descriptor.getExtensionReceiverParameter() != null) 1 else 0)
        val isVar = descriptor.isVar()
        val container = target as DeclarationContainer
        if (isVar) {
            when (receiverCount) {
                0 -> return MutablePropertyRef0(container, descriptor)
                1 -> return MutablePropertyRef1(container, descriptor)
                2 -> return MutablePropertyRef2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return PropertyRef0(container, descriptor)
                1 -> return PropertyRef1(container, descriptor)
                2 -> return PropertyRef2(container, descriptor)
            }
        }
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Unit?): Any? {
        return null
    }

    /**
     * Protocol ordinal 0 gives port 443 and ordinal 1 gives port 80. Any other ordinal throws an
     * AssertionError naming the protocol.
     */
    fun defaultPort(): Int {
        val endpoint = target as Endpoint
        val ordinal = Ordinals.ordinalOf(endpoint.protocol)
        val port: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw AssertionError(h0_2.G(endpoint.protocol) + " not handled")
            }
            port = 80
        } else {
            port = 443
        }
        return port
    }

    /**
     * Returns false for an empty pattern without touching the cache. The result is `matches()` of
     * the whole sequence; `lookingAt()` only rejects early when the prefix already fails.
     */
    fun matchesPattern(sequence: CharSequence, desc: NumberPattern): Boolean {
        val regex = desc.pattern
        if (regex.length == 0) {
            return false
        }
        val matcher = (target as RegexCache).getPatternForRegex(regex).matcher(sequence)
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    /**
     * Works only when selection is enabled, the text is non-empty and a layout result exists. It
     * then extends the current selection to `position` as a non-start update and reports true.
     */
    fun extendSelection(position: Long, adjustment: CallbackDispatcher?): Boolean {
        val manager = target as CoroutineScopeProvider
        if (manager.enabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                updateMouseSelection(manager.currentValue(), position, false, adjustment)
                return true
            }
        }
        return false
    }

    fun onDragDone() {
    }

    /**
     * Under the same preconditions as `extendSelection`, requests focus if a requester exists and
     * records the drag start. It resets the text offset to -1, enters selection mode and starts a
     * selection at the recorded position.
     */
    fun startSelection(downPosition: Long, adjustment: CallbackDispatcher?): Boolean {
        val manager = target as CoroutineScopeProvider
        if (manager.enabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                val focusRequester: FocusRequester? = manager.focusRequester
                if (focusRequester != null) {
                    focusRequester.requestFocus()
                }
                manager.dragBeginPosition = downPosition
                manager.dragBeginOffsetInText = -1
                manager.enterSelectionMode(true)
                updateMouseSelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
                return true
            }
        }
        return false
    }

    suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        (target as RemoteRole).scroll(MutatePriority.Default, block)
    }

    /**
     * Shows a cursor handle when the updated selection is collapsed, and a selection handle
     * otherwise.
     */
    fun updateMouseSelection(value: TextFieldValue?, position: Long, isStartOfSelection: Boolean, adjustment: CallbackDispatcher?) {
        val handleState = if (TextRanges.isCollapsed(
                CoroutineScopeProvider.updateSelection(target as CoroutineScopeProvider, value, position, isStartOfSelection, false, adjustment, false)
            )
        ) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        (target as CoroutineScopeProvider).setHandleState(handleState)
    }

    override fun itemCount(): Int {
        return (target as RemoteRole).getPageCount()
    }

    /**
     * Prints only when the target config has logging enabled; otherwise the message is dropped.
     */
    override fun log(message: String) {
        if ((target as AppConfig).loggingEnabled) {
            println(message)
        }
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset value
     * from an explicit false.
     */
    override fun sessionEnabled(): Boolean? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled") else null
    }

    override fun getIndexedFilter(): EnumMappings {
        return this
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Unit?): Any? {
        return null
    }

    override fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Unit?): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: Unit?): Any? {
        return null
    }

    override fun getIndex(): Index {
        return target as Index
    }

    /**
     * The stored integer is read as seconds, so a value of 1800 becomes a 30-minute Duration; an
     * absent key gives null.
     */
    override fun sessionRestartTimeout(): Duration? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            bundle.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
    }

    /**
     * `last()` throws NoSuchElementException when no pages are visible.
     */
    override fun lastVisibleItemIndex(): Int {
        return (target as RemoteRole).getLayoutInfo().visiblePagesInfo.last().index
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor, data: Unit?): Any? {
        return null
    }

    /**
     * Converts the pixel offset into a page fraction, for example 55 / 110 = 0.5. It then sets the
     * current page, nearest range and fraction directly and clears the remembered page key. A
     * remeasure is forced if a remeasurement handle exists, so the new position is laid out.
     */
    override fun snapToItem(index: Int, offset: Int) {
        val state = target as RemoteRole
        val fraction = offset.toFloat() / state.getPageSizeWithSpacing()
        val position = state.scrollPosition
        (position.currentPageState as FormState).setIntValue(index)
        (position.nearestRange as NearestRangeState).update(index)
        (position.offsetFractionState as ProgressIndicator).setFloatValue(fraction)
        position.lastKnownPageKey = null
        val remeasurement = state.remeasurementState.value
        if (remeasurement != null) {
            remeasurement.forceRemeasure()
        }
    }

    /**
     * Stores the new token on the connection before anything else. While disconnected, nothing is
     * sent and the token waits for the next connect. While connected, a non-null token is sent and
     * state restored, and a null token sends an "unauth" action.
     */
    override fun onTokenChange(token: String?) {
        val repo = target as Repo
        repo.logger.debug("Auth token changed, triggering auth token refresh", null)
        val connection: PersistentConnection = repo.connection
        connection.logger.debug("Auth token refreshed.", null)
        connection.authToken = token
        if (connection.connected()) {
            if (token != null) {
                connection.sendAuthAndRestoreState(false)
            } else {
                o_2.x(connection.connected(), "Must be connected to send unauth.")
                o_2.x(connection.authToken == null, "Auth token must not be set.")
                connection.sendAction("unauth", false, Collections.emptyMap(), null)
            }
        }
    }

    // Maps a position in the masked text back to the number of '#' slots before it.
    override fun transformedToOriginal(offset: Int): Int {
        var result = 0
        if (offset != 0) {
            val mask = (target as RemoteReceipt).format.mask
            val prefix = mask.substring(0, Math.min(offset, mask.length))
            val literals = prefix.filter { it != '#' }
            val count = literals.length
            result = offset - (if (offset > mask.length) count + 1 else count)
        }
        return result
    }

    override fun samplingRate(): Double? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sampling_rate")) bundle.getDouble("firebase_sessions_sampling_rate") else null
    }

    /**
     * Constructors, getters and setters are all routed here, so each of them yields a FunctionRef
     * on the same container.
     */
    override fun visitFunction(descriptor: FunctionDescriptor, data: Unit?): Any? {
        return FunctionRef(target as DeclarationContainer, descriptor)
    }

    override fun visitModule(descriptor: ModuleDescriptor, data: Unit?): Any? {
        return null
    }

    /**
     * Finishes closing this session, then every session listed before it in the creating list,
     * stopping at this one. It then removes this session from the creating list under the
     * repository lock.
     */
    override fun onFailure(throwable: Throwable?) {
        val session = target as CaptureSession
        session.finishClose()
        val repository = session.repository
        for (other in repository.getCreatingCaptureSessions()) {
            if (other === session) {
                break
            }
            other.finishClose()
        }
        synchronized(repository.lock) {
            repository.creatingCaptureSessions.remove(session)
        }
    }

    override fun onSuccess(result: Void?) {
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Unit?): Any? {
        return null
    }

    /**
     * A visible page gives its layout offset directly. Otherwise the distance is estimated from
     * page counts minus the partial scroll. Example: target 5, current 2, page size 100, spacing
     * 10, fraction 0.25 and size-with-spacing 110 give 3 × 110 − 27.5 = 302.5.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        val state = target as RemoteRole
        val found = state.getLayoutInfo().visiblePagesInfo.firstOrNull { it.index == targetIndex }
        return if (found == null) {
            (targetIndex - state.getCurrentPage()).toFloat() * (state.layoutInfoState.value.pageSpacing + state.getPageSize()) -
                (state.scrollPosition.offsetFractionState as ProgressIndicator).getFloatValue() * state.getPageSizeWithSpacing()
        } else {
            found.offset.toFloat()
        }
    }

    /**
     * The new snapshot must use this filter's index, checked by identity. With an accumulator it
     * records old children missing from the new node, then, if the new node is not a leaf, changed
     * children and newly added children. Both paths return `newSnap` unchanged.
     */
    override fun updateFullNode(oldSnap: IndexedNode, newSnap: IndexedNode, optChangeAccumulator: ChildChangeAccumulator?): IndexedNode {
        ScreenHelpersAssert.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnap.index === target as Index)
        if (optChangeAccumulator != null) {
            val newNode = newSnap.node
            for (child in oldSnap.node) {
                if (!newNode.hasChild(child.name)) {
                    optChangeAccumulator.trackChildChange(Change(1, IndexedNode.from(child.node), child.name, null))
                }
            }
            if (!newNode.isLeafNode()) {
                for (child in newNode) {
                    val oldNode = oldSnap.node
                    if (oldNode.hasChild(child.name)) {
                        val oldChild = oldNode.getImmediateChild(child.name)
                        if (oldChild != child.node) {
                            optChangeAccumulator.trackChildChange(
                                Change(4, IndexedNode.from(child.node), child.name, IndexedNode.from(oldChild))
                            )
                        }
                        continue
                    }
                    optChangeAccumulator.trackChildChange(Change(2, IndexedNode.from(child.node), child.name, null))
                }
            }
            return newSnap
        }
        return newSnap
    }

    override suspend fun updateSettings() {
    }

    override fun filtersNodes(): Boolean {
        return false
    }

    /**
     * Cancels only callbacks posted with `menu` as their token, which are the delayed tasks
     * scheduled in `C`.
     */
    override fun u(menu: MenuBuilder?, item: MenuItem?) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun visitClass(descriptor: ClassDescriptor, data: Unit?): Any? {
        return null
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (target as RemoteRole).firstVisiblePageOffset
    }

    /**
     * An empty node is returned unchanged, so no priority is attached to it; otherwise a new
     * IndexedNode keeps the old index and indexed data.
     */
    override fun updatePriority(oldSnap: IndexedNode, newPriority: Node?): IndexedNode {
        if (oldSnap.node.isEmpty()) {
            return oldSnap
        }
        return IndexedNode(oldSnap.node.updatePriority(newPriority), oldSnap.index, oldSnap.indexed)
    }

    override fun visitPropertySetter(descriptor: PropertySetterDescriptor, data: Unit?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Returns the input untouched when the child's subtree at `affectedPath` and its emptiness are
     * unchanged. Otherwise it records the change, when an accumulator is given, as a removal, an
     * addition or a replacement.
     */
    override fun updateChild(
        indexedNode: IndexedNode,
        key: ChildKey,
        newChild: Node,
        affectedPath: Path?,
        source: CompleteChildSource?,
        optChangeAccumulator: ChildChangeAccumulator?
    ): IndexedNode {
        ScreenHelpersAssert.hardAssert("The index must match the filter", indexedNode.index === target as Index)
        val snap = indexedNode.node
        val oldChild = snap.getImmediateChild(key)
        if (oldChild.getChild(affectedPath) == newChild.getChild(affectedPath) && oldChild.isEmpty() == newChild.isEmpty()) {
            return indexedNode
        }
        if (optChangeAccumulator != null) {
            if (newChild.isEmpty()) {
                if (snap.hasChild(key)) {
                    optChangeAccumulator.trackChildChange(Change(1, IndexedNode.from(oldChild), key, null))
                } else {
                    // An empty new child with no old child is accepted only on a leaf node;
                    // anything else fails the assertion.
                    ScreenHelpersAssert.hardAssert(
                        "A child remove without an old child only makes sense on a leaf node",
                        snap.isLeafNode()
                    )
                }
            } else if (oldChild.isEmpty()) {
                optChangeAccumulator.trackChildChange(Change(2, IndexedNode.from(newChild), key, null))
            } else {
                optChangeAccumulator.trackChildChange(
                    Change(4, IndexedNode.from(newChild), key, IndexedNode.from(oldChild))
                )
            }
        }
        // Setting an empty child on a leaf changes nothing, so the original node is kept instead
        // of calling `updateChild`.
        if (snap.isLeafNode() && newChild.isEmpty()) {
            return indexedNode
        }
        return indexedNode.updateChild(key, newChild)
    }
}
