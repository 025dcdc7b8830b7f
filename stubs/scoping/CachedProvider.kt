// Join: scoping.CachedProvider.of is dagger's DoubleCheck.provider
package scoping

import dagger.internal.DoubleCheck
import javax.inject.Provider

object CachedProvider {
    @JvmStatic
    fun <T> of(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
