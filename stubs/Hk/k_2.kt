// Join: Hk.k_2 is kotlinx.coroutines' SendChannel (m = trySend)
package Hk

import kotlinx.coroutines.channels.SendChannel

typealias k_2 = SendChannel<Any?>

fun SendChannel<Any?>.m(element: Any?) = trySend(element)
