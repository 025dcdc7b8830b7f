/*
 * Runs as a coroutine block that builds the full country list for the citizenship screen and
 * publishes it, without suspending. It wraps every country from CountryCatalog in a CountryStat,
 * stores the result in model.countries and writes a copy of the current ui state carrying that
 * list, so a later filter by FilterCountriesAction starts from it.
 */
package app.visa;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import Z5.StateRepository;
import Zi.CollectionHelper;
import Zi.CollectionUtils;
import app.analytics.CountryStat;
import app.checkout.models.Country;
import app.country.CountryCatalog;
import kotlin.coroutines.Continuation;
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;

/** Load-countries Action — populates model.countries and refreshes uiState. */
public final class LoadCountriesAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final CitizenshipCountryViewModel model;

  public LoadCountriesAction(CitizenshipCountryViewModel model, Continuation continuation) {
    super(2, continuation);
    this.model = model;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new LoadCountriesAction(this.model, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    LoadCountriesAction action = (LoadCountriesAction) create((CoroutineScope) object, (Continuation) object2);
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
    // Presizes the list from countryList through CollectionUtils.collectionSizeOrDefault, with 10
    // as the default it is given.
    ArrayList stats = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(countryList, 10));
    for (Country country : (ArrayList<Country>) countryList) {
      // pickVariant is called once per country, so each CountryStat gets its own value rather than
      // one shared result.
      stats.add(new CountryStat(country, StateRepository.pickVariant()));
    }
    // The list is stored on the model before the state is built, since the copy call below reads
    // it back from model.countries.
    citizenshipCountryViewModel.countries = CollectionHelper.toList(stats);
    MutableStateFlow mutableBooleanLiveData = citizenshipCountryViewModel.uiState;

    mutableBooleanLiveData.setValue(CitizenshipCountryState.copy((CitizenshipCountryState) mutableBooleanLiveData.getValue(), null, citizenshipCountryViewModel.countries, null, false, 13));
    return Unit.INSTANCE;
  }
}
