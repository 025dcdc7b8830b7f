package app.scan

import app.passport.nav.CameraFacing

/** Whether the scan is of the passport's front page, the one with the photo. */
fun isFrontSide(scanType: CameraFacing): Boolean = scanType == CameraFacing.FRONT
