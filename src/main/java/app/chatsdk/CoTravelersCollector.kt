/*
 * Emits once the family members whose ids appear as co-travelers on any of the user's visa
 * applications, reading only the first value of each flow.
 */
package app.chatsdk

import app.model.CoTraveler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class CoTravelersCollector(
    private val repositories: TravelerRepositories,
) : suspend (FlowCollector<List<CoTraveler>?>) -> Unit {
    /** The flow body the view model's flow { } runs. */
    override suspend fun invoke(collector: FlowCollector<List<CoTraveler>?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<List<CoTraveler>?>) {
        val visaApplications =
            repositories.visaRepository.rootRef().firstOrNull() ?: emptyList()
        // A set collapses ids shared across applications and makes each membership check a hash
        // lookup.
        val travelerIds = visaApplications
            .flatMap { visa -> visa.coTravelersList.orEmpty() }
            .toSet()

        // Only the first emission of family members is used.
        val members = repositories
            .familyMembers()
            .firstOrNull()
        // Emits null, not an empty list, when the family members flow ends without a value.
        collector.emit(members?.filter { travelerIds.contains(it.id) })
    }
}
