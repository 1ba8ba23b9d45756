/*
 * Attaches the speech plugin to the engine. On attach it builds a main-thread coroutine scope and
 * a service whose updater sends to Dart. It also builds a view model holding both, and registers
 * one handler per host method. On detach it clears every handler by passing a null service, then
 * shuts the view model down on the main dispatcher.
 */
package cydatia

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The speech plugin's start: the Flutter engine attaches it and detaches it. */
class CydaTiaPlugin : FlutterPlugin {
    companion object {
        /**
         * The list's order is the routing: each index becomes the methodId given to
         * RecognizerMethodHandler, so setToken is 0, startRecognition 1 and stopRecognition 2.
         */
        private val METHODS = listOf("setToken", "startRecognition", "stopRecognition")
    }

    var viewModel: SpeechViewModel? = null
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val scope = MainScope()
        val service = SpeechRecognitionService(binding.applicationContext,
            SpeechCognitiveUpdater(binding.binaryMessenger), scope)
        viewModel = SpeechViewModel(service, scope)
        setUp(binding.binaryMessenger, service)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // With a null service, service?.let yields null, which removes each channel's handler. The
        // early return covers a detach with no view model.
        setUp(binding.binaryMessenger, null)
        val model = viewModel ?: return
        viewModel = null
        // viewModel is cleared before shutdown is launched in a fresh main-dispatcher scope, so
        // detach returns without waiting for it.
        CoroutineScope(Dispatchers.Main).launch { ShutdownBlock(model).shutdown() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setUp(messenger: BinaryMessenger, service: SpeechRecognitionService?) {
        val codec = SpeechCognitiveUpdater.codec.value as MessageCodec<Any?>
        METHODS.forEachIndexed { methodId, method ->
            BasicMessageChannel(messenger, "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveHostApi.$method", codec)
                .setMessageHandler(service?.let { RecognizerMethodHandler(it, methodId) })
        }
    }
}
