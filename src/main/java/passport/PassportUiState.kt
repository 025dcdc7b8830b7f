package passport

import app.model.Passport
import app.passport.nav.CameraFacing

/** The passport screen's state: which page is scanned and the passport read so far. */
data class PassportUiState(val scanType: CameraFacing, val passport: Passport?)
