package calvitrablack

import com.calvitra.android.domain.model.VisaApplication

/** The Calvitra Black part of an application's review: the add-ons the user chose. */
data class CalvitraBlackDetails(val selectedAddOns: List<String>)

object CalvitraBlackDetailsMapper {
    /** Only a Calvitra Black application has these details. */
    fun map(application: VisaApplication?): CalvitraBlackDetails? =
        application?.takeIf { it.isCalvitraBlackPurpose() }?.let { CalvitraBlackDetails(it.blackSelectedAddOns) }
}
