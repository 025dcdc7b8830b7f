package photo.quality

/**
 * The outcome PhotoChecker gives one frame; only GoodPhoto lets the capture go ahead.
 */
enum class PhotoCheck {
    TooDark,
    TooBright,
    FaceMissing,
    MultipleFaces,
    FaceOutOfBounds,
    Specs,
    FaceCovered,
    HeadCovered,
    EyesClosed,
    FaceUpOrDown,
    FaceLeftOrRight,
    FaceTooClose,
    FaceTooFar,
    FaceNotCentered,
    GoodPhoto
}
