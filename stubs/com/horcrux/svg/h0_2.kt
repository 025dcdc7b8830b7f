// Join: com.horcrux.svg.h0_2 is an R8-merged bag (foundation LazyListScope.item/items, ColumnScope.weight, pointer-input awaitPointerEvent, runtime rememberCoroutineScope's wrapper, frame-logger direction names, Stripe enum codes, string outlines, endpoint protocol names); not react-native-svg
package com.horcrux.svg

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.Jvm
import kotlinx.coroutines.CoroutineScope

object h0_2 {
    /** LazyListScope.item(content). */
    @JvmStatic fun j(scope: LazyListScope, content: Any) = Jvm.lazyItem(scope, content)

    /** LazyListScope.items(count, key, contentType, itemContent) with the default mask (bit 1 key, bit 2 contentType). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(scope: LazyListScope, count: Int, key: Function1<*, *>?, content: Any, mask: Int) =
        Jvm.lazyItems(scope, count, if (mask and 2 != 0) null else key as Function1<Any?, Any?>?, null, content)

    /** ColumnScope.weight(modifier, weight, fill = true). */
    @JvmStatic fun V(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** rememberCoroutineScope's remembered wrapper around [scope]. */
    @JvmStatic fun m(scope: CoroutineScope, composer: Composer): Any = Jvm.rememberScope(scope, composer)

    /** sb.append(value).append(end).toString(). */
    @JvmStatic fun p(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()

    /** The name of a network.Endpoint protocol code. */
    @JvmStatic fun G(protocol: Int): String = when (protocol) {
        1 -> "HTTPS"
        2 -> "HTTP"
        else -> "null"
    }

    /** The frame logger's direction name, its enum unboxed by R8 to ordinal + 1 (1 = INBOUND, 2 = OUTBOUND). */
    @JvmStatic fun H(direction: Int): String = when (direction) {
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }

    /** Stripe CardFunding's code, the enum unboxed by R8 to ordinal + 1. */
    @JvmStatic fun b(funding: Int): String = listOf("credit", "debit", "prepaid", "unknown")[funding - 1]

    /** Stripe PaymentIntent.CancellationReason's code, unboxed to ordinal + 1. */
    @JvmStatic fun d(reason: Int): String =
        listOf("duplicate", "fraudulent", "requested_by_customer", "abandoned", "failed_invoice", "void_invoice", "automatic")[reason - 1]

    /** Stripe PaymentIntent.CaptureMethod's code, unboxed to ordinal + 1. */
    @JvmStatic fun e(method: Int): String = listOf("automatic", "automatic_async", "manual")[method - 1]

    /** A builder holding a + b + c, for the caller to go on appending. */
    @JvmStatic fun r(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)
}
