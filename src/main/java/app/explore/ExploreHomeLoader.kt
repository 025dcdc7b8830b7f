/*
 * Loads referral countries with ReferralCountriesLoader inside withContext(Q_2.c), keeps only each
 * entry's country, and passes that list to model.sortOrderState.j.
 */
package app.explore

import Fk.H_2
import Fk.Q_2
import app.chatsdk.ReferralCountriesLoader
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import Ik.j

internal class ExploreHomeLoader(
    private val model: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.sortOrderState.j(withContext(Q_2.c) { ReferralCountriesLoader(model.featureFlags).load().map { it.country } })
    }
}
