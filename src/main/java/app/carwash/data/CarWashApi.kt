package app.carwash.data

import com.dorronex.business.carwash.programs.data.api.CarWashResponseModel
import io.r_2
import app.annotations.f_2
import app.annotations.s_2
import app.annotations.t_2

internal interface CarWashApi {

    /**
     * stationId is substituted into the {stationId} segment of the relative path.
     */
    @f_2("sites/{stationId}/carwash-with-limitation")
    fun getCarWash(@s_2("stationId") stationId: String,
                   @t_2("companyId") companyId: String,
                   @t_2("deviceLocale") deviceLocale: String): r_2<CarWashResponseModel>
}
