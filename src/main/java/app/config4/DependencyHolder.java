/*
 * Pairs the Repository passed in with a dispatcher function that is always MapLocation.INSTANCE.
 */
package app.config4;

import e3.MapLocation;
import tj.Repository;
import kotlin.jvm.functions.Function1;

public final class DependencyHolder {
    public final Repository repository;
    public final Function1 dispatcher;

    public DependencyHolder(Repository repository) {
        // Callers cannot choose the dispatcher, so every holder gets this same object.
        final Function1 defaultDispatcher = MapLocation.INSTANCE;
        this.repository = repository;
        this.dispatcher = defaultDispatcher;
    }
}
