package com.calvitra.android.application.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The checkout states as the decompiled lambdas call them, with their own composer and flags:
// ProcessingScreen is ProcessingState and PaymentErrorState is ErrorState.

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

fun ProcessingAnimation(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onComplete: () -> Unit) =
    call(composer, changed) { ProcessingAnimation(modifier ?: Modifier, onComplete) }

fun ProcessingScreen(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onComplete: () -> Unit) =
    call(composer, changed) { ProcessingState(modifier ?: Modifier, onComplete) }

fun PaymentErrorState(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onRetryClick: () -> Unit) =
    call(composer, changed) { ErrorState(modifier ?: Modifier, onRetryClick) }
