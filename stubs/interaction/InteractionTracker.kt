// Join: interaction.InteractionTracker is androidx.compose.foundation.interaction.InteractionSource
package interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.InteractionSource
