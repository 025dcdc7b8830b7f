/*
 * Stores the first user info's restore id on the holder, or null when none arrives.
 */
package app.chatsdk

import kotlinx.coroutines.flow.firstOrNull

class FreshchatRestoreIdLoader(
    private val holder: PassportMapper,
) {
    suspend fun load() {
        val authData = holder.repositories.observeUserInfo().firstOrNull()
        holder.freshchatRestoreId = authData?.freshchatRestoreId
    }
}
