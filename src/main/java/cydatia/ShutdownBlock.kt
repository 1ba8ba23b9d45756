/*
 * Stops speech work in order: on the main thread it stops the service's current recognizer, if
 * there is one, and clears it. It then cancels the view model scope's Job, and with it any
 * coroutines running under that scope.
 */
package cydatia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ShutdownBlock(private val viewModel: SpeechViewModel) {
    suspend fun shutdown() {
        val service = viewModel.service
        if (service != null) {
            withContext(Dispatchers.Main) {
                val recognizer = service.recognizer
                when (recognizer) {
                    null -> Unit
                    else -> {
                        recognizer.stop()
                    }
                }
                service.recognizer = null
            }
        }
        val scope = viewModel.scope
        if (scope != null) {
            val job = scope.coroutineContext[Job]
                ?: error("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel()
        }
    }
}
