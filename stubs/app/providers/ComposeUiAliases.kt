// Join: readable names in app.providers that stand for androidx.compose.runtime types (ProvidedValue=androidx.compose.runtime.ProvidedValue<*>)
package app.providers

typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
