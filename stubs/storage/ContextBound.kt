// Stand-in: storage.ContextBound(context, 8) is stripe's DefaultFraudDetectionDataRequestFactory (Stripe not served), kind 8 of a class R8 merged; it keeps the application context the request is built from
package storage

import android.content.Context

class ContextBound(context: Context, @JvmField val kind: Int) {
    @JvmField val context: Context = context.applicationContext ?: context
}
