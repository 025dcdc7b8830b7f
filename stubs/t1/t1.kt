// Join: t1 is androidx.compose.ui.semantics (k_2 = SemanticsPropertyReceiver)
package t1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias k_2 = SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
