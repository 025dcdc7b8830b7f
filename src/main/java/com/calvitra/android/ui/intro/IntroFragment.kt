package com.calvitra.android.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import com.calvitra.android.ui.theme.CalvitraTheme

/**
 * The first screen of a signed-out user (nav_graph_main's introFragment). Get started opens sign-in
 * (authHomeFragment), handing on the referrer_id that MainActivity passed in.
 */
class IntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                CalvitraTheme {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.h4)
                        Spacer(Modifier.height(32.dp))
                        Button(onClick = ::openSignIn, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.intro_get_started))
                        }
                    }
                }
            }
        }

    private fun openSignIn() {
        findNavController().navigate(
            R.id.authHomeFragment,
            bundleOf("referrer_id" to arguments?.getString("referrer_id")),
        )
    }
}
