// Join: N0.o_2 (Modifier.Node) fields: a = node, c = kindSet, d = aggregateChildKindSet, f = child, m = isAttached
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N0

import androidx.compose.ui.Modifier

val Modifier.Node.a: Modifier.Node get() = node
val Modifier.Node.c: Int get() = kindSet
val Modifier.Node.d: Int get() = aggregateChildKindSet
val Modifier.Node.f: Modifier.Node? get() = child
val Modifier.Node.m: Boolean get() = isAttached
