// Stand-in: camera.CaptureResultChecker.check is CameraX's Camera2CapturePipeline.is3AConverged (not served): whether focus, exposure and white balance have settled in a capture result
package camera

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

object CaptureResultChecker {
    @JvmStatic fun check(result: TotalCaptureResult?, isTorchAsFlash: Boolean): Boolean {
        if (result == null) return false
        val afMode = result.get(CaptureResult.CONTROL_AF_MODE)
        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
        val afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF || afState == null ||
            afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED ||
            afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
        val aeMode = result.get(CaptureResult.CONTROL_AE_MODE)
        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
        // With the torch standing in for the flash, "flash required" counts as settled.
        val aeReady = aeMode == CaptureResult.CONTROL_AE_MODE_OFF || aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED ||
            (isTorchAsFlash && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)
        val awbMode = result.get(CaptureResult.CONTROL_AWB_MODE)
        val awbState = result.get(CaptureResult.CONTROL_AWB_STATE)
        val awbReady = awbMode == CaptureResult.CONTROL_AWB_MODE_OFF || awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED
        return afReady && aeReady && awbReady
    }
}
