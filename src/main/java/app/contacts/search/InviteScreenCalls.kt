package app.contacts.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The invite screen pieces as the decompiled restart lambdas call them: flags first, then the
// modifier (null for the default), their own composer and the callback.

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

fun PermissionWrapper(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onAction: () -> Unit) =
    call(composer, changed) { PermissionWrapper(modifier ?: Modifier, onAction) }

fun PermissionButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onPermissionGranted: () -> Unit) =
    call(composer, changed) { PermissionButton(modifier ?: Modifier, onPermissionGranted) }

fun SwitchRow(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onFinished: () -> Unit) =
    call(composer, changed) { SwitchRow(modifier ?: Modifier, onFinished) }

fun ActionButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
    call(composer, changed) { ActionButton(modifier ?: Modifier, onClick) }

fun RefereeBanner(refereeName: String?, composer: Composer, changed: Int) =
    call(composer, changed) { RefereeBanner(refereeName.orEmpty()) }
