package app.ralrorio.names;

import wn.c_2;
import wn.e_2;

public final class MiroTecViewModelNameProvider implements c_2<String> {

    public static String provide() {
        // Each call yields the same constant name; nothing is held between calls.
        return e_2.e(MiroTecViewModelName.getClassName());
    }
}
