/*
 * Hosts the car wash purchase screen around an injected CarWashPurchaseController. On first
 * creation it reads PurchaseInitData from the arguments. On recreation it reads the controller
 * snapshot that onSaveInstanceState stored under a separate key. It then injects dependencies,
 * advances the controller and binds each injected LoginAction to itself. The injected binding
 * supplies the view, and its confirm button finishes the activity. Back presses reach the
 * activity's cancel flow only while the controller's view model has content.
 */
package com.dorronex.business.carwash.purchase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dorronex.business.carwash.purchase.domain.PurchaseInitData
import com.dorronex.business.carwash.purchase.domain.cancel.CarWashNavigationController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import login.LoginAction
import app.ui.binding2.CarwashMainBinding
import business.carwash.CarWashPurchaseController

/**
 * Wrapper around [CarWashPurchaseController]
 */
class CarWashPurchaseFragment : Fragment() {

  @Inject
  lateinit var binding: CarwashMainBinding

  @Inject
  lateinit var liveDataMediators: Set<@JvmSuppressWildcards LoginAction>

  @Inject
  lateinit var carWashPurchaseController: CarWashPurchaseController


  lateinit var purchaseData: PurchaseInitData
    private set


  private inner class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // The callback is created enabled, so when this is false the press is still consumed and
      // back does nothing.
      val canCancel = carWashPurchaseController.viewModel.hasContent()
      when {
        // The hosting activity must implement CarWashNavigationController, or this cast throws.
        canCancel -> {
          (requireActivity() as CarWashNavigationController).onCancelRequested()
        }
        else -> {
          // Do nothing
        }
      }
    }
  }

  private val backPressedCallback = BackPressedCallback()

  override fun onCreate(savedInstanceState: Bundle?) {
    val purchaseDataFromArgs = when (savedInstanceState) {
      null -> {
        arguments?.getParcelable<PurchaseInitData>("PURCHASE_STATE")
      }
      else -> {
        savedInstanceState.getParcelable<PurchaseInitData>("PURCHASE_STATE_SAVED_INSTANCE")
      }
    }
    // Having neither source is a hard failure, so instances must be built through newInstance.
    purchaseData = purchaseDataFromArgs
      ?: throw IllegalStateException("purchaseInitData required")
    // inject
    AndroidSupportInjection.inject(this)
    // Runs after injection, because the controller only exists once AndroidSupportInjection has
    // filled it.
    carWashPurchaseController.advance()
    super.onCreate(savedInstanceState)
    // attach
    liveDataMediators.forEach {
      it.bind(this)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding.authorizationLayout
      .confirmButton
      .setOnClickListener { onCloseClicked(it) }
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putParcelable(
      "PURCHASE_STATE_SAVED_INSTANCE",
      carWashPurchaseController.snapshotInitData()
    )
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so a
    // recreated view does not add a second one.
    requireActivity().onBackPressedDispatcher
      .addCallback(viewLifecycleOwner, backPressedCallback)
  }


  private fun onCloseClicked(view: View) {
    requireActivity().finish()
  }

  companion object {

    fun newInstance(purchaseInitData: PurchaseInitData) = CarWashPurchaseFragment().apply {
      arguments = Bundle().apply {
        putParcelable("PURCHASE_STATE", purchaseInitData)
      }
    }
  }
}
