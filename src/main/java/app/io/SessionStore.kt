package app.io

import io.Sink

interface SessionStore {

    fun getState(): Sink

    fun reset()
}
