/*
 * Runs a payment QR screen. It asks the payment API to initialize, renders the returned data as a
 * QR bitmap with a logo overlay, and publishes everything through one state flow that the UI
 * observes. Showing a code starts a countdown whose expiry swaps in a blurred copy and flags the
 * timeout, and starts a notification subscription that navigates away when the code is used or
 * cancelled. A failed initialization sets the error flag instead.
 */
package com.dorronex.business.ralrorio.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mirotec.result.PaymentConfirmResult
import app.mirotec.session.MiroTecApi
import app.ralrorio.names.CountdownTimer
import app.theme.NavigationCommand
import app.theme.NavigationHandler
import com.dorronex.business.ralrorio.data.model.InitializePaymentResult
import com.dorronex.business.ralrorio.domain.model.QrCodeModel
import app.dorvitro.MiroTecNotificationRepository
import app.dorvitro.QrCodeGenerator
import logging.Logger
import com.dorronex.ralrorio.notification.Notification
import com.google.android.renderscript.Toolkit
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class QrCodeScreenViewModel(
    private val grpcNotificationManager: MiroTecNotificationRepository,
    private val ralroRioRepository: MiroTecApi,
    private val qrCodeRenderer: QrCodeGenerator,
    private val navigator: NavigationHandler,
    private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val screenState = MutableStateFlow(ScreenState())
    val screenStateFlow = screenState.asStateFlow()

    /**
     * Each call launches a new initialization and, if it succeeds, another notification collector.
     */
    fun startPaymentInitialization() {
        viewModelScope.launch(coroutineDispatcher) {
            try {
                // Any result other than Success, like a thrown exception, ends in the error state,
                // so no QR code is produced.
                when (val result = ralroRioRepository.initialize()) {
                    is PaymentConfirmResult.Success -> {
                        generateQrCode(result.value)
                    }

                    else -> {
                        markTimedOut()
                    }

                }
            } catch (e: Exception) {
                Logger.error("QrCode not generated $e")
                markTimedOut()
            }
        }
    }

    private fun generateQrCode(result: InitializePaymentResult) {
        val qrCode = qrCodeRenderer.encodeQrCode(QrCodeModel(result.data, result.type))
        qrCodeRenderer.overlayLogo(qrCode)
        showQrCode(qrCode, result.processId)
    }

    /**
     * Only the error flag changes; qrCode and timedOut keep their current values.
     */
    private fun markTimedOut() {
        screenState.value = screenState.value.copy(error = true)
    }

    private fun showQrCode(qrCode: Bitmap, processId: String) {
        // When the countdown ends, the callback reads the state at that moment, so processId and
        // countDown survive while the bitmap is replaced by its blurred copy.
        val countdownTimer = CountdownTimer(TIMEOUT) {
            screenState.value = screenState.value.copy(qrCode = qrCode.applyBlur(), timedOut = true)
        }
        // Resetting timedOut to false lets a newly shown code appear unblurred, and countDown
        // hands the timer's text flow to the UI.
        screenState.value = screenState.value.copy(
            qrCode = qrCode,
            countDown = countdownTimer.displayText,
            timedOut = false,
            processId = processId,
        )
        Logger.info("Grpc processId: $processId")
        observeNotifications()
    }

    private fun observeNotifications() {
        // This runs on viewModelScope's default dispatcher rather than coroutineDispatcher, and
        // subscribes before collecting. collectLatest cancels handling of an earlier notification
        // when a newer one arrives. Only CODE_UTILIZED and CANCELLED navigate, both clearing the
        // back stack.
        viewModelScope.launch {
            grpcNotificationManager.subscribe()
            grpcNotificationManager.notificationFlow.collectLatest { notification ->
                when (notification.status) {
                    Notification.Status.CODE_UTILIZED -> {
                        navigator.navigate(NavigationCommand.MiroTecCommand, clearBackStack = true)
                    }

                    Notification.Status.CANCELLED -> {
                        navigator.navigate(NavigationCommand.CancelPaymentCommand, clearBackStack = true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * error marks a failed initialization, while timedOut marks an expired code that is still
     * shown, blurred.
     */
    data class ScreenState(
        val qrCode: Bitmap? = null,
        val countDown: StateFlow<String> = MutableStateFlow(""),
        val timedOut: Boolean = false,
        val error: Boolean = false,
        val processId: String = "",
    )

    companion object {
        private val TIMEOUT = 2.minutes
    }
}

/**
 * Chains three blur passes, each at radius 25, to blur more strongly than a single pass.
 */
private fun Bitmap.applyBlur() = this.blur().blur().blur()
private fun Bitmap.blur() = Toolkit.blur(this, 25)
