// Join: FirebaseMessaging.b is its application context and b(task, delay) its enqueueTaskWithDelaySeconds; syncTask/isSyncTaskConnected reach its package-private SyncTask (app.support.v_2)
package com.google.firebase.messaging

import android.content.Context

val FirebaseMessaging.b: Context get() = applicationContext

fun FirebaseMessaging.b(task: Runnable, delaySeconds: Long) = enqueueTaskWithDelaySeconds(task, delaySeconds)

fun FirebaseMessaging.syncTask(nextDelaySeconds: Long): Runnable = SyncTask(this, nextDelaySeconds)

fun isSyncTaskConnected(task: Runnable): Boolean = (task as SyncTask).isDeviceConnected
