/*
 * A WorkManager worker whose doWork only writes a debug log line and reports success, doing
 * nothing else.
 */
package com.alroren.core.fcm

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.d("MyWorker", "Performing long running task in scheduled job")
        return Result.success()
    }
}
