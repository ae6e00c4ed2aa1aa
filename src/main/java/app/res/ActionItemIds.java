package app.res;

import com.circlek.business.R;

/** The views of the action item row (title and subtitle) that its binding looks up by id. */
public final class ActionItemIds {
  public static final int titleId = R.id.title;
  public static final int subtitleId = R.id.subtitle;

  private ActionItemIds() {
  }
}
