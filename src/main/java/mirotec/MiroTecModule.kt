/*
 * Dagger module that wires a gRPC notification stack. It provides a ManagedChannel, a notification
 * stub carrying MiroTecCallCredentials, and the notification repository built on that stub. It
 * also supplies an ObjectMapper, a QRCodeWriter and the QrCodeGenerator that uses both. The
 * credentials draw on TokenRepository and TokenService, so every stub call goes through the token
 * refresh. No provider here is scoped, so each injection builds a new instance.
 */
package mirotec

import android.content.Context
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.dorvitro.MiroTecNotificationRepository
import app.dorvitro.QrCodeGenerator
import app.mirotec.session.PaymentSessionStore
import com.dorronex.ralrorio.notification.NotificationServiceGrpc
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.zxing.qrcode.QRCodeWriter
import io.grpc.ManagedChannel
import kotlinx.coroutines.asExecutor
import dagger.Module
import dagger.Provides

@Module
class MiroTecModule {

    /**
     * The property value is split on ':' and destructured, so "h:9000" gives host h and port 9000,
     * and any parts after the second are ignored. A value without ':' throws during destructuring,
     * and a non-numeric port throws in toInt. Callbacks run on the main dispatcher, keepalive
     * continues while no call is active, and retries are capped at three attempts.
     */
    @Provides
    fun provideChannel(context: Context): ManagedChannel =
        // The setting "backend.grpc" (host:port, a system property), when given, points the channel
        // at that server, without TLS.
        (System.getProperty("backend.grpc")?.split(':')
            ?.let { (host, port) -> io.grpc.android.AndroidChannelBuilder.forAddress(host, port.toInt()).usePlaintext() }
            ?: io.grpc.android.AndroidChannelBuilder.forAddress("Unknown - To be implemented", 443).useTransportSecurity())
            .context(context)
            .userAgent("Android")
            .executor(kotlinx.coroutines.Dispatchers.Main.asExecutor())
            .keepAliveWithoutCalls(true)
            .enableRetry()
            .maxRetryAttempts(3)
            .build()


    /**
     * The repository gets the payment session store and the stub from provideGrpcStub, so its
     * calls carry the credentials.
     */
    @Provides
    fun provideNotificationService(
        miroTecStorage: PaymentSessionStore,
        grpcNotificationService: NotificationServiceGrpc.NotificationServiceStub
    ) =
        MiroTecNotificationRepository(
            miroTecStorage,
            grpcNotificationService
        )

    /**
     * Calls through this stub use MiroTecCallCredentials, which refreshes the session before
     * each call.
     */
    @Provides
    fun provideGrpcStub(
        channel: ManagedChannel,
        miroTecGrpcCallCredentials: MiroTecCallCredentials
    ): NotificationServiceGrpc.NotificationServiceStub =
        NotificationServiceGrpc.newStub(channel)
            .withCallCredentials(miroTecGrpcCallCredentials)

    /**
     * The credentials get the token repository and token service that they use on every call.
     */
    @Provides
    fun provideCallCredentials(
        tokenStorage: TokenRepository,
        authClient: TokenService
    ) =
        MiroTecCallCredentials(
            tokenStorage,
            authClient
        )

    /**
     * Unknown JSON fields are ignored rather than failing, and the Kotlin module lets Jackson
     * construct Kotlin classes.
     */
    @Provides
    fun provideObjectMapper() =
        ObjectMapper()
            .registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)


    /**
     * QrCodeGenerator receives the ObjectMapper and QRCodeWriter that this module provides.
     */
    @Provides
    fun provideQrCodeService(
        context: Context,
        objectMapper: ObjectMapper,
        qrCodeWriter: QRCodeWriter
    ) = QrCodeGenerator(context, objectMapper, qrCodeWriter)


    /**
     * Supplies a plain ZXing QR code writer, a new one per injection.
     */
    @Provides
    fun provideQrCodeWriter() = QRCodeWriter()

}
