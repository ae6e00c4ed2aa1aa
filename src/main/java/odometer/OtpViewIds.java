package odometer;

import com.circlek.business.R;

/**
 * The views of the odometer step's form that its binding looks up.
 */
public final class OtpViewIds {
    public static final int scrollView = R.id.odometer_scroll;
    public static final int titleText = R.id.odometer_title;
    public static final int formContainer = R.id.odometer_form;
    public static final int errorText = R.id.odometer_error;
    public static final int subtitleText = R.id.odometer_subtitle;
    public static final int otpView = R.id.odometer_value;
    public static final int submitButton = R.id.odometer_submit;
}
