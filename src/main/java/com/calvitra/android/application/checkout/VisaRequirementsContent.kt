/*
 * Forwards a whole requirements section and its toggle callback to visaRequirementsSection. The
 * changed flags have their lowest bit set before updateChangedFlags, while defaultFlags is passed
 * through unchanged.
 */
package com.calvitra.android.application.checkout

import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvitra.android.domain.model.VisaRequirement

@Composable
fun VisaRequirementsContent(
    modifier: Modifier,
    requirements: List<RequirementItem>,
    details: VisaRequirement.ProcessDetails,
    labels: Map<String, String>,
    onToggle: () -> Unit,
    changed: Int,
    defaultFlags: Int
) {
    visaRequirementsSection(
        modifier = modifier,
        requirements = requirements,
        details = details,
        labels = labels,
        onToggle = onToggle,
        changed = updateChangedFlags(changed or 1),
        defaultFlags = defaultFlags
    )
}
