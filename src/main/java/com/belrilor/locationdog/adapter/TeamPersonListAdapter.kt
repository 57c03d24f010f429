/*
 * Binds each team member to one circular avatar image; it backs the horizontal avatar strips that
 * the team list adapters nest inside their cards.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import com.arcsoft.commonbase.bean.TeamMember
import com.arcsoft.commonbase.ext.loadImageCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class TeamPersonListAdapter(layoutResId: Int, data: MutableList<TeamMember>?) :
    BaseQuickAdapter<TeamMember, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        holder.getView<ImageView>(R.id.userAvatar).loadImageCircle(item.userAvatar)
    }
}
