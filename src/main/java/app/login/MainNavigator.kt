package app.login

import android.content.Context
import app.bindings.LoginNavigator
import com.dorronex.business.main.MainActivity

class MainNavigator : LoginNavigator {

    /**
     * Login is reached by starting MainActivity with its launcher's intent.
     */
    override fun openLogin(context: Context) {
        val intent = MainActivity.launcher.createIntent(context)
        context.startActivity(intent)
    }
}
