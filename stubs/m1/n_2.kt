// Join: m1.n_2 is androidx.compose.ui.node.DelegatingNode, o = its delegate (the head of its delegate chain)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias n_2 = DelegatingNode

val DelegatingNode.o: Modifier.Node? get() = delegate
