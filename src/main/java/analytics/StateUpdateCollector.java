/*
 * One FlowCollector serves two flows, chosen by kind. Kind 0 takes a Country and sets its
 * alpha2Code as the residence country code. Any other kind takes a list of VisaApplication and
 * sets the last paid application id from the element that Zi.n_2.W0 returns, or null when that
 * element is null.
 */
package analytics;

import kotlin.Unit;

import com.calvitra.android.domain.model.VisaApplication;

import java.util.List;

import app.checkout.models.Country;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdateCollector implements FlowCollector {
    public final int kind;
    public final UserAnalytics target;

    public StateUpdateCollector(UserAnalytics userAnalytics, int i4) {
        this.kind = i4;
        this.target = userAnalytics;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.target.setResidenceCountryCode(((Country) obj).alpha2Code);
                return Unit.INSTANCE;
            default:
                VisaApplication visaApplication = (VisaApplication) Zi.n_2.W0((List) obj);
                this.target.setLastPaidApplicationId(visaApplication != null ? visaApplication.getApplicationId() : null);
                return Unit.INSTANCE;
        }
    }
}
