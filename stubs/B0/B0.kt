// Join: B0 is androidx.compose.runtime (machine-made names of the Composer, states, applier, policies and Recomposer)
@file:OptIn(InternalComposeApi::class)

package B0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy

typealias s_2 = Composer
typealias e0_2<T> = MutableState<T>
typealias c1_2<T> = State<T>
typealias f_2 = Applier<*>
typealias i0_2 = MutableFloatState
typealias j0_2 = MutableIntState
typealias Q0_2<T> = SnapshotMutationPolicy<T>
typealias d1_2 = CompositionLocal<*>
typealias C0_2 = Recomposer
typealias w0 = Recomposer.State

typealias o0_2 = androidx.compose.ui.platform.AndroidUiFrameClock

/** AndroidUiFrameClock: b = its Choreographer. */
val androidx.compose.ui.platform.AndroidUiFrameClock.b: android.view.Choreographer get() = choreographer

/** Recomposer: r = its state flow. */
val Recomposer.r get() = currentState

/** Recomposer's private stateLock (b), snapshotInvalidations (g) and deriveStateLocked() (y), by reflection: no public accessor exists. */
private fun Recomposer.hidden(name: String): Any? = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
val Recomposer.b: Any get() = hidden("stateLock")!!
@Suppress("UNCHECKED_CAST")
val Recomposer.g: androidx.collection.MutableScatterSet<Any> get() = hidden("snapshotInvalidations") as androidx.collection.MutableScatterSet<Any>
@Suppress("UNCHECKED_CAST")
fun Recomposer.y(): kotlinx.coroutines.CancellableContinuation<Unit>? =
    Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(this) as kotlinx.coroutines.CancellableContinuation<Unit>?
fun androidx.collection.MutableScatterSet<Any>.a(element: Any?): Boolean = add(element!!)

/** Composer.Companion: a = Composer.Empty. */
object m_2 {
    @JvmField val a: Any = Composer.Empty
}

/** StructuralEqualityPolicy: f = structuralEqualityPolicy(). */
object Z_2 {
    @JvmField val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** SkippableUpdater(composer), boxed: its node type is erased at run time. */
fun H0_2(composer: Composer): Any = SkippableUpdater<Any>(composer)

// Composer members under their machine-made names
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier
fun Composer.P(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.E(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.C(): Boolean = defaultsInvalid
fun Composer.W() = startDefaults()
fun Composer.s() = endDefaults()
fun Composer.c0(key: Int) = startReplaceableGroup(key)
fun Composer.b0(key: Int) = startReplaceGroup(key)
fun Composer.d0(key: Int): Composer = startRestartGroup(key)
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.f0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)

/** ComposerImpl.end(isNode), private in the library: a node ends with endNode, a group with endReplaceableGroup. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** RecomposeScopeImpl.block, set through the public updateScope; the library gives no read of it. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("ScopeUpdateScope.block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

// State members
fun <T> MutableState<T>.setValue(newValue: T) { value = newValue }
fun <T> State<T>.getValue(): T = value
fun <T> State<T>.f(): SnapshotMutationPolicy<T> = (this as SnapshotMutableState<T>).policy
fun MutableFloatState.l(): Float = floatValue
fun MutableFloatState.m(newValue: Float) { floatValue = newValue }
fun MutableIntState.l(): Int = intValue
fun MutableIntState.m(newValue: Int) { intValue = newValue }
