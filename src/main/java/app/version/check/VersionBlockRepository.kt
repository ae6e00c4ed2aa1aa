/*
 * Fetches the version config and emits its mobile payments flag, turning every failure into a
 * VersionException.
 */
package app.version.check

import com.dorronex.business.version.remote.model.BlockedVersionModel
import io.reactivex.Single
import mapper.Mapper
import app.version.ValidityStream
import version.VersionException
import version.api.BlockedVersionApi

class VersionBlockRepository(
    private val service: BlockedVersionApi,
    private val mapper: Mapper<Boolean, BlockedVersionModel>,
    private val errorMapper: Mapper<VersionException, Throwable>
) : ValidityStream {

    override fun observe(): Single<Boolean> {
        return service.fetchVersionConfig()
            .map { mapper.map(it)!! }
            .onErrorResumeNext {
                Single.error(errorMapper.map(it))
            }
    }
}
