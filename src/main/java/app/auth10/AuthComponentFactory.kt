/*
 * Builds a fresh auth SDK and wraps it in an AuthComponent on every create call, passing the
 * caller's token storage to both. The SDK configuration is fixed in code: base URL, client ID,
 * scopes, app identification and device name.
 */
package app.auth10

import android.content.Context
import app.auth5.AuthSdk
import app.auth5.AppIdentification
import app.auth5.TokenRepository
import app.logout.SessionClearScheduler
import config.ServiceComponents
import config.ServiceComponentsFactory
import device.DeviceNameProvider
import garlafen.TermsConditionsRepository

class AuthComponentFactory(private val context: Context) : ServiceComponentsFactory {

    override fun create(tokenStorage: TokenRepository): ServiceComponents {
        // One instance is given to both AuthSdk and AuthComponent, so the SDK and the component
        // share it.
        val termsConditionsRepository = TermsConditionsRepository(context)
        val authConfig = app.auth5.AuthComponent.AuthConfig.AuthConfigBuilder()
            .setBaseUrl("https://id.auth-service.example/")
            .setClientId("YOUR_CLIENT_ID")
            .setScopes(listOf("MPB2B USER"))
            .setAppIdentification(
                AppIdentification(
                    "B2B",
                    "0.10.0 (3387)",
                    "Android"
                )
            )
            .setDebuggable(false)
            .setDeviceName(DeviceNameProvider.deviceName("B2B"))
            .build()

        val authComponent = AuthSdk(authConfig, context, tokenStorage, termsConditionsRepository)

        // Arguments are positional: loginRequester fills the PasswordResetApi slot, profileService
        // the ClientConfigurer slot and sessionStore the StateSource slot.
        return AuthComponent(
                authComponent.tokenService,
                authComponent.loginRequester,
                authComponent.profileService,
                authComponent.sessionStore,
                termsConditionsRepository,
                tokenStorage,
                SessionClearScheduler(context)
        )
    }
}
