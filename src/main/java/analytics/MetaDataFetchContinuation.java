/*
 * Loads the stored application-metadata JSON from the settings store, parses it with Moshi into
 * ApplicationMetaData and stores it on the owning MetaDataHolder. A missing string and a JSON null
 * both yield an empty ApplicationMetaData, so after a normal return the holder's metaData is never
 * null. Any failure, including a parse error, propagates unchanged and leaves the previous
 * metaData in place.
 */
package analytics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlinx.coroutines.CoroutineScope;
import Fk.H_2;

import kotlin.Unit;

import com.calvitra.android.analytics.ApplicationMetaData;

import app.checkout.models.LoadCountriesFirstCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.checkout.models.SettingsStore;

import app.util3.M_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MetaDataFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MetaDataHolder owner;

    public MetaDataFetchContinuation(MetaDataHolder metaDataHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = metaDataHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaDataFetchContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy for this call and runs its body directly, returning Unit whatever
        // the body returns.
        MetaDataFetchContinuation fetch = (MetaDataFetchContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            M_2.c0(obj);
            MetaDataHolder metaDataHolder = this.owner;
            SettingsStore settingsStore = metaDataHolder.repository;
            // getClass() throws NullPointerException when the repository is null, before any
            // loading starts.
            settingsStore.getClass();
            Function2<CoroutineScope, Continuation<? super Object>, Object> loader = (scope, c) -> LoadCountriesFirstCoroutineKt.loadCountriesFirstCoroutine(settingsStore, c);
            // runBlocking holds the calling thread until loadCountriesFirstCoroutine completes.
            String str = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
            ApplicationMetaData metaData;
            if (str != null) {
                Moshi.Builder builder = new Moshi.Builder();
                metaData = (ApplicationMetaData) builder.build().adapter(ApplicationMetaData.class, Util.NO_ANNOTATIONS, null).fromJson(str);
                // fromJson returns null when the stored text is the JSON literal null.
                if (metaData == null) {
                    metaData = new ApplicationMetaData();
                }
            } else {
                metaData = new ApplicationMetaData();
            }
            metaDataHolder.metaData = metaData;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrown as the original Throwable rather than wrapped, so a caller sees, for
            // example, Moshi's JsonDataException directly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
