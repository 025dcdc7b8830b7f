/*
 * Produces a new gender or marital-status field on each invoke, chosen by the constructor used:
 * the Gender one sets mode 0 and label "Gender", the MaritalStatus one sets mode 1 and label
 * "Marital Status".
 */
package app.form.field

import app.checkout.models.Gender
import app.checkout.models.MaritalStatus

class SelectFieldFactory : Function0<Any> {
    /**
     * Typed as Enum so one slot serves both constructors; invoke casts it back to the enum that
     * matches mode.
     */
    val initialValue: Enum<*>?
    val required: Boolean
    val key: String?
    val mode: Int
    val label:String


    constructor(
        previouslySelected: Gender?,
        required: Boolean,
        key: String?
    ) {
        this.initialValue= previouslySelected
        this.required=required
        this.key=key
        this.mode = 0
        this.label= "Gender"
    }

    constructor(previouslySelected: MaritalStatus?,
                required: Boolean,
                key: String?
    ){
        this.initialValue= previouslySelected
        this.required=required
        this.key=key
        this.mode = 1
        this.label= "Marital Status"
    }
    override fun invoke(): Any {
        return when (mode) {
            0 -> GenderField(initialValue as Gender?, required, key,label)
            else -> MaritalStatusField(initialValue as MaritalStatus?,required, key,label)
        }
    }

}
