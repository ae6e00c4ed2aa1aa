package app.network.pinning

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Sets an empty [CertificatePinner] on this [OkHttpClient.Builder]; [pinningConfiguration] is not used.
 *
 * @param pinningConfiguration the pinning configuration, not used
 * @return the updated [OkHttpClient.Builder]
 */
fun OkHttpClient.Builder.applyPinning(pinningConfiguration: PinningConfiguration?)
        = certificatePinner(CertificatePinner.Builder().build())
