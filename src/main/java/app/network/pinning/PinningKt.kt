package app.network.pinning

import http.CertificatePinner
import http.HttpClient

/**
 * Sets an empty [CertificatePinner] on this [HttpClient.Builder]; [pinningConfiguration] is not used.
 *
 * @param pinningConfiguration the pinning configuration, not used
 * @return the updated [HttpClient.Builder]
 */
fun HttpClient.Builder.applyPinning(pinningConfiguration: PinningConfiguration?)
        = certificatePinner(CertificatePinner.Builder().build())
