package photo.quality

/**
 * One failed test on the detected face, in the order PhotoChecker fills its slots.
 */
enum class FaceCheck {
    FaceMissing,
    MultipleFaces,
    EyesClosed,
    FaceUpOrDown,
    FaceLeftOrRight,
    FaceTilted,
    FaceTooClose,
    FaceTooFar,
    FaceCentered
}
