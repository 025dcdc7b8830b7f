/*
 * Serializable charge line; its breakup list of Breakup items may be null.
 */
package forex.model

import kotlinx.serialization.Serializable

@Serializable
data class Charge(val type:String, val title:String, val value:String, val breakup:List<Breakup>?)
