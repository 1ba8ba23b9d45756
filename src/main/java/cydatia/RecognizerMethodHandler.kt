/*
 * Serves one platform channel message type, picked by the methodId given at construction: 0 stores
 * the API token on the service, 1 starts recognition for the given locale, and any other value
 * stops it. Arguments arrive as a list whose first element is the value used. Start and stop are
 * launched on the service scope on the main thread, and the reply, [null] or wrapError's result,
 * is sent at once. Failures inside those coroutines therefore never reach the reply.
 */
package cydatia

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecognizerMethodHandler(private val service: SpeechRecognitionService, private val methodId: Int): BasicMessageChannel.MessageHandler<Any?> {
    companion object {
        private const val TAG = "CydaTiaRecognizer"
    }

    override fun onMessage(arguments: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (methodId) {
            0 -> {
                val token = (arguments as List<Any?>)[0] as AzureApiToken
                val wrapped: List<Any?> = try {
                    service.token = token
                    listOf(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                result.reply(wrapped)
            }
            1 -> {
                val locale = (arguments as List<Any?>)[0] as String
                val wrapped: List<Any?> = try {
                    Log.d(TAG, "request start recognize")
                    service.scope.launch(Dispatchers.Main) {
                        // The previous recognizer is stopped before a new one replaces it in
                        // service.recognizer.
                        service.recognizer?.stop()
                        // token!! throws here if method 0 has not stored a token yet.
                        val recognizer = CydaTiaRecognizer(service.context, locale, service.updater, service.token!!)
                        service.recognizer = recognizer
                        recognizer.start(service.scope)
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                result.reply(wrapped)
            }
            else -> {
                val wrapped: List<Any?> = try {
                    Log.d(TAG, "request stop recognize")
                    service.scope.launch(Dispatchers.Main) {
                        val recognizer = service.recognizer
                        when (recognizer) {
                            null -> return@launch
                            else -> {
                                recognizer.stop()
                                // Cleared after stop, so a later stop request finds null and
                                // returns early.
                                service.recognizer = null
                            }
                        }
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                result.reply(wrapped)
            }
        }
    }
}
