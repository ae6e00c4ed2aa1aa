/*
 * Creates Retrofit service implementations for one base URL. Each one gets an HTTP client from
 * HttpClientFactory, the Jackson converter and an RxJava2 call adapter.
 */
package app.network2

import app.auth5.AppIdentification
import app.network.pinning.PinningConfiguration
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

class RetrofitServiceFactory(
    private val baseURL: String,
    private val runOnCurrentThread : Boolean,
    private val appIdentification: AppIdentification,
    private val pinningConfiguration: PinningConfiguration?) {

    private fun scheduler(): Scheduler {
        // Trampoline runs calls on the subscribing thread, which makes them synchronous; io runs
        // them on a background pool.
        return if (runOnCurrentThread) {
            Schedulers.trampoline()
        } else {
            Schedulers.io()
        }
    }

    fun <T> createService(service: Class<T>): T {
        // A new OkHttpClient is built for every service, so separately created services share no
        // connection pool or dispatcher.
        val httpClient = HttpClientFactory().createHttpClient(appIdentification, pinningConfiguration)

        val retrofit = Retrofit.Builder()
                .baseUrl(baseURL)
                .client(httpClient)
                .addConverterFactory(converterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler()))
                .build()
        return retrofit.create(service)
    }



}
