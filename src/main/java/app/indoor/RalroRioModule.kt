/*
 * Dagger module for the indoor payment backend. It builds a Retrofit from the shared OkHttpClient,
 * a Jackson converter and its own endpoint, and creates the service from it. It then wraps that
 * service, a Context-backed store and the ObjectMapper into the repository.
 */
package app.indoor

import android.content.Context
import app.mirotec.MiroTecRepositoryImpl
import app.mirotec.MiroTecStore
import app.mirotec.MiroTecApi as RalroRioService
import app.mirotec.session.MiroTecApi as PaymentRepository
import app.mirotec.session.PaymentSessionStore
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.OkHttpClient

@Module
internal class RalroRioModule {

    @Provides
    fun provideConverterFactory(objectMapper: ObjectMapper): Converter.Factory =
        retrofit2.converter.jackson.JacksonConverterFactory.create(objectMapper)

    /**
     * Binds the IO dispatcher as the CoroutineDispatcher for anything injected from this graph.
     */
    @Provides
    fun provideAppConfig(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideMiroTecStorage(context: Context): PaymentSessionStore {
        return MiroTecStore(context)
    }

    @Provides
    fun provideMiroTecRepository(
        service: RalroRioService,
        miroTecStorage: PaymentSessionStore,
        objectMapper: ObjectMapper,
    ): PaymentRepository {
        // The concrete MiroTecRepositoryImpl is exposed only through the session MiroTecApi type,
        // aliased here as PaymentRepository.
        return MiroTecRepositoryImpl(
            service,
            miroTecStorage,
            objectMapper
        )
    }

    @Provides
    fun provideRalroRioService(
        retrofit: Retrofit,
    ): RalroRioService {
        return retrofit.create(RalroRioService::class.java)
    }

    /**
     * Retrofit's builder rejects a base URL whose path lacks a trailing slash, so this endpoint
     * must keep its final slash.
     */
    @Provides
    fun provideRalroRioBaseUrl(): String {
        return "https://backend.example/indoor/api/v1/"
    }

    /**
     * Unscoped, so every RalroRioService injection builds its own Retrofit on the shared
     * client.
     */
    @Provides
    fun provideRalroRioRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        endpoint: String,
    ): Retrofit {
        // Rx calls subscribe on the IO scheduler by default, so callers need not add subscribeOn
        // for the network work.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
            .build()
    }

    companion object
}
