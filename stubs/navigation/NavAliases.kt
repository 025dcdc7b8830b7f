// Join: navigation.BackStackEntry and RouteController are androidx.navigation's NavBackStackEntry and NavController
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias RouteController = androidx.navigation.NavController
