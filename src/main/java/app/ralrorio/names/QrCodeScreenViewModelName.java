/*
 * Returns the fully qualified QrCodeScreenViewModel class name, joined from two literals into one
 * constant string.
 */
package app.ralrorio.names;

public final class QrCodeScreenViewModelName {

    public static String getClassName() {
        return "com.dorronex.business.ralrorio.viewmodel."
                + "QrCodeScreenViewModel";
    }
}
