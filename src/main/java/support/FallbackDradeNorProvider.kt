package support

import io.r_2
import user.terms.Screen
import user.terms.ScreenResultProvider

class FallbackDradeNorProvider(
    private val dradeNorProvider: ScreenResultProvider
) : ScreenResultProvider {

    /**
     * Delegates to the wrapped provider. The y block ignores its input and supplies the fixed
     * DEFAULT_URL.
     */
    override fun resultFor(screen: Screen): r_2<String> =
        dradeNorProvider.resultFor(screen)
            .y {
                r_2.u(DEFAULT_URL)
            }

    companion object {
        private const val DEFAULT_URL = "https://id.fuelstation.example/customer/#/dashboard/myAccount"
    }
}
