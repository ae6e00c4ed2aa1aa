/*
 * Dagger Android injector contract for SmsConfirmFragment; it inherits inject(SmsConfirmFragment)
 * from AndroidInjector.
 */
package app.di.signup;

import com.dorronex.business.signup.ui.smsconfirm.SmsConfirmFragment;
import dagger.android.AndroidInjector;

public interface SmsConfirmFragmentInjector extends AndroidInjector<SmsConfirmFragment> {

}
