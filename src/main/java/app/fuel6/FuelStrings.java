package app.fuel6;

/**
 * Texts of the fuel payment dialogs: leaving a failed payment (skip) and cancelling the fuelling.
 */
public final class FuelStrings {
    public static final int confirmTitle = R.string.fuel_skip_title;
    public static final int confirmMessage = R.string.fuel_skip_message;
    public static final int confirmButton = R.string.fuel_close;
    public static final int choiceTitle = R.string.fuel_cancel_title;
    public static final int choiceMessage = R.string.fuel_cancel_message;
    public static final int choiceNegativeButton = R.string.fuel_continue;
    public static final int choicePositiveButton = R.string.fuel_cancel_confirm;
}
