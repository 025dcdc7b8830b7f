// Join: SessionsRegistrarFactories.f, e, d, c, a, b are FirebaseSessionsRegistrar's component factories (its getComponents lambdas 0 to 5, in the order the merged dispatcher numbers them), run on a restricted container
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package com.google.firebase.sessions

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import components.DependencyContainer

object SessionsRegistrarFactories {
    private val components by lazy { FirebaseSessionsRegistrar().components }

    private fun create(index: Int, container: DependencyContainer): Any? =
        components[index].factory.create(object : ComponentContainer {
            override fun <T> get(type: Qualified<T>): T = container.getDependency(type) as T
            override fun <T> getProvider(type: Qualified<T>): Provider<T> = container.getDependencyProvider(type) as Provider<T>
            override fun <T> getDeferred(type: Qualified<T>): Deferred<T> = container.getDeferredDependency(type) as Deferred<T>
            override fun <T> setOf(type: Qualified<T>): Set<T> = container.getDependencySet(type) as Set<T>
            override fun <T> setOfProvider(type: Qualified<T>): Provider<Set<T>> = Provider { setOf(type) }
        })

    @JvmStatic fun f(container: DependencyContainer) = create(0, container)
    @JvmStatic fun e(container: DependencyContainer) = create(1, container)
    @JvmStatic fun d(container: DependencyContainer) = create(2, container)
    @JvmStatic fun c(container: DependencyContainer) = create(3, container)
    @JvmStatic fun a(container: DependencyContainer) = create(4, container)
    @JvmStatic fun b(container: DependencyContainer) = create(5, container)
}
