package app.download

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.compose
import shared.SharedComposables

/** CheckBadge(modifier, checked, onClick) with the caller's composer and flags, as the decompiled lambdas call it. */
fun SharedComposables.Companion.CheckBadge(modifier: Modifier?, checked: Boolean, onClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) =
    composer!!.compose { shared.CheckBadge(modifier ?: Modifier, checked) { onClick?.invoke() } }
