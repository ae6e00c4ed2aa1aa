package support

import io.reactivex.Single
import user.terms.Screen
import user.terms.ScreenResultProvider

class FallbackDradeNorProvider(
    private val dradeNorProvider: ScreenResultProvider
) : ScreenResultProvider {

    /**
     * Delegates to the wrapped provider. The onErrorResumeNext block ignores its input and supplies the fixed
     * DEFAULT_URL.
     */
    override fun resultFor(screen: Screen): Single<String> =
        dradeNorProvider.resultFor(screen)
            .onErrorResumeNext {
                Single.just(DEFAULT_URL)
            }

    companion object {
        private const val DEFAULT_URL = "https://id.fuelstation.example/customer/#/dashboard/myAccount"
    }
}
