/*
 * Binds each team card: a grid view built from the member list, the team name, a member count, and
 * a horizontal strip of member avatars. On every bind, convert creates a fresh
 * TeamPersonListAdapter for the nested RecyclerView and fills it with a copy of teamMembers.
 * Touches on the nested list are forwarded to the card's itemView, so the card still reacts to
 * them.
 */
package com.belrilor.locationdog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.ext.radius
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.view.TeamGridView

class TeamListAdapter(layoutResId: Int, data: MutableList<TeamDetail>?) :
    BaseQuickAdapter<TeamDetail, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TeamDetail) {
        val teamGridView = holder.getView<TeamGridView>(R.id.teamGridView)
        teamGridView.radius(4f)
        // teamMembers must be non-null here; !! throws otherwise, before the count below is read.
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
        recyclerView.setOnTouchListener { _, event ->
            // 将触摸事件传递给RecyclerView的Item
            holder.itemView.onTouchEvent(event)
        }
    }
}
