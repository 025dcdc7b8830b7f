/*
 * A Flow that wraps its upstream's collection in a MultiEmitCollector and chooses that collector's
 * inputs by mode. The constructor only stores its five values. Nothing runs until collect, which
 * casts owner and the two values to the types fixed by mode and passes the wrapped collector to
 * upstream.collect.
 */
package app.chatsdk;

import com.calvitra.android.domain.model.VisaApplication;

import app.checkout.models.Country;
import app.model.Passport;
import app.traveler.ui.MultiEmitCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    /**
     * Mode 0 expects a CountryRepository owner and two Strings. Any other mode expects a
     * VisaApplication owner, a Country and a Passport. A mismatch throws ClassCastException at
     * collect, not at construction.
     */
    public final int mode;
    public final Flow upstream;
    public final Object owner;
    public final Object firstValue;
    public final Object secondValue;

    public CombinedFlow(Flow flow, Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.upstream = flow;
        this.owner = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    @Override // Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                String str = (String) this.firstValue;
                String str2 = (String) this.secondValue;
                CountryRepository countryRepository = (CountryRepository) this.owner;
                // The last argument, 3 here and 8 below, is passed to MultiEmitCollector
                // unchanged.
                MultiEmitCollector multiEmitCollector = new MultiEmitCollector(flowCollector, countryRepository, str, str2, 3);
                Object collect = this.upstream.collect(multiEmitCollector, continuation);
                // If upstream suspended, the COROUTINE_SUSPENDED marker is returned so the caller
                // suspends too. Otherwise collection has finished and Unit is returned.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            // Every mode other than 0 lands here, for example 1 or -5.
            default:
                Country country = (Country) this.firstValue;
                Passport passport = (Passport) this.secondValue;
                VisaApplication visaApplication = (VisaApplication) this.owner;
                MultiEmitCollector multiEmitCollector2 = new MultiEmitCollector(flowCollector, visaApplication, country, passport, 8);
                Object collect2 = this.upstream.collect(multiEmitCollector2, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
        }
    }
}
