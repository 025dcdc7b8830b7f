package com.calvitra.android.quameria.ui

import app.home.BaseFragment

/**
 * QuameriaPostCheckoutFragment's generated base (what @AndroidEntryPoint puts under it), one of
 * the post-checkout screens of [BaseFragment].
 */
abstract class Hilt_QuameriaPostCheckoutFragment : BaseFragment(8)
