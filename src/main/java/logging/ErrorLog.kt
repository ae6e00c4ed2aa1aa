package logging

class ErrorLog {

    companion object {

        /**
         * This is a getter, not a stored field, so it yields null on every read.
         */
        private val sink: Sink?
            get() = null

        // No sink is attached, so logging does nothing.
        fun log(message: String) {
            sink?.run { }
        }

        fun logError(error: Throwable, message: String?) {
            sink?.run { }
        }
    }

    private class Sink
}
