package app.visa;

import Fk.CoroutineScope;
import Ik.MutableBooleanLiveData;
import Yi.Unit;
import Z5.StateRepository;
import Zi.CollectionHelper;
import Zi.CollectionUtils;
import app.analytics.CountryStat;
import app.checkout.models.Country;
import app.country.CountryCatalog;
import cj.Continuation2;
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel;
import dj.CoroutineSingletons;
import ej.SuspendLambda;
import java.util.ArrayList;
import mj.Function2;
import app.util3.AppHelpers;

/** Load-countries Action — populates model.countries and refreshes uiState. */
public final class LoadCountriesAction extends SuspendLambda implements Function2 {

  public final CitizenshipCountryViewModel model;

  public LoadCountriesAction(CitizenshipCountryViewModel model, Continuation2 continuation) {
    super(2, continuation);
    this.model = model;
  }

  @Override
  public final Continuation2 create(Object object, Continuation2 continuation) {
    return new LoadCountriesAction(this.model, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    LoadCountriesAction action = (LoadCountriesAction) create((CoroutineScope) object, (Continuation2) object2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppHelpers.throwIfFailure(result);
    CitizenshipCountryViewModel citizenshipCountryViewModel = this.model;
    ArrayList countryList = CountryCatalog.getAllCountries();
    // Sized to the country list, falling back to 10 when the size is unknown.
    ArrayList stats = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(countryList, 10));
    for (Country country : (ArrayList<Country>) countryList) {
      // pickVariant is called once per country, so countries may get different variants.
      stats.add(new CountryStat(country, StateRepository.pickVariant()));
    }
    // Stored on the model before the state update, because FilterCountriesAction filters this list
    // on later queries.
    citizenshipCountryViewModel.countries = CollectionHelper.toList(stats);
    MutableBooleanLiveData mutableBooleanLiveData = citizenshipCountryViewModel.uiState;

    // Builds the new state from the current uiState value, replacing its country list with the
    // full list.
    mutableBooleanLiveData.setValue(CitizenshipCountryState.copy((CitizenshipCountryState) mutableBooleanLiveData.getValue(), null, citizenshipCountryViewModel.countries, null, false, 13));
    return Unit.INSTANCE;
  }
}
