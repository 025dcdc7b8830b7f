/*
 * Serializable line item whose type, title and value are all strings.
 */
package forex.model

import kotlinx.serialization.Serializable

@Serializable
data class Breakup(val type:String, val title:String, val value:String)
