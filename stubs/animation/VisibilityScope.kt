// Join: animation.VisibilityScope is androidx.compose.animation.AnimatedContentScope (the scope navigation-compose hands a destination's content)
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedContentScope
