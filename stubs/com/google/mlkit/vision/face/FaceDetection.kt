// Stand-in for ML Kit face detection (not served): the detector finds no face unless a test hands it faces.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable

class Face(val boundingBox: Rect, val headEulerAngleY: Float = 0f, val headEulerAngleZ: Float = 0f, val smilingProbability: Float? = null)

class FaceDetectorOptions private constructor(
    val landmarkMode: Int, val contourMode: Int, val classificationMode: Int, val performanceMode: Int, val minFaceSize: Float,
) {
    class Builder {
        private var landmark = LANDMARK_MODE_NONE
        private var contour = CONTOUR_MODE_NONE
        private var classification = CLASSIFICATION_MODE_NONE
        private var performance = PERFORMANCE_MODE_FAST
        private var minSize = 0.1f
        fun setLandmarkMode(mode: Int) = apply { landmark = mode }
        fun setContourMode(mode: Int) = apply { contour = mode }
        fun setClassificationMode(mode: Int) = apply { classification = mode }
        fun setPerformanceMode(mode: Int) = apply { performance = mode }
        fun setMinFaceSize(size: Float) = apply { minSize = size }
        fun build() = FaceDetectorOptions(landmark, contour, classification, performance, minSize)
    }

    companion object {
        const val LANDMARK_MODE_NONE = 1
        const val LANDMARK_MODE_ALL = 2
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
        const val CLASSIFICATION_MODE_NONE = 1
        const val CLASSIFICATION_MODE_ALL = 2
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
    }
}

class FaceDetector internal constructor(val options: FaceDetectorOptions) : Closeable {
    fun process(image: Any?): Task<List<Face>> = Tasks.forResult(FaceDetection.testFaces)
    override fun close() {}
}

object FaceDetection {
    /** The faces a test hands to every detector. */
    @JvmStatic
    var testFaces: List<Face> = emptyList()

    @JvmStatic
    fun getClient(options: FaceDetectorOptions) = FaceDetector(options)
}
