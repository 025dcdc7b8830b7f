// Join: Z.L is androidx.compose.foundation.FocusableNode (internal; the this$0 of its requestFocus semantics action)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z

internal typealias L = androidx.compose.foundation.FocusableNode
