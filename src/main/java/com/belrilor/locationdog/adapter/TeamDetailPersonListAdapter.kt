/*
 * Binds team members as avatar tiles with a name and a selection highlight. The first adapter
 * position is always drawn as the add-person image instead of a member avatar. Every later
 * position loads its member's avatar, falling back to a default image. Selection colours the
 * avatar background and the name, and both branches set both, so recycled tiles are reset.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.TeamMember
import com.arcsoft.commonbase.ext.ImageOptions
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.radius
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class TeamDetailPersonListAdapter(layoutResId: Int, data: MutableList<TeamMember>?) :
    BaseQuickAdapter<TeamMember, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        val ivHead = holder.getView<ImageView>(R.id.userAvatar)
        // Position 0 ignores the item's avatar but still binds that item's name and selection,
        // whatever item sits first.
        if (holder.adapterPosition == 0) {
            ivHead.setImageResource(R.mipmap.team_add_person)
        } else {
            ivHead.loadImage(item.userAvatar, ImageOptions().apply {
                placeholder = com.arcsoft.commonbase.R.mipmap.def_dog
                error = com.arcsoft.commonbase.R.mipmap.def_dog
                fallback = com.arcsoft.commonbase.R.mipmap.def_dog
            })
        }
        ivHead.radius(6f)
        // ifSelf replaces the nickname with the label meaning the user themself.
        if (item.ifSelf){
            holder.getView<TextView>(R.id.nickName).text="本人"
        }else{
            holder.getView<TextView>(R.id.nickName).text=item.nickName
        }
        if (item.isSelect) {
            holder.setBackgroundColor(
                R.id.userAvatar,
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected)
            )
            holder.setTextColorRes(
                R.id.nickName,
                com.arcsoft.commonbase.R.color.text_color_selected
            )
        } else {
            holder.setBackgroundColor(
                R.id.userAvatar,
                0
            )
            holder.setTextColorRes(
                R.id.nickName,
                com.arcsoft.commonbase.R.color.text_color_unselected
            )

        }
    }
}
