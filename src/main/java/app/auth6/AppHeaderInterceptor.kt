package app.auth6

import app.auth5.AppIdentification
import rp.d0_2
import rp.w_2

internal class AppHeaderInterceptor(private val appIdentification: AppIdentification) : w_2 {

    override fun a(chain: w_2.a_2): d0_2 {
        // Every request through here carries platform, version and name values read from
        // appIdentification.
        val request = chain.h().i()
        request.a("X-App-Platform", appIdentification.platform())
        request.a("X-App-Version", appIdentification.version())
        request.a("X-App-Name", appIdentification.name())
        return chain.a(request.b())
    }

    companion object
}
