// Stand-in for firebase-dynamic-links' component registrar (not served).
package com.google.firebase.dynamiclinks.internal

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class FirebaseDynamicLinkRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Any?): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
    }
}
