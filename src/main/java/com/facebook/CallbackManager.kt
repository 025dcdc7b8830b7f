/*
 * Contract for handing onActivityResult arguments to a handler that reports a Boolean, with a
 * Factory that builds a fresh CallbackManagerImpl each call.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    // Arguments of an onActivityResult call.
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        /**
         * JvmStatic lets Java callers invoke Factory.create() directly, without INSTANCE.
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
