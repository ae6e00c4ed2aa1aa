/*
 * Click listener that forwards each click to a ClickCallback, together with the position captured
 * at construction and the clicked view.
 */
package ui.click;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {

    final ClickCallback callback;
    /**
     * Fixed when the delegate is created. If the item moves, a new delegate is needed for the
     * callback to receive the new position.
     */
    final int position;

    public ClickDelegate(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
