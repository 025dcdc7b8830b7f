// Stand-in: handles.ResultListener is firebase-components' Deferred.DeferredHandler: told once the provider is available
package handles;

public interface ResultListener {
    void onResult(ResultHandle handle);
}
