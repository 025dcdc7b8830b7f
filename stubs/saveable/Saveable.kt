// Join: saveable.StateHolder is androidx.compose.runtime.saveable.SaveableStateRegistry (the lazy layouts' saveable holder is one)
package saveable

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateRegistry
