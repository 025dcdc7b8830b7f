/*
 * Holds the resume state for CountryRepository.loadCountries. A result that did not suspend is
 * post-processed before it is returned.
 */
package app.chatsdk;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public final CountryRepository repository;
    public Object result;
    public int label;

    public SerializableContinuation(CountryRepository countryRepository, Continuation continuation) {
        super(continuation);
        this.repository = countryRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The three leading arguments are null, and this object is the continuation.
        Object loadCountries = this.repository.loadCountries(null, null, null, this);
        // When loadCountries suspends, COROUTINE_SUSPENDED is returned as is. Any other value is
        // passed to Yi.m_2.box, and that call's result is returned.
        return loadCountries == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCountries : Yi.m_2.box(loadCountries);
    }
}
