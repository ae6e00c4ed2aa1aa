/*
 * Shows a wash order summary built from a BriraRelConfig passed in the arguments: company, the
 * program with its formatted price, and optional odometer and vehicle id rows. onCreateView
 * inflates the binding, fills each section from the config and wires the continue button. For IN
 * and OUT programs the wash type section is fixed to one option or hidden. On continue, the chosen
 * WashTypeChoice goes to the injected listener wrapped in BriraRelData. Only IN_OUT programs
 * require a selection; if none is checked, a dialog asks for one instead.
 */
package com.dorronex.business.carwash.summary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.carwash3.CarWashPriceFormatter
import app.resource.CarWashStrings
import com.dorronex.business.carwash.programs.domain.StayInOutType
import com.dorronex.business.carwash.summary.domain.BriraRelData
import com.dorronex.business.carwash.summary.domain.WashTypeChoice
import dialog.OneActionDialogLauncher
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.ui.binding.BriraRelBinding
import app.carwash7.BriraRelConfig
import app.carwash7.BriraRelListener

class BriraRelFragment : Fragment() {

  /**
   * Set in onCreate; it must be ready before onCreateView because bindViews reads it.
   */
  private lateinit var summaryConfig: BriraRelConfig

  @Inject
  lateinit var priceFormatter: CarWashPriceFormatter

  @Inject
  lateinit var listener: BriraRelListener

  private lateinit var binding: BriraRelBinding

  private fun bindCompanyName(config: BriraRelConfig) {
    binding.companyLayout.value.text = config.companyName
  }

  private fun bindOdometer(config: BriraRelConfig) {
    // The row is hidden unless the config marks it mandatory; a mandatory row with a null odometer
    // shows the missing-value string.
    when {
      !config.odometerMandatory -> {
        binding.odometerLayout.root.visibility = GONE
      }
      else -> {
        binding.odometerLayout.root.visibility = VISIBLE
        when (config.odometer) {
          null -> {
            binding.odometerLayout.value.setText(CarWashStrings.valueMissing)
          }
          else -> {
            binding.odometerLayout.value.text = config.odometer.toString()
          }
        }
      }
    }
  }

  private fun bindProgram(config: BriraRelConfig) {
    binding.programLayout.name.text = config.programName
    binding.programLayout.summary.text = config.programSummary
    binding.programLayout.price.text = priceFormatter.formatPrice(config.programPrice, config.programCurrency)
  }

  private fun bindVehicleId(config: BriraRelConfig) {
    when {
      // Follows the same rule as the odometer: hidden unless mandatory, with a placeholder when
      // the id is null.
      !config.vehicleIdMandatory -> {
        binding.vehicleIdLayout.root.visibility = GONE
      }
      else -> {
        binding.vehicleIdLayout.root.visibility = VISIBLE
        when (config.vehicleId) {
          null -> {
            binding.vehicleIdLayout.value.setText(CarWashStrings.valueMissing)
          }
          else -> {
            binding.vehicleIdLayout.value.text = config.vehicleId
          }
        }
      }
    }
  }

  /**
   * @param config summary config
   */
  private fun bindWashType(config: BriraRelConfig) {
    // Any other type, including IN_OUT, leaves both buttons as inflated so the user must pick one.
    when (config.stayInOutType) {
      StayInOutType.IN -> {
        when {
          "DK" == config.country -> {
            with(binding.washTypeLayout) {
              stayOutButton.visibility = GONE
              divider.visibility = GONE
              stayInButton.isChecked = true
              stayInButton.isEnabled = false
            }
          }
          else -> {
            binding.washTypeLayout.container.visibility = GONE
          }
        }
      }
      StayInOutType.OUT -> {
        // OUT shows only stay-out, checked and disabled so it cannot be changed.
        with(binding.washTypeLayout) {
          stayInButton.visibility = GONE
          divider.visibility = GONE
          stayOutButton.isChecked = true
          stayOutButton.isEnabled = false
        }
      }
      else -> {
        // Do nothing
      }
    }
  }

  private fun bindViews() {
    bindOdometer(summaryConfig)
    bindVehicleId(summaryConfig)
    bindWashType(summaryConfig)
    bindCompanyName(summaryConfig)
    bindProgram(summaryConfig)

    binding.continueButton.setOnClickListener { onContinueClicked(it) }

    // Flushes pending data binding updates now instead of on the next frame.
    binding.executePendingBindings()
  }

  private fun onContinueClicked(view: View) {
    onContinue()
  }

  /**
   * Stay-in is tested first, so it wins if both are checked; null means neither is checked.
   */
  private fun selectedWashType(): WashTypeChoice? {
    return when {
      binding.washTypeLayout.stayInButton.isChecked -> WashTypeChoice.STAY_IN
      binding.washTypeLayout.stayOutButton.isChecked -> WashTypeChoice.STAY_OUT
      else -> null
    }
  }

  /**
   * Passes the chosen wash type on, or asks for a choice when one is required but missing
   */
  private fun onContinue() {
    when {
      // Only IN_OUT reads the buttons. IN and OUT always send NO_CHOICE even though a button is
      // preselected for them.
      isInOut(summaryConfig.stayInOutType) -> {
        // With no checked button the listener is not called, so the user stays on this screen
        // until a choice is made.
        selectedWashType()?.let {
          listener.display(BriraRelData(it))
        } ?: showChoiceDialog()
      }
      else -> {
        listener.display(BriraRelData(WashTypeChoice.NO_CHOICE))
      }
    }
  }

  private fun isInOut(stayInOutType: StayInOutType) = stayInOutType == StayInOutType.IN_OUT

  private fun showChoiceDialog() {
    // Request code 100 and the wash type title and text are passed to the shared one-action
    // dialog, hosted on the activity's fragment manager.
    OneActionDialogLauncher(this, requireActivity().supportFragmentManager)
      .show(100, CarWashStrings.chooseWashTypeTitle, CarWashStrings.chooseWashTypeText, true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // A missing SUMMARY argument is a hard failure, so instances must come from newInstance. The
    // config is read before injection and super.onCreate.
    summaryConfig = arguments?.getParcelable("SUMMARY")
      ?: throw IllegalStateException("summary required")
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BriraRelBinding.inflate(inflater)
    bindViews()
    return binding.root
  }

  companion object {
    fun newInstance(summaryConfig: BriraRelConfig): BriraRelFragment {
      return BriraRelFragment().apply {
        arguments = Bundle().apply {
          putParcelable("SUMMARY", summaryConfig)
        }
      }
    }
  }
}
