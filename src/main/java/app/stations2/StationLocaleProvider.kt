package app.stations2

import fp.a_2
import io.reactivex.Observable
import mediator.DisposableMediator
import no.b_2
import no.f_2
import qd.plusAssign
import sq.Logger
import stations.LocaleProvider
import stations.LocaleProvider.StationLocale

/**
 * Combines a language stream and a country-list stream into one locale stream that later
 * subscribers can also read.
 */
class StationLocaleProvider(
    private val language: Observable<String>,
    private val countries: Observable<List<String>>
) : DisposableMediator(), LocaleProvider {
    private val subject: a_2<StationLocale> = a_2.m0<StationLocale>()
    private val stationLocaleFactory = b_2(::createStationLocale)

    override fun observeLocales(): Observable<StationLocale> {
        return subject.I()
    }

    // null until the first locale has been emitted
    override fun current(): StationLocale? {
        return subject.o0()
    }

    override fun startMediate() {
        super.startMediate()

        disposables?.d()

        disposables += Observable.e(countries, language, stationLocaleFactory).Z(
            f_2(subject::onNext),
            f_2(ErrorLogger.instance::invoke)
        )
    }

    private fun createStationLocale(countryCodes: List<String>, language: String) = StationLocale(countryCodes, language)


    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private class ErrorLogger : (Throwable) -> Unit {
        companion object {
            val instance = ErrorLogger()
        }

        override fun invoke(th: Throwable) {
            Logger.d(th)
        }
    }
}
