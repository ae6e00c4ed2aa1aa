package carwash.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resource.ImageResources

/**
 * Applies consistent horizontal spacing between wash point cards in the footer list.
 * 利用者に使用ベイを選択させるためのリストに表示されるCard同士の間隔を空けるためのクラス
 * @param context Android context used to resolve spacing dimensions. (動的にリソースを取得するために必要なContext)
 */
class WashPointItemSpacing(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved on the first offset query and then reused for every item.
     */
    private val spacing by lazy {
        context.resources.getDimensionPixelSize(ImageResources.imageResId)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a right-hand gap is added, so the last card also gets trailing space.
        outRect.set(0,0, spacing, 0)
    }
}
