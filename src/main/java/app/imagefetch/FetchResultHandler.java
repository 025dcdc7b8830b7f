/*
 * One holder serves two unrelated callbacks, and its five untyped fields mean different things in
 * each. For c, owner, target, client, key and extras are cast to an h_2, an ImageFetchListener, a
 * MultiHolder, a URI string and network checks. For then, they are cast to an AppComponent, an
 * installation-ID task, a token task, a Date and a Map. An instance therefore works only for the
 * callback its field values were chosen for; the other method's casts would throw
 * ClassCastException.
 */
package app.imagefetch;

import app.support.ComposerImpl;
import app.support.MultiTaskHandler;

import com.cashfree.pg.base.d_2;
import com.cashfree.pg.network.a_2;
import com.cashfree.pg.network.c_2;
import com.cashfree.pg.network.f_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.gson.internal.h_2;

import app.payments.analytics.AnalyticsLogRequest;
import app.multi.MultiHolder;

import remoteconfig.AppComponent;
import remoteconfig.FetchResponse;

import installations.InstallationToken;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class FetchResultHandler implements d_2, Continuation {
    public final Object owner;
    public final Object target;
    public final Object client;
    public final Object key;
    public final Object extras;

    public FetchResultHandler(Object owner, Object target, Object client, Object key, Object extras) {
        this.owner = owner;
        this.target = target;
        this.client = client;
        this.key = key;
        this.extras = extras;
    }

    /**
     * Non-null bytes go straight to the listener, which is skipped when null. Null bytes start a
     * JSON request for the URI, run on the MultiHolder's second value as executor, with a
     * ComposerImpl built from the same owner, holder, URI and listener taking the response.
     */
    @Override
    public void c(Serializable response) {
        byte[] bytes = (byte[]) response;
        h_2 gson = (h_2) this.owner;
        ImageFetchListener listener = (ImageFetchListener) this.target;
        if (bytes != null) {
            // Calling getClass makes a null owner throw NullPointerException before either branch
            // does any work.
            gson.getClass();
            if (listener != null) listener.onImageFetchSuccess(bytes);
        } else {
            gson.getClass();
            MultiHolder holder = (MultiHolder) this.client;
            final String uri = (String) this.key;
            final ComposerImpl composer = new ComposerImpl(gson, holder, uri, listener);
            ExecutorService exec = (ExecutorService) holder.second;
            f_2 request = new AnalyticsLogRequest(uri, a_2.APPLICATION_JSON, new c_2(1, false), exec, 1);
            request.setResponseListener(composer);
            request.setNetworkChecks((com.cashfree.pg.network.d_2) this.extras);
            request.execute(uri, null);
        }
    }

    /**
     * Needs both the installation-ID task and the token task to have succeeded, checking the ID
     * first; otherwise it returns a failed task wrapping that task's exception. A nonzero status
     * is returned as-is without saving anything. Status 0 saves response.config and continues on
     * the component's executor with a MultiTaskHandler over the response. A
     * FirebaseRemoteConfigException from fetchConfig becomes a failed task instead of propagating.
     */
    @Override
    public Object then(Task task) {
        Date date = (Date) this.key;
        Map map = (Map) this.extras;
        AppComponent appComponent = (AppComponent) this.owner;
        appComponent.getClass();
        Task instReq = (Task) this.target;
        if (instReq.isSuccessful()) {
            Task tokenReq = (Task) this.client;
            if (tokenReq.isSuccessful()) {
                String fid = (String) instReq.getResult();
                String token = ((InstallationToken) tokenReq.getResult()).token;
                try {
                    FetchResponse response = appComponent.fetchConfig(fid, token, date, map);
                    if (response.status != 0) {
                        return Tasks.forResult(response);
                    }
                    return appComponent.configStore.saveConfig(response.config).onSuccessTask(appComponent.executor, new MultiTaskHandler(response, 6));
                } catch (FirebaseRemoteConfigException e) {
                    return Tasks.forException(e);
                }
            }
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenReq.getException()));
        }
        return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", instReq.getException()));
    }
}
