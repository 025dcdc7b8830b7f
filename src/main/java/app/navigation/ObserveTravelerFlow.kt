package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import app.checkout.models.Country
import app.model.CoTraveler
import application.TravelerRequirements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collector starts its own collection of photoFlow.
 */
fun AddCoTravelerViewModel.observeTravelers(photoFlow: Flow<Any?>) = flow {
    photoFlow.collect { emit(it) }
}

/**
 * Builds the add-co-traveler state from the nine inputs the view model combines, in order: the
 * user's own traveler, the group-discount text, the application with its applicants, loading, the
 * application's co-travelers, the destination, the last added traveler id, the family members on
 * some application, and the error. [travelerId], when given, is left out of the lists.
 */
class ObserveTravelerFlow(
    private val inputs: Flow<List<Any?>>,
    private val travelerId: String?,
    private val vm: AddCoTravelerViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = inputs.collect { v ->
        val main = v[0] as CoTraveler?
        val selected = (v[4] as List<CoTraveler>?).orEmpty().filter { it.id != travelerId && it.id != vm.userId }
        // Family members already on the application are offered as selected, not again as existing.
        val existing = (v[7] as List<CoTraveler>?).orEmpty()
            .filter { it.id != travelerId && it.id != vm.userId && selected.none { s -> s.id == it.id } }
        val photos = (listOfNotNull(main) + selected + existing).mapNotNull { t -> t.id?.let { it to t.photo?.storageLocation } }.toMap()
        collector.emit(
            AddCoTravelerUiState(main, selected, existing, photos, v[1] as? String,
                v[3] as Boolean || v[2] !is TravelerRequirements, v[5] as Country?, v[6] as String?)
        )
    }
}
