/*
 * Delays building a field state until it is invoked: variant 0 builds a TextInputField and variant
 * 1 builds a SelectableDateState, each from the values taken by its public constructor.
 */
package app.form.field

class SelectableDateFactory private constructor(private val variant: Int, private val first: Any?, private val required: Boolean, private val second: String, private val third: String, private val extra: Any?,
                           private val last: String) : () -> Any {

    /**
     * The slots are stored in a different order (label in first, initialValue in second, name in
     * third), and invoke puts them back as TextInputField(initialValue, required, name, inputType,
     * placeholder, label).
     */
    constructor(initialValue: String, required: Boolean, name: String, inputType: InputType, placeholder: String,
        label: String,
    ) : this(0, label, required, initialValue, name, inputType, placeholder)

    /**
     * Stores timeMillis as given; a null value gives a SelectableDateState with no date.
     */
    constructor(timeMillis: Long?, required: Boolean, yearText: String, dateText: String, selectableDateType: TimeRange, label: String) : this(1, timeMillis, required, yearText, dateText, selectableDateType, label)

    override fun invoke(): Any = when (variant) {
        0 -> TextInputField(second, required, third, extra as InputType, last, first as String)
        else -> SelectableDateState(first as Long?, required, second, third, extra as TimeRange, last)
    }
}
