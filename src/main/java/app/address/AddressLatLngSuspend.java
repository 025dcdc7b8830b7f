/*
 * Reverse-geocodes the selected map point and writes the resulting city, state code and postal
 * code into the view model's address state. On the first run it reads the selected LatLng, calls
 * the geocoder and may suspend. On resumption the geocoder's result arrives as the argument and
 * the state update runs, with label carrying the step between the two calls of invokeSuspend.
 */
package app.address;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.chatsdk.GeocodeResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.calvitra.android.forex.ui.address.AddressViewModel;
import com.google.android.gms.maps.model.LatLng;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;
import app.bank.model.Address;

public final class AddressLatLngSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddressViewModel viewModel;

    public int label;

    public AddressLatLngSuspend(AddressViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new AddressLatLngSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddressLatLngSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        AddressViewModel addressViewModel = this.viewModel;
        // Label 0 is the first entry; after resumption label is 1, so this block is skipped and
        // obj already holds the geocode result.
        if (this.label == 0) {
            LatLng latLng = (LatLng) addressViewModel.getSelectedAddressState().getValue();
            // Without a selected point the coroutine ends and the address state is left as it is.
            if (latLng == null) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // The result may be null.
            obj = addressViewModel.getGeocoder().reverseGeocode(latLng.latitude, latLng.longitude, this);
            // Returning the suspended marker hands control back; the geocoder later resumes this
            // lambda with the result.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GeocodeResult geocodeResult = (GeocodeResult) obj;
        MutableStateFlow addressState = addressViewModel.getAddressState();
        // If no address is stored yet, the state is set to null rather than built from the geocode
        // result; a null geocode result clears city, state code and postal code.
        Address addressDetails = (Address) addressState.getValue();
        // Replaces the geocoded address fields, keeping the rest of the current details.
        addressState.setValue(addressDetails != null
                ? addressDetails.copy(addressDetails.getAddress1(), addressDetails.getAddress2(),
                        geocodeResult != null ? geocodeResult.getCity() : null,
                        geocodeResult != null ? geocodeResult.getStateCode() : null,
                        geocodeResult != null ? geocodeResult.getPostalCode() : null,
                        addressDetails.getLatitude(), addressDetails.getLongitude())
                : null);
        return Unit.INSTANCE;
    }
}
