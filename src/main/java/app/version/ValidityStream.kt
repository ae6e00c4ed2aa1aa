package app.version

import io.r_2

interface ValidityStream {
    fun observe(): r_2<Boolean>
}
