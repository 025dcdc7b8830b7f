/*
 * One suspend lambda class with two behaviours picked by classId. Each behaviour takes a value,
 * two Booleans and a continuation. invoke unboxes the Booleans, builds a fresh instance with the
 * value in L$2 and the flags in L$0 and L$1, and runs invokeSuspend on it at once, without
 * suspending. With classId 0 the result is a CallbackRequestUiState built from an InputWrapper and
 * the two flags. With any other classId the value is a String, and the result is either null or an
 * error ResourceText.
 */
package app.callback;

import Dk.v_2;

import kotlin.Unit;

import app.support.email.InputWrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import app.util3.M_2;

import text.ResourceText;

public final class CallbackFormValidator extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * First Boolean argument; L$1 holds the second and L$2 the value. Only invoke sets them.
     */
    public boolean L$0;
    public boolean L$1;
    public Object L$2;
    /**
     * 0 selects the UI-state builder and every other value selects the error-text path. invoke
     * gives the new instance 1 in that case, so both paths stay consistent.
     */
    public final int classId;

    public CallbackFormValidator(int arity, int classId, Continuation continuation) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResourceText errorText;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                M_2.c0(obj);
                InputWrapper inputWrapper = (InputWrapper) this.L$2;
                boolean firstFlag = this.L$0;
                return new CallbackRequestUiState(inputWrapper, firstFlag, this.L$1, 8);
            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                M_2.c0(obj);
                String str = (String) this.L$2;
                boolean flag = this.L$0;
                // The error text is only produced when neither check passes
                if (v_2.v0(str)) {
                    errorText = null;
                } else if (flag || this.L$1) {
                    errorText = null;
                } else {
                    // Worked case: with v_2.v0(str) false and both flags false, this branch
                    // returns the fixed resource text. Set either flag to true and the same string
                    // yields null instead.
                    errorText = new ResourceText(2132018154, null);
                }
                return errorText;
        }
    }

    @Override
    public final Object invoke(Object value, Object flag, Object otherFlag, Object continuation) {
        // Unboxing throws NullPointerException if either flag is null. This happens before any
        // instance is built.
        boolean firstValue = ((Boolean) flag).booleanValue();
        boolean secondValue = ((Boolean) otherFlag).booleanValue();
        int i = this.classId;
        Continuation completion = (Continuation) continuation;
        switch (i) {
            case 0:
                CallbackFormValidator stateValidator = new CallbackFormValidator(4, 0, completion);
                // The cast checks the value's type here, so a wrong type fails in invoke rather
                // than later in invokeSuspend.
                stateValidator.L$2 = (InputWrapper) value;
                stateValidator.L$0 = firstValue;
                stateValidator.L$1 = secondValue;
                return stateValidator.invokeSuspend(Unit.INSTANCE);
            default:
                CallbackFormValidator errorValidator = new CallbackFormValidator(4, 1, completion);
                errorValidator.L$2 = (String) value;
                errorValidator.L$0 = firstValue;
                errorValidator.L$1 = secondValue;
                return errorValidator.invokeSuspend(Unit.INSTANCE);
        }
    }
}
