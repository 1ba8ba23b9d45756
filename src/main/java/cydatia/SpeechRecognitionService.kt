package cydatia

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** What the method handlers share: the token that Dart sets and the recognizer that is running. */
class SpeechRecognitionService(
    val context: Context,
    val updater: SpeechCognitiveUpdater,
    val scope: CoroutineScope,
) {
    var token: AzureApiToken? = null
    var recognizer: CydaTiaRecognizer? = null
}
