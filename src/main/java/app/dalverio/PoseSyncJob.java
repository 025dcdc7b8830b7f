/*
 * Coroutine body that copies the member of a WarRoomUiState into a MutableState, but only while a
 * modal bottom sheet is showing. invoke builds a fresh copy carrying the same three captured
 * values and runs it at once. The body has no suspension point, so it completes within that call
 * and returns Unit.
 */
package app.dalverio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.material.ModalBottomSheetValue;

import app.util3.AppHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PoseSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final WarRoomUiState pose;
    public final MutableState poseState;


    public PoseSyncJob(final ModalBottomSheetState dismissState, final WarRoomUiState warRoomUiState, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.sheetState = dismissState;
        this.pose = warRoomUiState;
        this.poseState = mutableState;
    }

    /**
     * The scope argument is ignored. Only the captured sheet state, UI state and target state
     * carry over into the new instance.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final ModalBottomSheetState sheetState = this.sheetState;
        final WarRoomUiState pose = this.pose;
        final MutableState poseState = this.poseState;
        return new PoseSyncJob(sheetState, pose, poseState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PoseSyncJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(o);
        // Expanded and HalfExpanded both count as showing. For any other sheet value, such as
        // Hidden, nothing is written, so poseState keeps whatever member it held before.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Expanded || this.sheetState.getCurrentValue() == ModalBottomSheetValue.HalfExpanded) {
            this.poseState.setValue(this.pose.member);
        }
        return Unit.INSTANCE;
    }
}
