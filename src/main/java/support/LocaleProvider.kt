/*
 * Keeps the current locale in a BehaviorSubject, so new observers get the latest value at once,
 * and reports "no" and "nn" languages as nb_NO.
 */
package support

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import java.util.Locale

class LocaleProvider(initialLocale: Locale) {

    private val localeSubject = BehaviorSubject.createDefault(initialLocale)

    fun getCurrentLocale(): Locale = mapNorwegian(localeSubject.value!!)

    fun observeLocale(): Observable<Locale> =
        localeSubject.hide()
            .distinctUntilChanged()
            .map { mapNorwegian(it) }

    fun setLocale(locale: Locale) {
        localeSubject.onNext(locale)
    }

    private fun mapNorwegian(locale: Locale): Locale =
        when (locale.language) {
            "no", "nn" -> Locale("nb", "NO")
            else -> locale
        }

    companion object
}
