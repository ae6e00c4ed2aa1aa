// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which no registry here serves: the members this app calls, written from its callers.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapters of TextView. */
public class TextViewBindingAdapter {
  /** Sets the text unless the view already shows the same characters, so a rebind keeps the cursor and spans. */
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }
}
