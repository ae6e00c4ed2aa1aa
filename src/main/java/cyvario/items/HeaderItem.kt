package cyvario.items

import androidx.annotation.StringRes

import com.circlek.business.R

import app.databinding.TitleBinding

import kn.a_2

/**
 * The title resource id doubles as the item id and as the root view tag.
 */
class HeaderItem(@param:StringRes private val titleStringResId: Int) :
    a_2<TitleBinding>(titleStringResId.toLong()) {
    override fun j() = R.layout.station_preview_header_list_item

    override fun u(binding: TitleBinding, position: Int) {
        with(binding) {
            title.setText(titleStringResId)
            root.tag = titleStringResId
        }
    }
}
