package support

import fp.a_2
import io.reactivex.Observable
import java.util.Locale

class LocaleProvider(initialLocale: Locale) {

    private val localeSubject = a_2.n0(initialLocale)

    fun getCurrentLocale(): Locale = mapNorwegian(localeSubject.o0()!!)

    fun observeLocale(): Observable<Locale> =
        localeSubject.I()
            .o()
            .M { mapNorwegian(it) }

    fun setLocale(locale: Locale) {
        localeSubject.onNext(locale)
    }

    /**
     * Languages "no" and "nn" both become one fixed locale. All other locales pass through
     * unchanged.
     */
    private fun mapNorwegian(locale: Locale): Locale =
        when (locale.language) {
            "no", "nn" -> Locale("NO", "nb")
            else -> locale
        }

    companion object
}
