// Join: app.core.ComposerImpl, MutableState, Applier and State (StateHolder too) are androidx.compose.runtime's Composer, MutableState, Applier and State
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias ComposerImpl = Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias StateHolder<T> = androidx.compose.runtime.State<T>
typealias Applier = androidx.compose.runtime.Applier<*>

/** ComposerImpl.end(isNode), private in the library: a node ends with endNode, a group with endReplaceableGroup. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.isSkipping(): Boolean = skipping
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.compositionContext(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.reserveNode() = startReusableNode()
fun Composer.nextSlot(): Any? = rememberedValue()
val Composer.currentCompoundKeyHash: Int get() = compoundKeyHash

typealias RuntimeComposer = Composer

/** SkippableUpdater(composer), boxed: its node type is erased at run time. */
fun SkippableUpdater(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any>(composer)

/** The applier check of an inlined Layout: ComposeNode tests `is Applier`. */
typealias UiApplier = androidx.compose.runtime.Applier<*>
