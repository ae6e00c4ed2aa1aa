package app.res;

/** The action item binding's variable, numbered after those of the app's BR (app.shared.BR). */
public final class ActionItemVariables {
  public static final int item = 15;

  private ActionItemVariables() {
  }
}
