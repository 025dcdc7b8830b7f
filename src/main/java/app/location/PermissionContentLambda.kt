/*
 * Restart lambda: each call with a Composer runs permissionGate (case 0) or
 * ContactsPermissionGuard.guard (any other index) again, with the captured onAction and content.
 */
package app.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.contacts.search.ContactsPermissionGuard
import app.core.ComposerUtils

/**
 * Restart lambda that runs one of the permission gates again with the stored arguments.
 */
internal class PermissionContentLambda(
    val onAction: () -> Unit,
    val content: @Composable (Any?) -> Unit,
    val changedFlags: Int,
    val caseIndex: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags, with bit 0 set, are passed on in place of the incoming changed value.
        val i = ComposerUtils.updateChangedFlags(changedFlags or 1)
        when (caseIndex) {
            0 -> permissionGate(onAction, content, composer, i)
            else -> ContactsPermissionGuard.guard(onAction, content, composer, i)
        }
    }
}
