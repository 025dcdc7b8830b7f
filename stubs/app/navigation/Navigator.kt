// Join: app.navigation.Navigator is androidx.navigation.NavController
package app.navigation

typealias Navigator = androidx.navigation.NavController
