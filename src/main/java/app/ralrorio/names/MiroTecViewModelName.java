/*
 * Returns the fully qualified class name of MiroTecViewModel as a fixed string.
 */
package app.ralrorio.names;

public final class MiroTecViewModelName {

    public static String getClassName() {
        return "com.dorronex.business.ralrorio.viewmodel.MiroTecViewModel";
    }
}
