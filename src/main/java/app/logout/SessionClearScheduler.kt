/*
 * Turns each token into its own one-time WorkManager request that runs SessionClearWorker, which
 * WorkManager starts only once a network connection is available. Each token reaches the worker as
 * input data under the key "token".
 */
package app.logout

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorronex.authentication.logout.SessionClearWorker

internal class SessionClearScheduler(
    private val context: Context,
) : TokenHandler {

    private val workManager by lazy { WorkManager.getInstance(context) }

    /**
     * An empty list enqueues nothing. A repeated token gets a separate job, because the requests
     * are enqueued without a unique name.
     */
    override fun clearSessions(tokens: List<String>) {
        tokens.forEach {
            val inData = Data
                .Builder()
                .putString("token", it)
                .build()

            val con = Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request =
                OneTimeWorkRequest.Builder(SessionClearWorker::class.java)
                    .setInputData(inData)
                    .setConstraints(con)
                    .build()

            workManager.enqueue(request)
        }
    }
}
