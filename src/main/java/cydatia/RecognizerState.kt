/*
 * The stages of a recognizer: idle, starting, recording and stopping.
 */
package cydatia

enum class RecognizerState {
    Idle,
    Starting,
    Recording,
    Stopping,
}
