// Stand-in: ug.a_2 is stripe-android uicore's FormFieldEntry (not served): a field's raw value and whether it is complete
package ug

data class a_2(val value: String?, val isComplete: Boolean)
