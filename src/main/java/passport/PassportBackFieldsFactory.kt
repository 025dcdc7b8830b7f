/*
 * Derives which passport back fields must be asked for from the application's toggled
 * passport_back requirement.
 */
package passport

import com.calvitra.android.domain.model.VisaApplication

internal object PassportBackFieldsFactory {

    /**
     * A null application, requirement or component list yields all three flags false.
     */
    fun requiredFieldsFor(application: VisaApplication?): PassportBackRequiredFields {
        val componentsRequired = application
            ?.visaRequirement
            ?.componentsRequired

        var fatherNameRequired = false
        var motherNameRequired = false
        var oldPassportNumberRequired = false
        // The last toggled passport back component decides the required fields.
        componentsRequired?.forEach { requirement ->
            if (!requirement.toggle || requirement.key != "passport_back") {
                return@forEach
            }
            // Each match overwrites all three flags, so a later match without
            // fathers_name_required turns that flag back off.
            fatherNameRequired = requirement.attributes.contains("fathers_name_required")
            motherNameRequired = requirement.attributes.contains("mothers_name_required")
            oldPassportNumberRequired = requirement.attributes.contains("old_passport_number")
        }
        return PassportBackRequiredFields(
            fatherNameRequired,
            motherNameRequired,
            oldPassportNumberRequired,
        )
    }

}
