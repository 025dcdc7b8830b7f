package analytics;

import Ce.K_2;
import Ce.N_2;

import Fk.F_2;
import Fk.H_2;

import Yi.z_2;

import com.calvitra.android.analytics.ApplicationMetaData;

import app.checkout.models.LoadCountriesFirstCoroutine;
import app.checkout.models.SettingsStore;

import app.util3.M_2;

/**
 * A coroutine body that reads stored metadata JSON and stores the parsed result in owner.metaData.
 */
public final class MetaDataFetchContinuation extends ej.i_2 implements mj.n_2 {
    public final MetaDataHolder owner;

    public MetaDataFetchContinuation(MetaDataHolder metaDataHolder, cj.e_2 continuation) {
        super(2, continuation);
        this.owner = metaDataHolder;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        return new MetaDataFetchContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MetaDataFetchContinuation fetch = (MetaDataFetchContinuation) create((F_2) obj, (cj.e_2) continuation);
        z_2 unit = z_2.a;
        // The result of invokeSuspend is discarded, and unit is always returned.
        fetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            M_2.c0(obj);
            MetaDataHolder metaDataHolder = this.owner;
            SettingsStore settingsStore = metaDataHolder.repository;
            settingsStore.getClass();
            LoadCountriesFirstCoroutine loader = new LoadCountriesFirstCoroutine(settingsStore, null);
            String str = (String) H_2.G(cj.k_2.a, loader);
            ApplicationMetaData metaData;
            // Nothing stored, or JSON that parses to null, both yield an all-null
            // ApplicationMetaData. So a completed run never leaves metaData null.
            if (str != null) {
                K_2 builder = new K_2(0);
                metaData = (ApplicationMetaData) new N_2(builder).b(ApplicationMetaData.class, De.c_2.a, null).fromJson(str);
                if (metaData == null) {
                    metaData = new ApplicationMetaData(null, null, null, null, null, null, null, null, null, null, 1023,
                            null);
                }
            } else {
                metaData = new ApplicationMetaData(null, null, null, null, null, null, null, null, null, null, 1023, null);
            }
            metaDataHolder.metaData = metaData;
            return z_2.a;
        } catch (Throwable thrown) {
            // When anything throws, owner.metaData keeps its previous value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
