/*
 * Steps a payment through init, authorize, createOrder and verify. Each step writes progress or
 * status into one State snapshot, then reports to observers through endTask. Only createOrder
 * calls the executor, and clear() disposes its subscription. The state property stores and
 * restores that snapshot as JSON.
 */
package com.dorronex.business.payment.b2b.eazyfuel.carwash

import app.payment2.PaymentExecutor
import com.dorronex.commons.proguard.Keep
import com.belvarix.payment.Payment.Observer
import com.belvarix.payment.Payment.Progress
import com.belvarix.payment.Payment.Status
import com.belvarix.payment.TaskedPayment
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import rx.addDisposable

internal class EazyFuelPayment(
  private val createOrderBroker: PaymentExecutor<EazyFuelCreateOrderRequestParams, EazyFuelCreateOrderResponseParams>,
  private val deviceId: String
) : TaskedPayment() {

  /**
   * Ignores unknown JSON fields, so extra keys in a saved state string do not make restoring fail.
   */
  private val mapper = ObjectMapper()
    .registerKotlinModule()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

  private var snapshot = State()

  private val observers = mutableSetOf<Observer>()

  private val disposables = CompositeDisposable()

  override fun authorize() {
    beginTask()
    synchronized(this) {
      Logger.instance.log("EazyFuel authorize success")
      snapshot.progress = Progress.STARTED
      endTask { it.onAuthorize.onEvent(this) }
    }
  }

  override fun clear() {
    disposables.clear()
  }

  override fun createOrder() {
    beginTask()
    synchronized(this) {
      // Saved in the snapshot before the call, so the request is kept in the serialized state even
      // if the call fails.
      snapshot.createOrderRequestParams =
        EazyFuelCreateOrderRequestParams("EAZY_FUEL", deviceId)

      disposables.addDisposable(
        createOrderBroker.execute(snapshot.createOrderRequestParams!!).subscribe({
          snapshot.createOrderResponseParams = it
          snapshot.status = Status.CREATED
          snapshot.progress = Progress.CREATED
          endTask { o -> o.onCreateOrder.onEvent(this) }
        }, { e ->
          endTask { it.onCreateOrder.onError(this, e) }
        })
      )
    }
  }

  /**
   * Null until createOrder succeeds or a restored state carries a response.
   */
  override val processId: String?
    get() = snapshot.createOrderResponseParams?.id

  override val progress: Progress
    get() = snapshot.progress

  override val status: Status
    get() = snapshot.status

  override fun init() {
    beginTask()
    synchronized(this) {
      try {
        snapshot.progress = Progress.PREPARED
        endTask { it.onInit.onEvent(this) }
      } catch (e: Exception) {
        endTask { it.onInit.onError(this, e) }
      }
    }
  }

  override fun observers(): MutableSet<Observer> {
    return observers
  }

  override var state: String
    get() = mapper.writeValueAsString(snapshot)
    set(value) {
      // Replaces the whole snapshot; any field missing from the JSON falls back to State's
      // defaults.
      snapshot = mapper.readValue(value, object : TypeReference<State>() {})
    }

  override fun verify() {
    beginTask()
    // Only verify sets status to AUTHORIZED; authorize changes progress alone.
    snapshot.status = Status.AUTHORIZED
    snapshot.progress = Progress.VERIFIED
    endTask { it.onVerify.onEvent(this) }
  }

  companion object

  @Keep
  private class State(
    var progress: Progress = Progress.NEW,
    var status: Status = Status.NEW,
    var createOrderRequestParams: EazyFuelCreateOrderRequestParams? = null,
    var createOrderResponseParams: EazyFuelCreateOrderResponseParams? = null
  )
}
