package di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.onboarding.OnboardingContent
import com.dorronex.business.onboarding.viewmodel.OnboardingViewModel
import com.dorronex.business.signup.WelcomeViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import onboarding.visibility.OnboardingVisibilityStore

/**
 * Area A06: the onboarding and welcome view models, keyed for the activities' view-model factory
 * (the onboarding-seen flags come from app/di2 CoreModule).
 */
@Module
object OnboardingModule {

    /** The view models that the activity component's factory may build. */
    @Module
    object Keys {
        @Provides
        @IntoMap
        @ClassKey(OnboardingViewModel::class)
        @HiltViewModelMap.KeySet
        fun onboardingKey(): Boolean = true

        @Provides
        @IntoMap
        @ClassKey(WelcomeViewModel::class)
        @HiltViewModelMap.KeySet
        fun welcomeKey(): Boolean = true
    }

    /** How the view-model component builds them. */
    @Module
    object ViewModels {
        @Provides
        @IntoMap
        @ClassKey(OnboardingViewModel::class)
        @HiltViewModelMap
        fun onboardingViewModel(handle: SavedStateHandle, visibility: OnboardingVisibilityStore): ViewModel =
            OnboardingViewModel(handle, OnboardingContent(), visibility)

        @Provides
        @IntoMap
        @ClassKey(WelcomeViewModel::class)
        @HiltViewModelMap
        fun welcomeViewModel(visibility: OnboardingVisibilityStore): ViewModel = WelcomeViewModel(visibility)
    }
}
