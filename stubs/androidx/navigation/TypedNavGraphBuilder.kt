// Join: navigation 2.8's NavGraphBuilder(provider, startDestination: Any, route: KClass, typeMap) on the served 2.7.7, through the route strings app.tree's routeOf/routePattern build
package androidx.navigation

import app.tree.routePattern
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.serializer

/** A String start destination is used as is, a route class or object by its destination pattern. */
fun NavGraphBuilder(
    provider: NavigatorProvider,
    startDestination: Any,
    route: KClass<*>?,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>
): NavGraphBuilder = NavGraphBuilder(
    provider,
    when (startDestination) {
        is String -> startDestination
        is KClass<*> -> routePattern(serializer(startDestination.java).descriptor)
        else -> routePattern(serializer(startDestination.javaClass).descriptor)
    },
    route?.let { routePattern(serializer(it.java).descriptor) }
)
