package app.login

import android.content.Context
import app.bindings.LoginNavigator
import com.dorronex.business.main.MainActivity

class MainNavigator : LoginNavigator {

    /**
     * After login, MainActivity is started with its launcher's intent.
     */
    override fun openLogin(context: Context) {
        val intent = MainActivity.Launcher.createIntent(context)
        context.startActivity(intent)
    }
}
