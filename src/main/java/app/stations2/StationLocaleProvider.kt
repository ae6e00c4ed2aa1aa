/*
 * Combines a language stream and a country-list stream into one locale value, caching the latest
 * in a behavior subject that callers read synchronously or observe; startMediate wires up the
 * combination, so no locale appears until it has run and both sources have emitted.
 */
package app.stations2

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import mediator.DisposableMediator
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import logging.Logger
import stations.LocaleProvider
import stations.LocaleProvider.StationLocale

class StationLocaleProvider(
    private val language: Observable<String>,
    private val countries: Observable<List<String>>
) : DisposableMediator(), LocaleProvider {
    private val subject: BehaviorSubject<StationLocale> = BehaviorSubject.create<StationLocale>()
    private val stationLocaleFactory = BiFunction(::createStationLocale)

    override fun observeLocales(): Observable<StationLocale> {
        // hide() exposes the subject only as an Observable, so callers cannot push values into it;
        // new subscribers still receive the latest locale first.
        return subject.hide()
    }

    // null until the first locale has been emitted
    override fun current(): StationLocale? {
        return subject.value
    }

    override fun startMediate() {
        super.startMediate()

        // Clearing first keeps a repeated startMediate from stacking a second subscription.
        disposables?.clear()

        disposables += Observable.combineLatest(countries, language, stationLocaleFactory).subscribe(
            Consumer(subject::onNext),
            Consumer(ErrorLogger.instance::invoke)
        )
    }

    private fun createStationLocale(countryCodes: List<String>, language: String) = StationLocale(countryCodes, language)


    private class ErrorLogger : (Throwable) -> Unit {
        companion object {
            val instance = ErrorLogger()
        }

        override fun invoke(th: Throwable) {
            Logger.d(th)
        }
    }
}
