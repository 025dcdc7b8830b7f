// Join: compose.ComposableScope is androidx.compose.animation.AnimatedContentScope (the receiver of a navigation destination's content)
package compose

typealias ComposableScope = androidx.compose.animation.AnimatedContentScope
