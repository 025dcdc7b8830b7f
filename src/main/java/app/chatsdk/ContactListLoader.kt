package app.chatsdk

import kotlinx.coroutines.CoroutineScope
import referrals.ReferralRepository
import kotlin.coroutines.Continuation

/** The block that reads the whole contact list, with neither a name query nor a number filter. */
fun ContactListLoader(repository: ReferralRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> List<Contact> = {
    ContactSearchLoader(repository, null, null).load()
}
