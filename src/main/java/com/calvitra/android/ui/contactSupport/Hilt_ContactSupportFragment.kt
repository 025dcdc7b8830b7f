package com.calvitra.android.ui.contactSupport

import app.home.BaseFragment

/**
 * ContactSupportFragment's generated base (what @AndroidEntryPoint puts under it); it injects no
 * fields, its view model comes through the Hilt view model factory of [BaseFragment].
 */
abstract class Hilt_ContactSupportFragment : BaseFragment(15)
