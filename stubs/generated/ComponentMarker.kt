// Join: generated.ComponentMarker is dagger.hilt.internal.GeneratedComponent
package generated

typealias ComponentMarker = dagger.hilt.internal.GeneratedComponent
