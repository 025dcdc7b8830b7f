package app.passport.scan

/**
 * Result of analysing a scan frame: the document box, finger and glare flags and all detected boxes.
 */
data class ScanAnalysis(
    val boundingBox: BoundingBox,
    val isFingerDetected: Boolean,
    val isGlareDetected: Boolean,
    val allBoxes: List<BoundingBox>
) {
    /**
     * Shared placeholder with an all-zero box, both flags false and no boxes.
     */
    companion object {
        @JvmField
        val EMPTY = ScanAnalysis(BoundingBox(0f, 0f, 0f, 0f, 0f, 0, ""), false, false, emptyList())
    }
}
