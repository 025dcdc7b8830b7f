// Join: Hk.r_2 is kotlinx.coroutines' ProducerCoroutine (the scope of produce { }): d is its channel, u is SendChannel.send
package Hk

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias r_2 = ProducerScope<Any?>

val ProducerScope<Any?>.d: SendChannel<Any?> get() = channel

suspend fun SendChannel<Any?>.u(element: Any?) = send(element)
