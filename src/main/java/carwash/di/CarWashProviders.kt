/*
 * Builds the handler objects by hand. Each provide call constructs a new instance rather than
 * reusing one, so a caller that needs one shared instance must keep the result itself.
 */
package carwash.di

import app.di7.AppStateCombiner
import app.di7.AppStateNavigator as AppStateLauncher
import provisioning.AppStateHandler
import provisioning.AppStateNavigator
import provisioning.DeepLinkHandler
import provisioning.ErrorCodeMapper
import provisioning.ProvisioningDeepLinkHandler

/**
 * 依存オブジェクトを生成するプロバイダー
 *
 */
class CarWashProviders {

    /**
     * DeepLinkHandler を生成する
     */
    fun provideRepository():DeepLinkHandler {
        // Each handler gets its own new ErrorCodeMapper.
        return ProvisioningDeepLinkHandler(
            ErrorCodeMapper()
        )
    }

    /**
     * アプリ状態の遷移を扱う AppStateHandler を生成する
     */
    fun provideStateLauncher(appStateLauncher: AppStateLauncher, appStateProvider: AppStateCombiner):AppStateHandler {
        // AppStateLauncher is the import alias for app.di7's AppStateNavigator, which is a
        // different type from the provisioning AppStateNavigator built here; both arguments are
        // passed through unchanged.
        return AppStateNavigator(appStateLauncher, appStateProvider)
    }


}
