package com.alroren.core.utils

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object CoroutineTaskManager {

    // Bạn có thể cấu hình Dispatcher phù hợp với app của mình, ví dụ:
    // Dispatchers.Main.immediate, Dispatchers.IO, hoặc Dispatcher tùy chỉnh khác.
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val tasksMap: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    /**
     * Chạy một task trễ sau [delayMillis]
     */
    fun runDelayed(
        delayMillis: Long,
        block: () -> Unit
    ): Job {
        // Exceptions from block are not caught here and go to the scope's handler.
        return scope.launch {
            delay(delayMillis)
            block()
        }
    }

    /**
     * Chạy một task trên luồng IO (với các tác vụ tải mạng, file, database)
     */
    fun runOnIO(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return scope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    /**
     * Chạy một task trên luồng UI (nếu chạy bên trong Activity context, dispatcher này an toàn).
     */
    fun runOnMain(
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    /**
     * Chạy một task lại nếu bị lỗi (retry) với số lần nhất định và thời gian delay giữa các lần thử
     */
    fun retryOnFailure(
        times: Int,
        delayBetweenAttempts: Long,
        onRetry: ((attempt: Int, error: Throwable) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit,
    ) {
        scope.launch {
            repeat(times) { attempt ->
                try {
                    block()
                    // Returning from the launch ends the repeat loop, so a success stops further
                    // attempts.
                    return@launch
                } catch (e: Exception) {
                    // onRetry is called for every failure, including the final one, with a
                    // zero-based attempt index.
                    onRetry?.invoke(attempt, e)
                    // The last attempt skips the delay and hands its error to onError; times of
                    // zero or less runs block never.
                    if (attempt < times - 1) {
                        delay(delayBetweenAttempts)
                    } else {
                        onError?.invoke(e)
                    }
                }
            }
        }
    }

    /**
     * Chạy một task và tự hủy nếu vượt quá [timeoutMillis].
     */
    fun runWithTimeout(
        timeoutMillis: Long,
        onTimeout: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ): Job {
        return scope.launch {
            try {
                withTimeout(timeoutMillis) { block() }
            } catch (e: TimeoutCancellationException) {
                onTimeout?.invoke()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

}
