/*
 * Fragment whose view is a composeView built from ScreenContent created with this fragment and 22;
 * it keeps no state of its own and passes 8 to BaseFragment.
 */
package com.calvitra.android.postCheckoutTracker.afc.packaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.home.BaseFragment

import com.bumptech.glide.d_2

import content.ScreenContent

import ui.composeView

class SendPassportGuideFragment : BaseFragment(8) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(this, d_2.J0(691981246, ScreenContent(this, 22), true))
}
