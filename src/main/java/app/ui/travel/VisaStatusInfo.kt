package app.ui.travel

import com.calvitra.android.domain.model.VisaApplication

/** The application the visa-status screen shows; a missing one reads as neither AFC nor anxiety mode. */
data class VisaStatusInfo(val application: VisaApplication?) {
    fun isAfcPurpose(): Boolean = application?.isAfcPurpose() ?: false

    /** A missing anxiety mode or toggle counts as off. */
    fun isAnxietyModeOn(): Boolean = application?.anxietyMode?.modeToggle ?: false
}
