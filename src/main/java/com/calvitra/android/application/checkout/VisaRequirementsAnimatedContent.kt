/*
 * Supplies the content lambda of an animated visibility block: a Column with one
 * visaRequirementItem per requirement, each padded 16 dp at the top and sharing the same details
 * and labels.
 */
package com.calvitra.android.application.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvitra.android.domain.model.VisaRequirement

class VisaRequirementsAnimatedContent(
    private val items: List<RequirementItem>,
    private val details: VisaRequirement.ProcessDetails,
    private val labels: Map<String, String>
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        Column(modifier = Modifier) {
            // Items are drawn in list order, and an empty list draws an empty Column.
            for (item: RequirementItem in items) {
                visaRequirementItem(
                    modifier = Modifier.padding(top = 16.dp),
                    item = item,
                    details = details,
                    labels = labels
                )
            }
        }
    }
}
