package com.calvitra.android.credits.ui

import app.home.BaseFragment

/**
 * CreditBalanceFragment's generated base (what @AndroidEntryPoint puts under it); it injects no
 * fields, its view model comes through the Hilt view model factory of [BaseFragment].
 */
abstract class Hilt_CreditBalanceFragment : BaseFragment(12)
