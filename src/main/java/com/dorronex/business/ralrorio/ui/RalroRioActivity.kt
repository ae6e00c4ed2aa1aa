/*
 * Hosts a Compose navigation graph with the QR code, MiroTec and cancel-payment screens, and opens
 * on the QR code screen. In onCreate it first initializes Joda time, then creates the navigation
 * controller and hands it to the injected navigator. Every screen's callback finishes the
 * activity.
 */
package com.dorronex.business.ralrorio.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.startup.AppInitializer
import javax.inject.Inject
import app.theme.NavigationCommand.CancelPaymentCommand
import app.theme.NavigationCommand.MiroTecCommand
import app.theme.NavigationCommand.QrCodeCommand
import app.theme.NavigationHandler
import net.danlew.android.joda.JodaTimeInitializer
import app.mirotec.screen.CancelPaymentScreen
import app.mirotec.screen.MiroTecScreen
import app.mirotec.screen.QrCodeScreen
import app.ui.theme.CkB2bTheme as AppTheme

class RalroRioActivity : RalroRioBaseActivity() {

    /**
     * Lateinit field that must be injected before the content first composes, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: NavigationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContent, so Joda time is initialized before any screen composes.
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)

        setContent {
            val navController = rememberNavController()

            // This line runs on each recomposition, but rememberNavController returns the same
            // controller each time, so the navigator keeps one controller.
            navigator.setNavController(navController)

            AppTheme {
                NavHost(
                        navController = navController,
                        startDestination = QrCodeCommand.destination
                ) {
                    composable(route = QrCodeCommand.destination) {
                        QrCodeScreen({
                            finish()
                        })
                    }

                    composable(route = MiroTecCommand.destination) {
                        MiroTecScreen({
                            finish()
                        })
                    }

                    composable(route = CancelPaymentCommand.destination) {
                        CancelPaymentScreen {
                            finish()
                        }
                    }
                }
            }
        }

    }

    companion object {

        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, RalroRioActivity::class.java)
        }

    }

}
