/*
 * Holds the resume state for CountryRepository.loadCountryMap. The repository is fixed at
 * construction, and result and label change on every resume.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedFlagContinuation extends ContinuationImpl {
    public final CountryRepository repository;
    public Object result;
    public int label;

    public KeyedFlagContinuation(CountryRepository countryRepository, Continuation continuation) {
        super(continuation);
        this.repository = countryRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; loadCountryMap is re-entered with null arguments.
        this.label |= 0x80000000;
        // The false flag and this object are the only non-null arguments. The call's return,
        // suspended or not, is passed straight back.
        return this.repository.loadCountryMap(false, null, null, this);
    }
}
