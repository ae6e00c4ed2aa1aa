/*
 * Builds a VersionBlockRepository from the given API, wiring in the mobile payments mapper and the
 * throwable-to-error mapper.
 */
package app.version.check

import app.version.ValidityStream
import version.api.BlockedVersionApi

class VersionBlockProvider(private val service: BlockedVersionApi) {

    fun create(): ValidityStream = VersionBlockRepository(
        service = service,
        mapper = MobilePaymentsMapper(),
        errorMapper = ThrowableToErrorMapper()
    )
}
