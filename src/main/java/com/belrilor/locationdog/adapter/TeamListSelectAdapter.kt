/*
 * Binds a team card the same way as the plain team list, with a selection state on top. The card's
 * grid, name, member count and nested avatar strip are bound first. Then item.isSelect picks the
 * card background and shows or hides the select mark.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.view.TeamGridView

class TeamListSelectAdapter(layoutResId: Int, data: MutableList<TeamDetail>?) :
    BaseQuickAdapter<TeamDetail, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TeamDetail) {
        val teamGridView = holder.getView<TeamGridView>(R.id.teamGridView)
        teamGridView.radius(4f)
        // teamMembers must be non-null; both !! uses throw otherwise.
        teamGridView.setTeamNum(item.teamMembers!!)
        holder.getView<TextView>(R.id.teamName).text = item.teamName
        holder.getView<TextView>(R.id.tvNum).text = "${item.teamMembers!!.size}人"
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // 设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // 创建适配器
        val teamPersonListAdapter =
            TeamPersonListAdapter(R.layout.item_team_img, null)
        // 设置适配器
        recyclerView.adapter = teamPersonListAdapter
        teamPersonListAdapter.setNewInstance(item.teamMembers?.toMutableList())
        // The listener returns the card's onTouchEvent result, so when the card consumes a touch,
        // the nested RecyclerView's own handling of it is skipped.
        recyclerView.setOnTouchListener { _, event ->
            // 将触摸事件传递给RecyclerView的Item
            holder.itemView.onTouchEvent(event)
        }
        // Both branches set the background and the mark, so a recycled card never keeps a previous
        // selection.
        if (item.isSelect) {
            holder.getView<View>(R.id.itemLayout)
                .setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_blue_stroke_radius8)
            holder.getView<View>(R.id.iv_select).visible()
        } else {
            holder.getView<View>(R.id.itemLayout)
                .setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_white_solid_radius_8dp)
            holder.getView<View>(R.id.iv_select).gone()
        }
    }
}
