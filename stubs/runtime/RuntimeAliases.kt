// Join: runtime.ComposerImpl, ComposerState, State, IntState, MutableValue, ValueState, NodeApplier, ... are androidx.compose.runtime's types
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias ComposerImpl = Composer
typealias ComposerState = Composer
typealias State<T> = androidx.compose.runtime.State<T>
typealias IntState = androidx.compose.runtime.IntState
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** SkippableUpdater(composer), boxed: its node type is erased at run time. */
fun SkippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
