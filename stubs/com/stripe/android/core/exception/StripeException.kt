// Stand-in for stripe-android core's StripeException (not served).
package com.stripe.android.core.exception

open class StripeException(message: String? = null, cause: Throwable? = null, val statusCode: Int = 0) : Exception(message, cause), java.io.Serializable
