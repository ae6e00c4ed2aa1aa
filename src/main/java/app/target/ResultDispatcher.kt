package app.target

import r.e_2
import r.j_2
import r.q_2
import app.target.c_2

/**
 * Dispatcher that uses callback as target.
 */
class ResultDispatcher(
        private val target: DrawableTarget,
        private val result: j_2
) : c_2 {

    override fun a() {
        // Any other j_2 subtype reaches neither callback.
        when (result) {
            is q_2 -> target.a(result.a())
            is e_2 -> target.b(result.a())
        }
    }

    class Factory : c_2.a_2 {
        override fun a(target: DrawableTarget, result: j_2): c_2 = ResultDispatcher(target, result)

        /**
         * Factory holds no state, so all instances compare equal and share one hash code.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
