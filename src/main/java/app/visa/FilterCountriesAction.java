/*
 * Runs as a coroutine block that narrows the view model's country list by the stored query and
 * publishes the result in the view model's ui state without suspending. invoke creates a fresh
 * copy and runs invokeSuspend at once; the block reads model.countries, builds either that whole
 * list or a filtered copy, then writes a new state that differs from the current one only in its
 * country list.
 */
package app.visa;

import Dk.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import app.analytics.CountryStat;
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;

/**
 * Filter-countries Action — applies the case-insensitive query filter and refreshes uiState.countries.
 */
public final class FilterCountriesAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final CitizenshipCountryViewModel model;
  public final String query;

  public FilterCountriesAction(CitizenshipCountryViewModel citizenshipCountryViewModel, String str, Continuation continuation) {
    super(2, continuation);
    this.model = citizenshipCountryViewModel;
    this.query = str;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new FilterCountriesAction(this.model, this.query, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    FilterCountriesAction action = (FilterCountriesAction) create((CoroutineScope) object, (Continuation) object2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppHelpers.throwIfFailure(result);
    CitizenshipCountryViewModel citizenshipCountryViewModel = this.model;
    // getClass() makes a null model fail here with NullPointerException before any work is done.
    citizenshipCountryViewModel.getClass();
    String query = this.query;
    List list;
    // A blank query publishes the full list itself, not a copy.
    if (StringUtils.isBlank(query)) {
      list = citizenshipCountryViewModel.countries;
    } else {

      Iterable<CountryStat> iterable = citizenshipCountryViewModel.countries;
      ArrayList arrayList = new ArrayList<>();
      for (CountryStat countryStat : iterable) {
        // Keeps a country when its name starts with the query ignoring case, so the query "in"
        // keeps India and Indonesia but drops Spain, whose name only contains it.
        if (StringUtils.startsWith(countryStat.getCountry().countryName, query, true)) {
          arrayList.add(countryStat);
        }
      }
      list = arrayList;
    }

    MutableStateFlow mutableBooleanLiveData = citizenshipCountryViewModel.getUiState();
    CitizenshipCountryState current = (CitizenshipCountryState) mutableBooleanLiveData.getValue();
    // The stored search query, selected country and back flag are copied from the current state,
    // so only the list changes; the query used here is not written back.
    mutableBooleanLiveData.setValue(
            current.copy(current.getSearchQuery(), list, current.getSelectedCountry(), current.isBackClick()));
    return Unit.INSTANCE;
  }
}
