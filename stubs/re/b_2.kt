// Join: re.b_2 is com.posthog.PostHogConfig (i = maxBatchSize, g = flushAt, m = logger, logger.b = log); PostHogApiError.a is its statusCode
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package re

import com.posthog.internal.PostHogApiError
import com.posthog.internal.PostHogLogger

typealias b_2 = com.posthog.PostHogConfig

var b_2.i: Int
    get() = maxBatchSize
    set(value) { maxBatchSize = value }

var b_2.g: Int
    get() = flushAt
    set(value) { flushAt = value }

val b_2.m: PostHogLogger get() = logger

fun PostHogLogger.b(message: String) = log(message)

val PostHogApiError.a: Int get() = statusCode
