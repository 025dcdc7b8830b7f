/*
 * Packs five loosely typed result values into one CombinedResults in the order given, with no
 * checks or conversion.
 */
package app.visa.session

import results.CombinedResults

internal suspend fun CombinedResultCollector(
    applicationResult: Any?,
    allReqResult: Any?,
    pendingReqResult: Any?,
    prefillResult: Any?,
    completeResult: Any?
): CombinedResults {
    return CombinedResults(
        applicationResult,
        allReqResult,
        pendingReqResult,
        prefillResult,
        completeResult,
    )
}
