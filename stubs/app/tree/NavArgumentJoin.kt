// Join: app.tree.j_2 is androidx.navigation.NavArgumentBuilder (a = its NavArgument.Builder, whose a is the type; a(value) = defaultValue); app.tree.U_2 is NavType's companion (o = StringType)
package app.tree

typealias j_2 = androidx.navigation.NavArgumentBuilder
typealias U_2 = androidx.navigation.NavType.Companion

val androidx.navigation.NavArgumentBuilder.a: androidx.navigation.NavArgument.Builder get() = config
var androidx.navigation.NavArgument.Builder.a: NavType<*>
    get() = slot
    set(value) { slot = value }
fun androidx.navigation.NavArgumentBuilder.a(value: Any?) { defaultValue = value }
val androidx.navigation.NavType.Companion.o: NavType<String?> get() = androidx.navigation.NavType.StringType
