package app.fuel6;

/**
 * Texts of the unlock confirmation and of the process-id menu dialog.
 */
public final class LocalizationStringIds {
    public static final int confirmationTitle = R.string.fuel_unlock_title;
    public static final int confirmationMessage = R.string.fuel_unlock_message;
    public static final int confirmationPositive = R.string.fuel_unlock_confirm;
    public static final int confirmationNegative = R.string.fuel_continue;
    public static final int copy = R.string.fuel_copy;
}
