/*
 * Builds a RequestSender from a configuration, a context and a signature provider, using a
 * built-in default for every optional dependency left null. The ObjectMapper is set up at
 * construction and is used only by the default SharedPreferencesDeviceTokenStore. The
 * CkidComponent is created on the first createClient call, and every later call goes to that same
 * instance.
 */
package ckid.client

import android.content.Context
import app.locale.CurrentLanguageProvider
import app.locale.LocaleLanguageProvider
import auth3.TokenStorage
import app.auth5.TokenRepository
import ckid.requests.RequestSender
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import devicetoken.DeviceTokenStore
import devicetoken.JacksonDeviceTokenMapper
import devicetoken.SharedPreferencesDeviceTokenStore
import signing.RequestSigner
import signing.RsaRequestSigner
import signing.SignatureProvider

class CkidClient(
    private val configuration: CkidComponent.Configuration,
    private val context: Context,
    private val signatureProvider: SignatureProvider,
    private val tokenStorage: TokenRepository? = null,
    private val languageProvider: CurrentLanguageProvider? = null,
    private val deviceTokenStorage: DeviceTokenStore? = null,
    private val requestSigner: RequestSigner? = null
) : CkidClientApi {

    private val objectMapper: ObjectMapper

    init {
        objectMapper = ObjectMapper()
            .registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .apply {
                // Polymorphic type handling is limited by the validator to subtypes whose class
                // names start with the given package prefix; any other subtype is not accepted as
                // a default-typed value.
                activateDefaultTyping(
                    BasicPolymorphicTypeValidator.builder()
                        .allowIfSubType("com.dorronex.authentication.storage.")
                        .build()
                )
            }
    }

    /**
     * Created lazily, so the defaults and the component are built once, on the first createClient
     * call, after the init block has set objectMapper.
     */
    private val component by lazy {
        CkidComponent(
            configuration,
            languageProvider ?: LocaleLanguageProvider(),
            tokenStorage ?: TokenStorage.getInstance(context),
            deviceTokenStorage ?: SharedPreferencesDeviceTokenStore(
                context,
                mapper = JacksonDeviceTokenMapper(objectMapper)
            ),
            signatureProvider,
            requestSigner ?: RsaRequestSigner()
        )
    }

    /**
     * Each call gets a new RequestSender from the one shared component.
     */
    override fun createClient(): RequestSender {
        return component.createClient()
    }

}
