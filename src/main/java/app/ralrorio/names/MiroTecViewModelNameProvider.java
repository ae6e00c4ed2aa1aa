/*
 * Factory that supplies the MiroTecViewModel class name; get() and the static provide return the
 * same null-checked value.
 */
package app.ralrorio.names;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiroTecViewModelNameProvider implements Factory<String> {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MiroTecViewModelName.getClassName());
    }

  @Override
  public String get() {
    return provide();
  }
}
