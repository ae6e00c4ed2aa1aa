/*
 * Shows a section title from a string resource and tags the root view with the same resource id.
 */
package cyvario.items

import androidx.annotation.StringRes

import com.circlek.business.R

import app.databinding.TitleBinding

import com.xwray.groupie.databinding.BindableItem

/**
 * The string resource id is also the item id.
 */
class HeaderItem(@param:StringRes private val titleStringResId: Int) :
    BindableItem<TitleBinding>(titleStringResId.toLong()) {
    override fun getLayout() = R.layout.station_preview_header_list_item

    override fun bind(binding: TitleBinding, position: Int) {
        with(binding) {
            title.setText(titleStringResId)
            // The tag is the Int resource id, not the title text.
            root.tag = titleStringResId
        }
    }
}
