/*
 * Builds the card-details data layer. A CardDataApi proxy is created from an injected Retrofit,
 * then passed to CardDetailsRepositoryImpl together with a new error mapper and a new data mapper,
 * so the service must be provided before the repository.
 */
package app.di.network

import carddetails.CardDetailsRepositoryImpl
import business.card.CardDataApi
import carddetails2.CardDetailsRepository
import com.dorronex.business.carddetails.data.mapper.CardDetailsErrorMapper
import com.dorronex.business.carddetails.data.mapper.CardDetailsMapper
import retrofit2.Retrofit

class CardDetailsModule {

    fun provideCardDetailsRepository(service: CardDataApi): CardDetailsRepository {
        return CardDetailsRepositoryImpl(service, CardDetailsErrorMapper(), CardDetailsMapper())
    }

    fun provideCardDetailsService(
        retrofit: Retrofit
    ): CardDataApi {
        return retrofit.create(CardDataApi::class.java)
    }
}
