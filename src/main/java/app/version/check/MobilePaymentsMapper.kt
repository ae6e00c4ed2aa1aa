/*
 * Turns the model into its mobilePaymentsUpdateRequired flag, throwing BlockedVersionException
 * when that flag is null.
 */
package app.version.check

import com.dorronex.business.version.remote.model.BlockedVersionModel
import mapper.Mapper

class MobilePaymentsMapper : Mapper<Boolean, BlockedVersionModel>() {
    override fun map(from: BlockedVersionModel): Boolean {
        return from.mobilePaymentsUpdateRequired ?: throw BlockedVersionException()
    }
}
