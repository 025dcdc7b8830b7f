/*
 * Runs DocumentScanProcessor inside coroutineScope and turns any exception from it into a fallback
 * result instead of propagating it.
 */
package app.passport

import java.io.File
import kotlinx.coroutines.coroutineScope

class DocumentScanRunner(
    private val documentType: DocumentType,
    private val repository: PassportScanner,
    private val file: File,
    private val sessionToken: String,
    private val metadata: Map<String, Any?>,
    private val liveScan: Boolean,
    private val clientId: String,
    private val deviceId: String?,
) {
    suspend fun run(): PassportResult {
        return try {
            // coroutineScope waits for both async requests and rethrows the first failure, so
            // network errors and the processor's !! failures all reach the catch below.
            coroutineScope {
                with(
                    DocumentScanProcessor(
                        documentType,
                        repository,
                        file,
                        sessionToken,
                        clientId,
                        deviceId,
                        metadata,
                        liveScan
                    )
                ) {
                    process()
                }
            }
        } catch (e: Exception) {
            // Remote scan failed: residence permits are skipped, passports use the local result
            return if (documentType == DocumentType.CyvaTec) {
                ScanSkipped.CyvaTec
            } else {
                // The fallback reuses the original file and session token.
                repository.buildPassportResult(file, documentType, sessionToken)
            }
        }
    }
}
