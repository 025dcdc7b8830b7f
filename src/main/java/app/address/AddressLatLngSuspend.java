package app.address;

import Fk.CoroutineScope;
import Ik.MutableStateFlow;
import M5.GeocodeResult;
import Yi.Unit;
import cj.Continuation;
import com.calvitra.android.forex.ui.address.AddressViewModel;
import com.google.android.gms.maps.model.LatLng;
import dj.CoroutineSingletons;
import ej.SuspendLambda;
import mj.Function2;
import app.util3.AppHelpers;
import app.bank.model.AddressDetails;

/**
 * Reverse-geocodes the selected position and writes the city, state and zip code into the current
 * address details.
 */
public final class AddressLatLngSuspend extends SuspendLambda implements Function2 {

    public final AddressViewModel viewModel;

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
        LatLng latLng = (LatLng) addressViewModel.selectedLatLng.getValue();
        // With no selected position, addressState is left untouched.
        if (latLng == null) {
            return Unit.INSTANCE;
        }
        // Called directly with no suspension point, so it runs on the coroutine's current thread.
        // The result may be null.
        GeocodeResult geocodeResult = addressViewModel.locationRepository.reverseGeocode(latLng.latitude, latLng.longitude);
        MutableStateFlow addressState = addressViewModel.addressState;
        // A null current address stays null and is not built from the geocode. A null geocode
        // result clears city, state and zip.
        AddressDetails addressDetails = (AddressDetails) addressState.getValue();
        // Replaces the geocoded address fields, keeping the rest of the current details.
        addressState.setValue(addressDetails != null
                ? AddressDetails.copy$default(addressDetails, null, null,
                        geocodeResult != null ? geocodeResult.city : null,
                        geocodeResult != null ? geocodeResult.state : null,
                        geocodeResult != null ? geocodeResult.zipCode : null,
                        null, null, 99)
                : null);
        return Unit.INSTANCE;
    }
}
