/*
 * Holds the resume state for EtaInfoManager.fetchCountryCode. The manager is fixed at
 * construction, and result and label change with each resume.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final EtaInfoManager manager;
    public Object result;
    public int label;

    public StoreContinuation(EtaInfoManager etaInfoManager, Continuation continuation) {
        super(continuation);
        this.manager = etaInfoManager;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; fetchCountryCode is re-entered on the manager.
        this.label |= 0x80000000;
        // fetchCountryCode takes only this continuation. Its return, suspended or finished, goes
        // straight back to the resumer.
        return this.manager.fetchCountryCode(this);
    }
}
