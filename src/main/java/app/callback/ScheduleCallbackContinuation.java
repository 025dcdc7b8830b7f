package app.callback;

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel;

import cj.e_2;

import ej.c_2;

/**
 * Re-enters CallbackRequestViewModel.scheduleCallback with the same view model, passing this
 * object as the continuation after storing the resumed value.
 */
public final class ScheduleCallbackContinuation extends c_2 {
    public CallbackRequestViewModel L$0;
    public Object result;
    public int label;
    public final CallbackRequestViewModel this$0;

    public ScheduleCallbackContinuation(CallbackRequestViewModel callbackRequestViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = callbackRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallbackRequestViewModel.scheduleCallback(this.this$0, this);
    }
}
