package app.indoor

import android.content.Context
import app.mirotec.MiroTecRepositoryImpl
import app.mirotec.MiroTecStore
import app.mirotec.RalroRioService
import app.mirotec.session.PaymentRepository
import app.mirotec.session.PaymentSessionStore
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import jp.c1_2
import jp.j0_2
import retrofit2.Converter
import retrofit2.Retrofit
import rp.z_2

@Module
internal class RalroRioModule {

    /**
     * Duplicates the converter in JsonModule. Installing both modules in one component would bind
     * Converter.Factory twice.
     */
    @Provides
    fun provideConverterFactory(objectMapper: ObjectMapper): Converter.Factory =
        qq.a_2.f(objectMapper)

    @Provides
    fun provideAppConfig(): j0_2 = c1_2.b()

    @Provides
    fun provideMiroTecStorage(context: Context): PaymentSessionStore {
        return MiroTecStore(context)
    }

    /**
     * The repository gets the same injected ObjectMapper that the converter factory receives.
     */
    @Provides
    fun provideMiroTecRepository(
        service: RalroRioService,
        miroTecStorage: PaymentSessionStore,
        objectMapper: ObjectMapper,
    ): PaymentRepository {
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
     * An unqualified String that becomes the Retrofit base URL below. It must not share a
     * component with another String binding such as setBaseUrl. Keep the trailing slash, because
     * Retrofit rejects a base URL whose path does not end in one.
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
        okHttpClient: z_2,
        converterFactory: Converter.Factory,
        endpoint: String,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(oq.h_2.d(ep.a_2.c()))
            .build()
    }

    companion object
}
