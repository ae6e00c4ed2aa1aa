/*
 * Converts DeviceToken to and from JSON text through DeviceTokenDto, using the injected Jackson
 * ObjectMapper.
 */
package devicetoken

import com.dorronex.authentication.model.DeviceToken
import com.dorronex.authentication.storage.devicetoken.DeviceTokenDto
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

class JacksonDeviceTokenMapper(
    private val objectMapper: ObjectMapper
) : DeviceTokenMapper {

    override fun parse(token: String): DeviceToken? =
        objectMapper.readValue(token, object : TypeReference<DeviceTokenDto>() {})?.toDomain()

    /**
     * The token first becomes a DeviceTokenDto, so the JSON has the DTO's fields.
     */
    override fun serialize(token: DeviceToken): String =
        objectMapper.writeValueAsString(DeviceTokenDto.fromDomain(token))
}
