/*
 * Forwards a view click to a callback together with the position fixed at construction, so each
 * listener instance carries one item's index.
 */
package listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener
{
    final Callback callback;
    final int position;

    public PositionClickListener(final Callback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface Callback
    {
        void onItemClick(final int position, final View view);
    }
}
