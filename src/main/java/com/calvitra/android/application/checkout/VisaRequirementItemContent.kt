/*
 * Forwards one requirement item to visaRequirementItem. The changed flags have their lowest bit
 * set and are passed through updateChangedFlags, while defaultFlags is passed unchanged.
 */
package com.calvitra.android.application.checkout

import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvitra.android.domain.model.VisaRequirement

@Composable
fun VisaRequirementItemContent(
    modifier: Modifier,
    item: RequirementItem,
    details: VisaRequirement.ProcessDetails,
    labels: Map<String, String>,
    changed: Int,
    defaultFlags: Int
) {
    visaRequirementItem(
        modifier = modifier,
        item = item,
        details = details,
        labels = labels,
        changed = updateChangedFlags(changed or 1),
        defaultFlags = defaultFlags
    )
}
