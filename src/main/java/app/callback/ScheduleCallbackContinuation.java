/*
 * Resume frame for CallbackRequestViewModel.scheduleCallback. On resume it keeps the incoming
 * result in result, sets the sign bit of label, and re-enters scheduleCallback with the same view
 * model and itself as continuation.
 */
package app.callback;

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleCallbackContinuation extends ContinuationImpl {
    public CallbackRequestViewModel L$0;
    public Object result;
    public int label;
    public final CallbackRequestViewModel this$0;

    public ScheduleCallbackContinuation(CallbackRequestViewModel callbackRequestViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = callbackRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits of label keep their value. For example, 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return CallbackRequestViewModel.scheduleCallback(this.this$0, this);
    }
}
