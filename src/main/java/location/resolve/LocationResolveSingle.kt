/*
 * Turns a resolvable location error into a Single that emits true when the matching activity
 * result is RESULT_OK, and false otherwise. On subscribe it draws a request id and listens on the
 * activity-result stream for that code. It then registers disposal of that listener as the cancel
 * action, and only then launches the resolution. A missing activity, a failed intent send or an
 * error on the result stream all end in false.
 */
package location.resolve

import android.app.Activity
import android.content.IntentSender
import app.location3.ActivityResult2
import app.location3.ActivityResultProvider
import io.reactivex.disposables.Disposable
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import logging.Logger

class LocationResolveSingle(
  private val activityHolder: ActivityResultProvider,
  private val error: ResolvableApiException,
  private val idProvider: IdProvider
) : SingleOnSubscribe<Boolean> {

  private var disposable: Disposable? = null

  private fun handleResult(
    result: ActivityResult2,
    emitter: SingleEmitter<Boolean>,
    requestId: Int
  ) {
    // Results with other request codes are ignored, so resolutions sharing the stream don't
    // complete each other.
    if (result.requestCode == requestId) {
      disposable?.dispose()
      emitResult(emitter, result.resultCode == Activity.RESULT_OK)
    }
  }

  private fun handleCancel(emitter: SingleEmitter<Boolean>) {
    disposable?.dispose()
    emitResult(emitter, false)
  }

  private fun emitResult(
    emitter: SingleEmitter<Boolean>,
    result: Boolean
  ) {
    if (!emitter.isDisposed) {
      emitter.onSuccess(result)
    }
  }

  private fun startResolution(
    emitter: SingleEmitter<Boolean>,
    requestId: Int
  ) {
    try {
      val activity = activityHolder.activity
      if (activity == null) {
        handleCancel(emitter)
        return
      }
      error.startResolutionForResult(activity, requestId)
    } catch (e: IntentSender.SendIntentException) {
      Logger.e(e, "Unable to resolve location request")
      handleCancel(emitter)
    }
  }

  override fun subscribe(emitter: SingleEmitter<Boolean>) {
    val requestId = idProvider.nextId()

    disposable = activityHolder.activityResults.subscribe(
        { result ->
          handleResult(result, emitter, requestId)
        },
        {
          handleCancel(emitter)
        }
    )

    emitter.setCancellable { disposable?.dispose() }
    // Launched after the listener is attached, so the result can't arrive unheard.
    startResolution(emitter, requestId)
  }

}
