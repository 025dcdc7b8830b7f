package app.config4;

import e3.MapLocation;
import tj.Repository;

/**
 * Holds a repository and a dispatcher for later use. Only the repository comes from the caller.
 */
public final class DependencyHolder {
    public final Repository repository;
    public final mj.k_2 dispatcher;

    public DependencyHolder(Repository repository) {
        // The dispatcher is always MapLocation.INSTANCE. The constructor cannot override it.
        final mj.k_2 defaultDispatcher = MapLocation.INSTANCE;
        this.repository = repository;
        this.dispatcher = defaultDispatcher;
    }
}
