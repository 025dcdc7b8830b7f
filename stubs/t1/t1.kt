// Join: t1 is androidx.compose.ui.semantics (k_2 = SemanticsPropertyReceiver, r_2 = SemanticsProperties)
package t1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias k_2 = SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsProperties, its keys named in declaration order (a = the object itself): r = IsPopup, s = IsDialog, E = Error. */
object r_2 {
    @JvmField val r: SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.IsPopup
    @JvmField val s: SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.IsDialog
    @JvmField val E: SemanticsPropertyKey<String> = androidx.compose.ui.semantics.SemanticsProperties.Error
}
