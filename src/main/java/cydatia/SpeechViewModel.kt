/*
 * Pairs the recognition service with the coroutine scope the plugin created for it.
 */
package cydatia

import kotlinx.coroutines.CoroutineScope

class SpeechViewModel(val service: SpeechRecognitionService?, val scope: CoroutineScope?)
