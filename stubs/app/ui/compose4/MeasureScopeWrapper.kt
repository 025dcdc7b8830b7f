// Join: app.ui.compose4.MeasureScopeWrapper is androidx.compose.ui.layout.Placeable.PlacementScope
package app.ui.compose4

typealias MeasureScopeWrapper = androidx.compose.ui.layout.Placeable.PlacementScope
