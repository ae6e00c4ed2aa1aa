/*
 * Forwards the rationale dialog's accept or decline to the shared provider as a granted or denied
 * request code.
 */
package feature.location

import pub.devrel.easypermissions.EasyPermissions

interface LocationCallbackReceiver : EasyPermissions.RationaleCallbacks {

    val permissionProvider: PermissionResultProvider

    override fun onRationaleDenied(requestCode: Int) = permissionProvider.emitDenied(requestCode)

    override fun onRationaleAccepted(requestCode: Int) = permissionProvider.emitGranted(requestCode)
}
