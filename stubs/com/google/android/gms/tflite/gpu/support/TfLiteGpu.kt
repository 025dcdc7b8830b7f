// Stand-in for play-services-tflite-gpu (not served): no GPU delegate here.
package com.google.android.gms.tflite.gpu.support

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TfLiteGpu {
    @JvmStatic
    fun isGpuDelegateAvailable(context: Context): Task<Boolean> = Tasks.forResult(false)
}
