package com.calvitra.android.ui.document

import app.home.BaseFragment

/**
 * DocumentFragment's generated base (what @AndroidEntryPoint puts under it); its view model comes
 * through the Hilt view model factory of [BaseFragment].
 */
abstract class Hilt_DocumentFragment : BaseFragment(14)
