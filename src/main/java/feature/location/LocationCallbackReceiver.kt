package feature.location

import pub.devrel.easypermissions.EasyPermissions

/**
 * LocationPermissionPresenter refuses any activity that does not implement this; outcomes go to
 * the shared provider.
 */
interface LocationCallbackReceiver : EasyPermissions.RationaleCallbacks {

    val permissionProvider: PermissionResultProvider

    fun emitDenied(requestCode: Int) = permissionProvider.emitDenied(requestCode)

    fun emitGranted(requestCode: Int) = permissionProvider.emitGranted(requestCode)
}
