/*
 * A bottom popup that lists TeamDetail items for single selection. Back press and outside touches
 * are disabled, so only its two buttons close it. Tapping a row clears any earlier selected item
 * and marks the tapped one. Sure reports the first selected teamId, or an empty string when
 * nothing is selected. Cancel clears the selection and reports an empty string. Both buttons call
 * the teamId callback before dismissing.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arcsoft.commonbase.bean.TeamDetail
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TeamListSelectAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class TeamListPopup(
    context: Context,
    var teamList: MutableList<TeamDetail>?,
    var teamId: (id: String) -> Unit
) : BasePopupWindow(context) {

    /**
     * The adapter is created on first access in onViewCreated and starts with null data, which
     * setNewInstance then replaces with teamList.
     */
    private val mAdapter by lazy {
        TeamListSelectAdapter(R.layout.item_team_select, null)
    }

    init {
        contentView = createPopupById(R.layout.pop_share)
        popupGravity = Gravity.BOTTOM
        setBackPressEnable(false)
        setOutSideDismiss(false)
        isOutSideTouchable = false
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<TextView>(R.id.btnSure).setOnClickListener {
            // firstOrNull returns the first item flagged isSelect, which is normally the only one
            // after taps in this popup.
            val filter = mAdapter.data.firstOrNull {
                it.isSelect
            }
            // An empty string means no selection, the same value that cancel sends.
            val id = filter?.teamId ?: ""
            teamId.invoke(id)
            dismiss()
        }

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            val filter = mAdapter.data.firstOrNull {
                it.isSelect
            }
            if (filter != null) {
                // Cancel drops the isSelect flag on the item, so the choice is not left on the
                // data.
                filter.isSelect = false
            }
            teamId.invoke("")
            this.dismiss()
        }
        val recycler_view = findViewById<RecyclerView>(R.id.recycler_view)
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        mAdapter.setNewInstance(teamList)
        // Single selection: clear the previous choice before marking the clicked item
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val filter = mAdapter.data.firstOrNull {
                it.isSelect
            }
            if (filter != null) {
                filter.isSelect = false
            }
            // The clicked position is marked after the old flag is cleared, so tapping the already
            // selected row keeps it selected.
            mAdapter.data[position].isSelect = true
            // A full refresh redraws both the previously selected row and the newly selected row.
            mAdapter.notifyDataSetChanged()
        }
        recycler_view.adapter = mAdapter
    }


}
