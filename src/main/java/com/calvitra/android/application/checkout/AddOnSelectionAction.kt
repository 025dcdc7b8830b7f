/*
 * Runs an add-on's selection callback only when it isn't already selected and either editing is
 * allowed or the add-on is primary.
 */
package com.calvitra.android.application.checkout

import com.calvitra.android.domain.model.VisaRequirement

class AddOnSelectionAction(
    private val readOnly: Boolean,
    private val selected: VisaRequirement.AddOnService,
    private val alreadySelected: Boolean,
    private val onSelectAction: () -> Unit
) {

    operator fun invoke() {
        if ((!readOnly || selected.primary) && !alreadySelected) {
            onSelectAction()
        }
    }
}
