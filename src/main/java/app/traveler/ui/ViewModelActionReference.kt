/*
 * Adapts view-model methods to a no-argument () -> Unit, choosing the call by kind and taking its
 * target from the receiver bound in AdaptedFunctionReference.
 */
package app.traveler.ui

import androidx.lifecycle.viewModelScope
import app.cotraveler.SaveCoTravelerTask
import app.events.CloseEvent
import app.events.EventHandler
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

class ViewModelActionReference : AdaptedFunctionReference, () -> Unit {
    private val kind: Int

    constructor(
        arity: Int,
        target: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, target, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Binds a TravelerFormViewModel to its reset method; only kinds 0 to 2 fit this receiver,
     * because the other kinds cast receiver to other types.
     */
    constructor(viewModel: TravelerFormViewModel, kind: Int) :
        super(0, viewModel, TravelerFormViewModel::class.java, "reset", "reset(Ljava/lang/Integer;)V", 0) {
        this.kind = kind
    }

    override fun invoke() {
        when (kind) {
            // Kinds 0, 1 and 2 all call reset with null.
            0 -> (receiver as TravelerFormViewModel).reset(null)
            1 -> (receiver as TravelerFormViewModel).reset(null)
            2 -> (receiver as TravelerFormViewModel).reset(null)
            3 -> {
                val viewModel = receiver as AddCoTravelerViewModel
                // Kind 3 starts a SaveCoTravelerTask in the view model's coroutine scope, which
                // ties the save to that scope's lifetime.
                viewModel.viewModelScope.launch(Fk.Q_2.c, block = SaveCoTravelerTask(null, viewModel, null))
            }

            4 -> (receiver as QuameriaPostCheckoutViewModel).refresh(true)
            else -> {
                val handler = receiver as EventHandler
                val event = CloseEvent
                val listener = handler.listener
                // Any other kind sends CloseEvent to the handler's listener and does nothing when
                // the listener is null.
                listener?.invoke(event)
            }
        }
    }
}
