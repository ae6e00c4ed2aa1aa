/*
 * Declares one Retrofit GET that loads a company's card data, with the company id filled into the
 * URL path.
 */
package business.card

import com.dorronex.business.carddetails.data.api.model.CardDataResponseModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CardDataApi {
  @GET("payment/company/{companyId}/card")
  fun fetchCardData(
    @Path("companyId") companyId: String,
  ): Single<CardDataResponseModel>
}
