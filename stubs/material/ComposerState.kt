// Join: material.ComposerState is androidx.compose.runtime.Composer
package material

typealias ComposerState = androidx.compose.runtime.Composer
