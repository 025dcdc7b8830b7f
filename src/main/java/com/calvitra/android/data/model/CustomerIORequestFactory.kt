/*
 * Wraps a device FCM token in a Customer.io request body's device entry.
 */
package com.calvitra.android.data.model

class CustomerIORequestFactory private constructor() {
    fun getRequestBody(deviceFcmToken: String): CustomerIORequestBody {
        return CustomerIORequestBody(CustomerIORequestBody.Device(deviceFcmToken))
    }
}
