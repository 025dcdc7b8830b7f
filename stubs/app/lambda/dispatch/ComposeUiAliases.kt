// Join: readable names in app.lambda.dispatch that stand for androidx.compose.ui types (DrawScope=androidx.compose.ui.graphics.drawscope.DrawScope)
package app.lambda.dispatch

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
