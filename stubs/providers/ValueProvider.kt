// Join: providers.ValueProvider is com.google.firebase.inject.Provider
package providers

typealias ValueProvider = com.google.firebase.inject.Provider<*>
