/*
 * Dagger Android injector contract for LoginActivity; it inherits inject(LoginActivity) from
 * AndroidInjector.
 */
package app.di.login;

import com.dorronex.business.login.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {

}
