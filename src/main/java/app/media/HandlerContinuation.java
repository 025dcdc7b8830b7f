/*
 * Resume state for a suspended MapLocation.craftRouteDescription call; invokeSuspend calls that
 * static method again with owner first, four nulls, and itself last.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import passport.PassportMapper;

public final class HandlerContinuation extends ContinuationImpl {
    /**
     * This class never sets input, stateHolder or flow; they are public slots for the resumed
     * method.
     */
    public Object input;
    public Object result;
    public int label;
    public final MapLocation owner;
    public MapLocation stateHolder;
    public PassportMapper flow;

    public HandlerContinuation(MapLocation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit, the same flag as Integer.MIN_VALUE, and it marks this
        // call as a resume.
        label |= 0x80000000;
        return MapLocation.craftRouteDescription(owner, null, null, null, null, this);
    }
}
