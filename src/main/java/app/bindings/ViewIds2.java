/*
 * Gathers the view ids of the login, SMS-code and password-reset layouts into static int fields.
 * Java callers can read them as ViewIds2 fields.
 */
package app.bindings;

import com.circlek.business.R;

/** View ids of the login, SMS-code and password-reset layouts. */
public final class ViewIds2 {
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int frame = R.id.frame;
    public static final int scrollView = R.id.scrollView;
    /**
     * The first and second input pairs each have a layout id and a field id, so each part can be
     * found on its own.
     */
    public static final int inputLayout = R.id.inputLayout;
    public static final int inputField = R.id.inputField;
    public static final int secondInputLayout = R.id.secondInputLayout;
    public static final int secondInputField = R.id.secondInputField;
    public static final int guideline = R.id.guideline;
    public static final int secondGuideline = R.id.secondGuideline;
    public static final int imageView = R.id.imageView;
    public static final int secondaryText = R.id.secondaryText;
    public static final int formTitleText = R.id.formTitleText;
    public static final int formSubtitleText = R.id.formSubtitleText;
    public static final int formLabelText = R.id.formLabelText;
    /**
     * Each form has its own submit-button id (form, login and otp), even though the role is the
     * same. A lookup must use the id of the layout that was actually inflated.
     */
    public static final int formSubmitButton = R.id.formSubmitButton;
    public static final int loginTitleText = R.id.loginTitleText;
    public static final int loginSubmitButton = R.id.loginSubmitButton;
    public static final int otpRootLayout = R.id.otpRootLayout;
    public static final int otpContainer = R.id.otpContainer;
    public static final int otpFrame = R.id.otpFrame;
    public static final int otpView = R.id.otpView;
    public static final int otpTitleText = R.id.otpTitleText;
    public static final int otpSubtitleText = R.id.otpSubtitleText;
    public static final int otpSubmitButton = R.id.otpSubmitButton;
    /**
     * Like every id here, this one must exist in the layout being searched, or findViewById
     * returns null for it.
     */
    public static final int rememberCheckBox = R.id.rememberCheckBox;
}
