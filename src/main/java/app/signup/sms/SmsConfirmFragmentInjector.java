/*
 * Static setters that place collaborators into the package-visible fields of an
 * SmsConfirmFragment, one field per setter. They cover account creation, enrollment, sending and
 * verifying email and SMS codes, navigation, and action text. They do no checks, so a null value
 * is stored as given. The field each method writes is fixed by its body rather than its name; for
 * example, setTimer writes smsConfirmActionTextProvider.
 */
package app.signup.sms;

import com.dorronex.business.signup.ui.smsconfirm.SmsConfirmFragment;

import app.signup.CreateAccountUseCase;
import app.signup.SendEmailCodeUseCase;
import app.signup.SendSmsCodeUseCase;
import app.signup.VerifyEmailCodeUseCase;
import app.signup.VerifySmsCodeUseCase;
import app.signup.nav.SignUpNavigator;
import enrollment.EnrollmentStore;

public final class SmsConfirmFragmentInjector {
    
    public static void setRouter(SmsConfirmFragment instance, CreateAccountUseCase value) {
        instance.createAccountUseCase = value;
    }

    public static void setSession(SmsConfirmFragment instance, EnrollmentStore value) {
        instance.enrollmentListener = value;
    }

    public static void setPresenter(SmsConfirmFragment instance, SendEmailCodeUseCase value) {
        instance.sendCodeEmailCodeUseCase = value;
    }

    public static void setCallback(SmsConfirmFragment instance, SendSmsCodeUseCase value) {
        instance.sendCodeSmsCodeUseCase = value;
    }

    public static void setSmsListener(SmsConfirmFragment instance, SignUpNavigator value) {
        instance.signUpFragmentCoordinator = value;
    }

    public static void setTimer(SmsConfirmFragment instance, ActionResourceMapper value) {
        instance.smsConfirmActionTextProvider = value;
    }

    public static void setPhoneNumber(SmsConfirmFragment instance, VerifyEmailCodeUseCase value) {
        instance.verifyEmailSendUseCase = value;
    }

    public static void setCodeValidator(SmsConfirmFragment instance, VerifySmsCodeUseCase value) {
        instance.verifySmsSendUseCase = value;
    }
}
