// Stand-in: handles.ResultHandle is firebase-components' Provider (inject.Provider), ResultListener its Deferred.DeferredHandler
package handles;

public interface ResultHandle {
    Object get();
}
