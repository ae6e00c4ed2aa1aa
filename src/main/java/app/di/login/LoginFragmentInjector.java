/*
 * Dagger Android injector contract for LoginFragment; it inherits inject(LoginFragment) from
 * AndroidInjector.
 */
package app.di.login;

import com.dorronex.business.login.ui.login.LoginFragment;
import dagger.android.AndroidInjector;

public interface LoginFragmentInjector extends AndroidInjector<LoginFragment> {

}
