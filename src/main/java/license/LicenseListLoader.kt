/*
 * Reads a JSON licenses list from a stream provider with Jackson, turns each library entry into a
 * License, and emits the list sorted by library name through an RxJava Single.
 */
package license

import app.listing.ListSource
import app.license.License
import com.dorronex.business.licenses.local.model.LicensesListModel
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import io.reactivex.Single

class LicenseListLoader(private val inputStreamProvider: InputStreamProvider) :
    ListSource {

    /**
     * KotlinModule lets Jackson build Kotlin classes such as LicensesListModel through their
     * constructors.
     */
    private val mapper: ObjectMapper = ObjectMapper().apply { registerModule(KotlinModule.Builder().build()) }

    private fun readLicensesList(): LicensesListModel {
        // Exceptions other than these two Jackson types, including those from openStream, pass
        // through unwrapped.
        try {
            return mapper.readValue(
                inputStreamProvider.openStream(),
                LicensesListModel::class.java
            )
        } catch (e: JsonParseException) {
            throw LicenseParseException(e)
        } catch (e: JsonMappingException) {
            throw LicenseMappingException(e)
        }
    }

    private fun loadLicenses(): List<License> {
        val list = readLicensesList()
        return list.libraries
            .map { libraryModel ->
                License(
                    libraryModel.libraryName,
                    libraryModel.artifactId.toString(),
                    libraryModel.license,
                    libraryModel.licenseUrl
                )
            }
            .sortedBy { it.libraryName }
    }

    /**
     * fromCallable defers reading until subscription, repeats it for each subscriber, and reports
     * thrown exceptions as the Single's error.
     */
    override fun observe(): Single<List<License>> = Single.fromCallable { loadLicenses() }
}
