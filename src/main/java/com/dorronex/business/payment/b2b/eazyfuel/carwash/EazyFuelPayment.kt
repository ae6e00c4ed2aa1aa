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
   * Unknown properties are ignored, so setState accepts saved JSON that has extra fields.
   */
  private val mapper = ObjectMapper()
    .registerKotlinModule()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

  /**
   * Whole snapshot persisted by getState and restored by setState, including the order request and
   * response.
   */
  private var state = State()

  private val observers = mutableSetOf<Observer>()

  private val disposables = CompositeDisposable()

  override fun authorize() {
    beginTask()
    synchronized(this) {
      Logger.instance.log("EazyFuel authorize success")
      state.progress = Progress.STARTED
      endTask { it.onAuthorize.onEvent(this) }
    }
  }

  override fun clear() {
    disposables.clear()
  }

  override fun createOrder() {
    beginTask()
    synchronized(this) {
      state.createOrderRequestParams =
        EazyFuelCreateOrderRequestParams("EAZY_FUEL", deviceId)

      disposables.addDisposable(
        createOrderBroker.execute(state.createOrderRequestParams!!).subscribe({
          state.createOrderResponseParams = it
          state.status = Status.CREATED
          state.progress = Progress.CREATED
          endTask { o -> o.onCreateOrder.onEvent(this) }
        }, { e ->
          endTask { it.onCreateOrder.onError(this, e) }
        })
      )
    }
  }

  override fun getProcessId(): String? {
    // Null until createOrder succeeds or a restored state contains a response.
    return state.createOrderResponseParams?.id
  }

  override fun getProgress(): Progress {
    return state.progress
  }

  override fun getState(): String {
    return mapper.writeValueAsString(state)
  }

  override fun getStatus(): Status {
    return state.status
  }

  override fun init() {
    beginTask()
    synchronized(this) {
      try {
        state.progress = Progress.PREPARED
        endTask { it.onInit.onEvent(this) }
      } catch (e: Exception) {
        endTask { it.onInit.onError(this, e) }
      }
    }
  }

  override fun observers(): Set<Observer> {
    return observers
  }

  override fun setState(value: String) {
    // Replaces the whole object; fields absent from the JSON take the State constructor defaults.
    state = mapper.readValue(value, object : TypeReference<State>() {})
  }

  override fun verify() {
    // Unlike the other steps, this runs without synchronizing on this.
    beginTask()
    state.status = Status.AUTHORIZED
    state.progress = Progress.VERIFIED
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
