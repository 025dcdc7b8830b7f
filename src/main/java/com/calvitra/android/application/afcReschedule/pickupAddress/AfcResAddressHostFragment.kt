/*
 * Shows a Compose screen in a Hilt entry-point fragment, whose view ComposeHelpers.composeView
 * builds from a composable lambda wrapping SwitchingLambda with this fragment.
 */
package com.calvitra.android.application.afcReschedule.pickupAddress

import app.compose3.ComposeHelpers
import app.home.SwitchingLambda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AfcResAddressHostFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built anew on each onCreateView call, so each recreated view gets its own
        // composition.
        return ComposeHelpers.composeView(this, composableLambdaInstance(1258457531, true, SwitchingLambda(this, 6)))
    }
}
