/*
 * Coroutine body that recomputes a button state on a sheet view model from three observed values.
 * invokeSuspend reads a FormState and two holders, then either rebuilds the view model's current
 * ButtonState or clears it, and publishes the result through model.a1.j. create copies the
 * captured fields into a new instance, and invoke runs invokeSuspend once on that instance.
 */
package app.dispatch4;

import androidx.compose.runtime.MutableState;
import app.core.MutableStateHolder;
import app.util3.AppHelpers;

import auth.FormState;

import Gf.ActionInfo;
import O1.DrawSnapshotRunnable;
import Sf.DisabledAction;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public final class UpdateTopBarStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableState stateFlow;
	public final MutableStateHolder formFlow;
	public final MutableStateHolder selectionFlow;
	public final BaseSheetViewModel viewModel;
	
	public UpdateTopBarStateCoroutine(BaseSheetViewModel viewModel, MutableState stateFlow, MutableStateHolder formFlow, MutableStateHolder selectionFlow, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.stateFlow = stateFlow;
		this.formFlow = formFlow;
		this.selectionFlow = selectionFlow;
	}
	
	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new UpdateTopBarStateCoroutine(viewModel, stateFlow, formFlow, selectionFlow, continuation);
	}
	
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((UpdateTopBarStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppHelpers.throwIfFailure(result);
		FormState state = (FormState) this.stateFlow
			           .getValue();
		// hasAction is true only when the form holder is non-null and the selection holder holds
		// an ActionInfo. It is read only when no FormState is present.
		boolean hasAction;
		if (this.formFlow
			    .getValue() != null && this.selectionFlow
			                               .getValue() instanceof ActionInfo) {
			hasAction = true;
		} else {
			hasAction = false;
		}
		BaseSheetViewModel model = this.viewModel;
		// A present FormState takes priority, and in that case hasAction is ignored.
		if (state != null) {
			ButtonState current = (ButtonState) model.j().a.getValue();
			// With no current ButtonState there is no label to copy, so nothing is published.
			if (current != null) {
				ButtonState updated;
				// For an enabled form, the button gets a DrawSnapshotRunnable action with flag
				// true only if both the form's selection and the value in model.W are non-null.
				// Otherwise it keeps its label with DisabledAction and flag false. A disabled form
				// publishes null.
				if (state.enabled) {
					Object currentSelection = model.W.a.getValue();
					if (state.selection != null && currentSelection != null) {
						// The fourth constructor argument is true only when the model is a
						// PaymentSheetViewModel.
						updated = new ButtonState(current.label, new DrawSnapshotRunnable(model, state.selection, 14), true, model instanceof PaymentSheetViewModel);
					} else {
						updated = new ButtonState(current.label, DisabledAction.INSTANCE, false, model instanceof PaymentSheetViewModel);
					}
				} else {
					updated = null;
				}
				model.a1.j(updated);
			}
		} else if (hasAction) {
			ButtonState current = (ButtonState) model.j().a.getValue();
			if (current != null) {
				model.a1.j(new ButtonState(current.label, new ViewModelAction(model, 2), true, model instanceof PaymentSheetViewModel));
			}
		}
		
		return Unit.INSTANCE;
	}
}
