package com.calvitra.android.ui.deleteApplicaton

import app.home.BaseFragment

/**
 * DeleteApplicationFragment's generated base (what @AndroidEntryPoint puts under it); it injects no
 * fields, its view model comes through the Hilt view model factory of [BaseFragment].
 */
abstract class Hilt_DeleteApplicationFragment : BaseFragment(11)
