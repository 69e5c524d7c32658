// A stand-in for ScreenStream's (info.dvkr.screenstream) AppEvent, which no registry serves: the events the
// app sends to a streaming module.
package info.dvkr.screenstream.common

open class AppEvent {
    object StopStream : AppEvent()
}
