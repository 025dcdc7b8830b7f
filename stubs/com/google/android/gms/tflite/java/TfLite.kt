// Stand-in for play-services-tflite (not served): initialisation succeeds without a GPU; the interpreter comes from tensorflow-lite-api.
package com.google.android.gms.tflite.java

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.client.TfLiteInitializationOptions

object TfLite {
    @JvmStatic
    fun initialize(context: Context, options: TfLiteInitializationOptions): Task<Void?> = Tasks.forResult(null)
}
