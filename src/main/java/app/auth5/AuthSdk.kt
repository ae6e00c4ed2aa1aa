/*
 * Public entry point: it builds an AuthComponent lazily on the first read of any service property,
 * and fills each omitted store or provider with a default backed by the given Context. Every
 * property forwards to that one component. Both SharedPreferences-backed stores share one Jackson
 * ObjectMapper.
 */
package app.auth5

import android.content.Context
import app.auth.session2.SharedPrefsSessionStore
import app.auth.session2.SignInSessionJsonMapper
import app.auth.session2.SignInSessionStore
import app.auth5.AuthComponent.AuthConfig
import app.auth6.ClientConfigurer
import app.locale.CurrentLanguageProvider
import app.locale.LocaleLanguageProvider
import auth3.TokenStorage
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import devicetoken.DeviceTokenStore
import devicetoken.JacksonDeviceTokenMapper
import devicetoken.SharedPreferencesDeviceTokenStore

public class AuthSdk(
    private val configuration: AuthConfig,
    context: Context,
    tokenStorage: TokenRepository? = null,
    tcStateCache: StateStorage? = null,
    languageProvider: CurrentLanguageProvider? = null,
    deviceTokenStorage: DeviceTokenStore? = null,
    signInSessionStorage: SignInSessionStore? = null
) {
    /**
     * Unknown JSON properties are ignored, and default typing is on, but the validator allows only
     * subtypes under the package prefix passed to allowIfSubType.
     */
    private val objectMapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .apply {
            activateDefaultTyping(
                BasicPolymorphicTypeValidator.builder()
                    .allowIfSubType("com.dorronex.authentication.storage.")
                    .build()
            )
        }

    /**
     * Created once, on the first read of any property below; arguments that were passed are used
     * as given.
     */
    private val component: AuthComponent by lazy {
        AuthComponent(
            configuration = configuration,
            tokenStorage = tokenStorage ?: TokenStorage.getInstance(context),
            tcStateCache = tcStateCache ?: SharedPrefsTcStateCache(context),
            languageProvider = languageProvider ?: LocaleLanguageProvider(),
            deviceTokensStorage = deviceTokenStorage
                ?: SharedPreferencesDeviceTokenStore(context, JacksonDeviceTokenMapper(objectMapper)),
            sessionStorage = signInSessionStorage
                ?: SharedPrefsSessionStore(context, SignInSessionJsonMapper(objectMapper))
        )
    }

    /**
     * Returns the service that handles sign-in and token management.
     *
     * @see TokenService
     */
    val tokenService: TokenService
        get() = component.getAuthApi()

    /**
     * A new authenticator on every read.
     */
    val profileService: ClientConfigurer
        get() = component.createProfileService()

    /**
     * A new password-reset presenter on every read.
     */
    val loginRequester: PasswordResetApi
        get() = component.createDeviceRepository()

    val sessionStore: StateSource
        get() = component.sessionStoreFlow
}
