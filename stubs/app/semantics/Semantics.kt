// Join: app.semantics is androidx.compose.ui.semantics: SemanticsScope = SemanticsPropertyReceiver, RangeInfoValue = ProgressBarRangeInfo, RangeSemanticsKeys.progressRange = SemanticsProperties.ProgressBarRangeInfo, key.set(receiver, value) = receiver[key] = value
package app.semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsScope = SemanticsPropertyReceiver
typealias RangeInfoValue = ProgressBarRangeInfo

object RangeSemanticsKeys {
    val progressRange: SemanticsPropertyKey<ProgressBarRangeInfo> = SemanticsProperties.ProgressBarRangeInfo
}

fun <T> SemanticsPropertyKey<T>.set(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
