/*
 * A coroutine block that writes a value into a MutableState based on the visa status and a bottom
 * sheet. AFC purpose or anxiety mode always gives 20. Otherwise the result comes from the sheet's
 * current value and its progress, and an unexpanded sheet leaves the state unchanged.
 */
package app.ui.travel;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import app.util3.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExpandedSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisaStatusInfo state;
    public final BottomSheetState sheetState;
    public final MutableState valueSink;

    public ExpandedSheetEffect(VisaStatusInfo visaStatusInfo, BottomSheetState dismissState, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.state = visaStatusInfo;
        this.sheetState = dismissState;
        this.valueSink = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The new instance shares the same status, sheet and state objects, so writes reach the
        // same MutableState.
        return new ExpandedSheetEffect(this.state, this.sheetState, this.valueSink, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExpandedSheetEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure($result);
        // Either flag alone is enough to skip the sheet checks, even when the sheet is expanded.
        if (this.state.isAfcPurpose() || this.state.isAnxietyModeOn()) {
            this.valueSink.setValue(I1.Boxes.dp(20));
            return Unit.INSTANCE;
        } else {
            BottomSheetValue currentValue = this.sheetState.getCurrentValue();
            // Progress is read here even when the sheet is not Expanded, in which case it is not
            // used.
            float progress = this.sheetState.getProgress();
            // Once the expanded sheet is almost fully open the value drops to 0.
            if (currentValue == BottomSheetValue.Expanded) {
                // For example, a progress of 0.97 writes 0, and 0.90 writes 20.
                this.valueSink.setValue(I1.Boxes.dp(progress >= 0.95f ? (float) 0 : (float) 20));
            }
            // When the sheet is in any other state, valueSink keeps whatever value it already had.
            return Unit.INSTANCE;
        }
    }
}
