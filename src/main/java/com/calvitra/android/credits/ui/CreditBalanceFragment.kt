/*
 * Shows the credit balance screen in a Hilt-injected fragment whose whole view is a Compose
 * hierarchy instead of an inflated layout.
 */
package com.calvitra.android.credits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditBalanceFragment : Hilt_CreditBalanceFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater, container and saved state go unused, and the returned view renders the
        // themed screen.
        return createComposeView {
            RemoveBg.CALVITRAAppTheme {
                CalvitraComposables.CreditBalanceScreen()
            }

        }

    }

}
