/*
 * Wires up the terms-and-conditions screen. One method supplies a view model scoped to the
 * SapActivity, and the other supplies a screen launcher built on that activity's fragment manager.
 */
package app.termsconditions

import com.dorronex.business.termsconditions.ui.SapActivity
import com.dorronex.business.termsconditions.ui.TermsConditionsViewModel
import consent.domain.ConsentStateUseCase
import consent.domain.RevokeMarketingConsentUseCase
import consent.domain.SubmitConsentsUseCase
import dradenor.ScreenLauncher
import dradenor.DradeNorLauncher
import viewmodel.activityViewModel

class TermsConditionsModule {
    /**
     * The three use cases go straight into the view model's constructor inside the creation
     * lambda. The recycle action calls clear on the view model.
     */
    fun createViewModelFactory(
        sapActivity: SapActivity,
        marketingConsentRepository: ConsentStateUseCase,
        submitConsentsUseCase: SubmitConsentsUseCase,
        revokeMarketingConsentUseCase: RevokeMarketingConsentUseCase
    ): TermsConditionsViewModel =
        activityViewModel(
            sapActivity,
            creation = { TermsConditionsViewModel(marketingConsentRepository, submitConsentsUseCase, revokeMarketingConsentUseCase) },
            recycleAction = { it.clear() },
            clazz = TermsConditionsViewModel::class.java
        )

    /**
     * The launcher gets the activity's supportFragmentManager, so the screens it opens belong to
     * that activity's fragment stack.
     */
    fun createNavigator(
        activity: SapActivity
    ): ScreenLauncher =
        DradeNorLauncher(activity.supportFragmentManager)
}
