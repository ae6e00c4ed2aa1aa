/*
 * Loads the profile from the repository and folds each loading, result, error or retry event into
 * an immutable ProfileViewState. Every new state is published through LiveData. Construction
 * starts a cached load at once, and refresh starts an uncached one that replaces any earlier
 * subscription. Callers observe getState and call clear when done, so the repository subscription
 * is disposed.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorronex.business.profile.domain.Profile
import io.reactivex.disposables.Disposable

class ProfileViewModel(private val repository: ProfileRepository) {

    private sealed class ProfileAction {
        object Loading : ProfileAction()
        data class Fetched(val profile: Profile) : ProfileAction()
        data class Error(val error: Throwable) : ProfileAction()
        object Retry : ProfileAction()
    }

    private val stateLiveData = MutableLiveData<ProfileViewState>()
    private var state = ProfileViewState()

    private var subscription: Disposable? = null

    /**
     * Loading starts in the constructor, so states may be posted before any observer attaches;
     * LiveData still hands the latest value to each new observer.
     */
    init {
        load(true)
    }

    /**
     * Locks on the instance so concurrent callbacks cannot interleave reading state and writing
     * its successor. An Error keeps the previous data, so a failed refresh still shows the last
     * profile.
     */
    private fun reduce(action: ProfileAction) {
        synchronized(this) {
            val current = this.state
            val next = when (action) {
                is ProfileAction.Loading -> current.copy(
                        error = null,
                        isLoading = true)
                is ProfileAction.Fetched -> current.copy(
                        error = null,
                        data = action.profile,
                        isLoading = false)
                is ProfileAction.Error -> current.copy(
                        error = action.error,
                        isLoading = false)
                is ProfileAction.Retry -> current.copy(error = null)
            }

            this.state = next

            // postValue allows calls off the main thread. Several posts made before the main
            // thread runs may collapse into the last state only.
            stateLiveData.postValue(next)
        }
    }

    private fun load(cached: Boolean) {

        // Disposing the previous subscription first means only the latest load can reduce its
        // results into state.
        subscription?.dispose()
        subscription = repository.getProfile(cached)
                .doOnSubscribe { reduce(ProfileAction.Loading) }
                .subscribe(
                        { reduce(ProfileAction.Fetched(it)) },
                        { reduce(ProfileAction.Error(it)) }
                )

    }

    /**
     * Stops the current load; state and LiveData keep their last values.
     */
    fun clear() {
        subscription?.dispose()
    }

    /**
     * Only clears the error. It starts no new load, so data and isLoading stay as they were.
     */
    fun retry() {
        reduce(ProfileAction.Retry)
    }

    fun getState(): LiveData<ProfileViewState> {
        return stateLiveData
    }

    fun refresh() {
        load(false)
    }

}
