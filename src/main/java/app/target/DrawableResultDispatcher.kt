package app.target

import k.a_2
import r.e_2
import r.j_2
import r.q_2
import app.target.c_2

/**
 *  Dispatcher that combines the target's current drawable with the result's drawable.
 */
class DrawableResultDispatcher : c_2 {

    private lateinit var target: DrawableTarget
    private lateinit var result: j_2

    var sampleSize = 0
        private set

    private var fromCache: Boolean = false

    val isFromCache: Boolean
        get() = fromCache

    override fun a() {

        // The fifth argument is false only for a q_2 result whose d() is true.
        val request = a_2(target.getDrawable(),
                result.a(), result.b().J(),
                sampleSize,
                !(result.let { it is q_2 && it.d() }),
                fromCache)
        // A result that is neither q_2 nor e_2 is not dispatched.
        when (result) {
            is q_2 -> target.a(request)
            is e_2 -> target.b(request)
        }
    }
}
