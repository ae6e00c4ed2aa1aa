/*
 * Lists the repository and stream instances that the app graph hands out, each through a
 * parameterless accessor, plus a nested Builder that creates the graph.
 */
package app.di8

import android.content.Context
import app.carwash8.CarWashRepository
import app.company2.CompanyDriverRepository
import app.transactiondetail.data.TransactionDetailsRepository
import app.user.UserSource
import app.version.ValidityStream
import carddetails2.CardDetailsRepository
import content.ContentRepository
import content.CountryRepository
import provisioning.ProvisioningRepository
import registration.api.EnrollmentService
import okhttp3.OkHttpClient
import transactionhistory.TransactionHistoryRepository
import user.terms.ScreenResultProvider
import vehicle.VehicleRepository

interface AppComponent {

  /**
   * Accessor names do not follow the returned types; this one yields the EnrollmentService, so
   * callers should go by the type.
   */
  fun authRepository(): EnrollmentService

  fun tokenStore(): ScreenResultProvider

  fun analyticsTracker(): UserSource

  fun consentRepository(): CountryRepository

  fun configService(): TransactionHistoryRepository

  fun logger(): ContentRepository

  fun locationProvider(): ValidityStream

  fun storageProvider(): CardDetailsRepository

  fun cryptoProvider(): CarWashRepository

  fun imageLoader(): TransactionDetailsRepository

  /**
   * Returns a ProvisioningRepository; the OkHttpClient is only passed in through
   * Builder.setClient.
   */
  fun httpClient(): ProvisioningRepository

  fun companyDriverRepository(): CompanyDriverRepository

  fun featureFlags(): VehicleRepository

  /**
   * Collects the context, a OkHttpClient client and the base, auth and API-key URLs before build();
   * setContext accepts null.
   */
  interface Builder {

    fun setContext(context: Context?): Builder

    fun setClient(client: OkHttpClient): Builder

    fun setBaseUrl(baseUrl: String): Builder

    fun setAuthUrl(authUrl: String): Builder

    fun setApiKeyUrl(apiKeyUrl: String): Builder

    /**
     * Returns the assembled component; each setter returns the Builder, so the calls can be
     * chained before this one.
     */
    fun build(): AppComponent
  }
}
