// Join: app.ui.compose4.SemanticsState is constraintlayout-compose's Measurer; semanticsHelper(measurer) is its designInfoProvider semantics
package app.ui.compose4

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

typealias SemanticsState = Measurer

val DesignInfoDataKey = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

fun SemanticsPropertyReceiver.semanticsHelper(measurer: Measurer) = set(DesignInfoDataKey, measurer)
