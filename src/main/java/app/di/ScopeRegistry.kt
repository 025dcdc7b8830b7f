/*
 * Builds the root ScopeInstance at construction from the shared rootQualifier and _koin, records
 * the qualifier in scopes, stores the instance in map under the root key and exposes it as
 * rootScope.
 */
package app.di

import app.country.repository.TypedHolder
import app.di.scope.ScopeInstance
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry constructor(_koin: TypedHolder) {
    companion object {
        val rootQualifier = AddressCreator()
    }

    val scopes = HashSet<AddressCreator>()
    private val map = ConcurrentHashMap<String, ScopeInstance>()

    val rootScope: ScopeInstance

    init {
        val col = ScopeInstance(rootQualifier, _koin)
        scopes.add(rootQualifier)
        map["_root_"] = col
        this.rootScope = col
    }
}
