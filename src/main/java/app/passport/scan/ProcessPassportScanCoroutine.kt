/*
 * Takes one captured passport page through the document scan, the quality gate and the nationality
 * check, and stores the results on the view model. OCR settings can clear single quality issues
 * before the gate, and any issue that remains is emitted and stops processing. Most saving,
 * uploading and syncing is launched on the IO dispatcher and not awaited.
 */
package app.passport.scan

import androidx.lifecycle.viewModelScope

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

import extensions.isFrontPage
import app.passport.nav.PassportNavGraph
import navigation.PassportSide
import app.passport.nav.ScanMode
import app.passport.DocumentType
import app.passport.PassportSuccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import java.io.File

/**
 * Runs OCR on the captured passport page, applies the configured quality-check overrides
 * and stores the recognised passport data.
 */
suspend fun processPassportScan(coroutineScope: CoroutineScope, viewModel: PassportScanViewModel, frontImage: File, isFingerPrintScan: Boolean, blurredFrontImage: File?) {
    val documentType: DocumentType
    if (viewModel.scanType == PassportSide.FRONT) {
        documentType = DocumentType.PassportFront
    } else {
        documentType = DocumentType.PassportBack
    }
    val isFront = documentType.isFrontPage()
    val travellerId = viewModel.travellerId
    val ocrClient = viewModel.ocrClient
    val photoPath: String = if (isFront) {
        ocrClient.buildPhotoPath(travellerId, "passport")
    } else {
        ocrClient.buildPhotoPath(travellerId, "passportBackPage")
    }
    // Only a front page scanned while uploading gets a cropped-photo path; a null here also blocks
    // the cropped photo save below.
    val croppedPhotoPath: String?
    if (documentType.isFrontPage() && viewModel.isUploading) {
        croppedPhotoPath = ocrClient.buildCroppedPhotoPath(travellerId, viewModel.applicationId)
    } else {
        croppedPhotoPath = null
    }
    val eventParams = viewModel.buildEventParams()
    val scanResult = viewModel.passportRepository.scanDocument(
        documentType,
        frontImage,
        photoPath,
        viewModel.travellerId,
        croppedPhotoPath,
        eventParams,
        isFingerPrintScan
    )
    // Throws if the caller's scope was cancelled during the scan, so no view model state changes
    // after that.
    coroutineScope.ensureActive()
    // A non-success result sets the loading flag to true and stops here.
    if (scanResult !is PassportSuccess) {
        viewModel.isLoading.value = true
        return
    }
    // A missing page leaves the checks null, which passes the quality gate.
    var qualityChecks = if (PassportNavGraph.isFront(viewModel.scanType)) {
        scanResult.passportFront?.qualityChecks
    } else {
        scanResult.passportBack?.qualityChecks
    }
    // The cast throws ClassCastException if the UI state is not a PassportScanUiState.
    val passportOcrSettings = (viewModel.uiState.value as PassportScanUiState).passportOcrSettings
    // Each skip flag clears one issue. For example, checks with only hasGlare true and
    // skipGlareDetection set leave no issue, so processing continues.
    if (passportOcrSettings.skipBlurDetection) {
        qualityChecks = qualityChecks?.copy(isBlurry = false)
    }
    if (passportOcrSettings.skipGlareDetection) {
        qualityChecks = qualityChecks?.copy(hasGlare = false)
    }
    if (passportOcrSettings.skipFingersDetection) {
        qualityChecks = qualityChecks?.copy(hasFingers = false)
    }
    if (qualityChecks != null && (qualityChecks.isBlurry || qualityChecks.hasFingers || qualityChecks.hasGlare)) {
        viewModel.qualityIssues.emit(qualityChecks)
        return
    }
    val passportFront = scanResult.passportFront
    viewModel.passport = passportFront?.passport
    val passportBack = scanResult.passportBack
    viewModel.passportBack = passportBack?.passport
    // Outside edit mode the whole result is saved in the background; in edit mode only the scanned
    // page's crop image is passed on.
    if (viewModel.editMode == ScanMode.NONE) {
        viewModel.coroutineScope.launch(Dispatchers.IO) {
            saveScanResult(documentType, viewModel, scanResult)
        }
    } else if (documentType.isFrontPage()) {
        viewModel.savePassportCrop(scanResult.passportFront?.image)
    } else {
        viewModel.saveBackPageCrop(passportBack?.image)
    }
    if (blurredFrontImage != null) {
        viewModel.coroutineScope.launch(Dispatchers.IO) {
            uploadOriginalImage(documentType, viewModel, blurredFrontImage)
        }
    }
    // Needs a check result that allows the photo and a cropped path, so back pages and
    // non-uploading scans never save it.
    if (qualityChecks != null && qualityChecks.shouldSavePhoto && croppedPhotoPath != null) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            passportSaveCoroutine(viewModel, croppedPhotoPath)
        }
    }
    // Only when the nationality check passes are the present pages saved and synced and completion
    // emitted; otherwise the nationality is published as a mismatch.
    val nationality = viewModel.passport?.nationality
    if (viewModel.checkNationalityMatch(nationality)) {
        val passport = viewModel.passport
        if (passport != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                savePassportDetails(viewModel, passport)
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                syncPassportDetails(viewModel, passport)
            }
        }
        val backPage = viewModel.passportBack
        if (backPage != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                saveBackPageDetails(viewModel, backPage)
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                syncBackPageDetails(viewModel, backPage)
            }
        }
        viewModel.scanCompleted.emit(true)
    } else {
        viewModel.nationalityMismatch.value = viewModel.passport?.nationality
    }
}
