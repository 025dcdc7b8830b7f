/*
 * Holds the resume state for CountryRepository.loadCountryDetail. Unlike the plain continuations,
 * it post-processes a result that did not suspend.
 */
package app.chatsdk;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public final CountryRepository repository;
    public Object result;
    public int label;

    public KeyedContinuation(CountryRepository countryRepository, Continuation continuation) {
        super(continuation);
        this.repository = countryRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Every argument is null except one false flag, and this object is the continuation.
        Object loadCountryDetail = this.repository.loadCountryDetail(null, false, null, null, null, this);
        // A COROUTINE_SUSPENDED marker is returned untouched so the resumer waits. Any other value
        // is given to Yi.m_2.box, and that call's result is returned.
        return loadCountryDetail == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCountryDetail : Yi.m_2.box(loadCountryDetail);
    }
}
