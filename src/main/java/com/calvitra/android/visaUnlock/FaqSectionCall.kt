package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/** FaqSection as the decompiled restart lambdas call it, with their own composer and flags. */
fun FaqSection(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onFaqClick: () -> Unit) =
    call(composer, changed) { FaqSection(modifier ?: Modifier, onFaqClick) }
