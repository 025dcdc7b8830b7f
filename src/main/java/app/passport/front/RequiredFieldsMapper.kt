/*
 * Turns a visa application's component list into four required-field flags for the passport.
 */
package app.passport.front

import com.calvitra.android.domain.model.VisaApplication

object RequiredFieldsMapper {

    /**
     * Reads which passport fields are required from the visa requirement.
     */
    fun toRequiredFields(visaApplication: VisaApplication?): RemoteApplicant {
        val componentsRequired = visaApplication?.visaRequirement?.componentsRequired

        // Every flag starts as false, so a null application, requirement or list yields all false.
        var lastNameRequired = false; var validityRequired = false; var middleNameRequired = false; var maritalStatusRequired = false
        componentsRequired?.forEach {
            // Only an enabled component with the key passport counts; if several match, the last
            // one wins, because each match overwrites all four flags.
            if (it.toggle && it.key == "passport") {
                lastNameRequired = it.attributes.contains("last_name_required")
                validityRequired = it.attributes.contains("validity_required")
                middleNameRequired = it.attributes.contains("middle_name_required")
                maritalStatusRequired = it.attributes.contains("marital_status_required")
            }
        }

        return RemoteApplicant(lastNameRequired, validityRequired, middleNameRequired, maritalStatusRequired)
    }
}
