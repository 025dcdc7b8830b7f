package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collector starts its own collection of photoFlow.
 */
fun AddCoTravelerViewModel.observeTravelers(photoFlow: Flow<Any?>) = flow {
    photoFlow.collect { emit(it) }
}
