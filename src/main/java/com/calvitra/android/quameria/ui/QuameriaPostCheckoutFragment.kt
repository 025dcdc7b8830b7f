/*
 * Hosts the post-checkout detail screen: the Hilt-injected fragment returns a Compose view from
 * createComposeView and passes itself to QuameriaPostCheckoutDetailScreen as its fragment.
 */
package com.calvitra.android.quameria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.models.createComposeView

@AndroidEntryPoint
class QuameriaPostCheckoutFragment : Hilt_QuameriaPostCheckoutFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            QuameriaPostCheckoutDetailScreen(fragment = this)
        }
    }
}
