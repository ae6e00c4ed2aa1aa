/*
 * Maps a DTO to a domain object only after the DTO's own isValid check passes. Subclasses supply
 * mapValid, and map throws InvalidDtoException when the check fails.
 */
package app.domain.mapping

import com.dorronex.business.commons.local.DTOValidator

abstract class ValidatedMapper<Domain : Any, DTO : DTOValidator> {

    open class InvalidDtoException : Exception()

    @Throws(InvalidDtoException::class)
    fun map(dto: DTO): Domain {
        if(!dto.isValid()) throw InvalidDtoException()
        return mapValid(dto)
    }

    /**
     * To be called on a valid dto.
     */
    abstract fun mapValid(dto: DTO): Domain

}
