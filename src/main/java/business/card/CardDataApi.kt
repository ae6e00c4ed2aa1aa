package business.card

import com.dorronex.business.carddetails.data.api.model.CardDataResponseModel
import io.r_2
import app.annotations.f_2
import app.annotations.s_2

interface CardDataApi {
  /**
   * companyId fills the {companyId} segment of the path.
   */
  @f_2("payment/company/{companyId}/card")
  fun fetchCardData(
    @s_2("companyId") companyId: String,
  ): r_2<CardDataResponseModel>
}
