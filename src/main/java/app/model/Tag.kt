/*
 * Holds a tag's title and label type, both nullable, plus a light flag that defaults to false.
 */
package app.model

data class Tag(

    val title: String? = null,

    val lable_type: String? = null,

    val isLight: Boolean = false

)
