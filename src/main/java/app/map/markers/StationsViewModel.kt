/*
 * Holds the latest station markers for the map and sends one-off UI events. In init, repository
 * results with data go into a BehaviorSubject exposed as stations. A regained connection triggers
 * a refresh while nothing is loaded, and a coroutine decides on feature onboarding and the yearly
 * update prompt. The Rx subscriptions are disposed only by clear, while viewModelScope cancels
 * only the coroutines.
 */
package app.map.markers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import features.FeatureProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import markers.StationMarker
import onboarding.model.OnboardingStep
import onboarding.visibility.OnboardingVisibilityStore
import io.reactivex.rxkotlin.plusAssign
import stations.MarkerRepository
import timber.log.Timber
import updateprofile.UpdateProfileDatesChecker

/**
 * Represents current state of data shown on the map
 */
class StationsViewModel(
    private val repository: MarkerRepository,
    private val updateProfilePromptManager: UpdateProfileDatesChecker,
    private val onboardingVisibility: OnboardingVisibilityStore,
    private val featureProvider: FeatureProvider,
    connectivityStatus: Observable<Boolean>
    ): ViewModel(){
    private val disposables = CompositeDisposable()

    /**
     * Replays the last list to each new subscriber of stations. Its value is null until the first
     * list arrives.
     */
    private val stationsSubject = BehaviorSubject.create<List<StationMarker>>()

    /**
     * CONFLATED keeps only the newest unread event. If both events are sent before the UI
     * collects, ShowUpdatePrompt replaces ShowFeaturesOnboarding.
     */
    private val eventChannel = Channel<ViewModelEvent>(Channel.CONFLATED)

    val events: Flow<ViewModelEvent> = eventChannel.receiveAsFlow()

    init {
        disposables += repository.markers()
                .filter { it.data != null }
                .map { it.data!! }
                .subscribe(stationsSubject::onNext) { Timber.d(it) }

        // Only true values pass. A refresh runs when the held value is null or an empty list,
        // since `!= false` is true in both cases.
        disposables += connectivityStatus
            .filter { it }
            .subscribe { if (stationsSubject.value?.isEmpty() != false) {
                repository.refresh()
            }
            }
        viewModelScope.launch {
            if(!onboardingVisibility.isVisible(OnboardingStep.FEATURES) && featureProvider.isEnabled("featuresOnboarding")){
                eventChannel.send(ViewModelEvent.ShowFeaturesOnboarding)
            }
            if(updateProfilePromptManager.isYearlyPromptDue()) {
                eventChannel.send(ViewModelEvent.ShowUpdatePrompt)
            }
        }
    }
    val stations: Observable<List<StationMarker>> = stationsSubject

    fun clear(){
        disposables.clear()
    }

    /**
     * Returns the launched Job, which is cancelled along with viewModelScope.
     */
    fun checkUpdatePrompt() = viewModelScope.launch{
        updateProfilePromptManager.updateIfNeeded()
    }

    fun refreshStations(){
        repository.refresh()
    }

    /**
     * Available to be sent to the UI
     */
    sealed class ViewModelEvent{
        object ShowUpdatePrompt : ViewModelEvent()
        object ShowFeaturesOnboarding : ViewModelEvent()
    }
}
