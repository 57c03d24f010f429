/*
 * Shows a centred dialog where the user picks one of two alarm types from a two-column grid and,
 * for the first type, a level from 1 to 9. The level is loaded from SPUtils under "progress" when
 * the views are created. The seek bar, the minus and plus buttons and the shared `select` field
 * stay in step, because each button change is written back through `seekBar.progress`. Confirming
 * saves the level, then passes it, or 0 when the first type is not selected, to `sureCallback`.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arcsoft.commonbase.bean.FenceSetTypeBean
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.PopSetTypeAdapter
import com.belrilor.locationdog.util.seekbar.CustomSeekBar

import leifu.shapelibrary.ShapeView

import razerdp.basepopup.BasePopupWindow

class TipPopup3 (
    context: Context,
    var sureCallback: ((Int) -> Unit)? = null,
    var cancelCallback :(()-> Unit)? = null
) : BasePopupWindow(context) {

    /**
     * Current level, shared by the seek bar listener, both step buttons and the confirm handler;
     * the button handlers keep it within 1 to 9.
     */
    private var select = 0

    /**
     * Back press and outside touches are turned off, so the dialog closes only through the confirm
     * or cancel button.
     */
    init {
        setContentView(createPopupById(R.layout.pop_device_tip3))
        setPopupGravity( Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val ivReduce = findViewById<ImageView>(R.id.ivReduce)
        val ivAdd = findViewById<ImageView>(R.id.ivAdd)
        val tvProgress = findViewById<TextView>(R.id.tvProgress)
        val seekBar = findViewById<CustomSeekBar>(R.id.seekBar)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val tvProLow = findViewById<TextView>(R.id.tvProLow)
        val tvProHigh = findViewById<TextView>(R.id.tvProHigh)
        val btnReduce = findViewById<LinearLayout>(R.id.btnReduce)
        val btnAdd = findViewById<LinearLayout>(R.id.btnAdd)
        val mAdapter by lazy {
            PopSetTypeAdapter(R.layout.item_fence_alarm_set, null)
        }
        val color = ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3)
        val color1 = ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_8c)
        //设置类型选择
        recycler.layoutManager = GridLayoutManager(recycler.context, 2)
        recycler.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f),1))

        val list = arrayListOf<FenceSetTypeBean>()
        list.add(FenceSetTypeBean(true, "电击"))
        list.add(FenceSetTypeBean(false, "电击警告"))
        mAdapter.setNewInstance(list)
        mAdapter.addChildClickViewIds(R.id.shapeView)
        // Single selection: any previously selected item is cleared before the tapped one is
        // marked. Choosing the second item greys the labels, recolours the seek bar and disables
        // both step buttons.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.data.find {it.isSelect }?.isSelect = false
            mAdapter.data[position].isSelect = true
            mAdapter.notifyDataSetChanged()
            if (position == 0) {
                tvProLow.setTextColor(color)
                tvProgress.setTextColor(color)
                seekBar.setSeekBarState(Color.parseColor("#1A6E4DF3"), Color.parseColor("#6E4DF3"),true)
                ivReduce.setImageResource(R.drawable.icon_reduce_24)
                ivAdd.setImageResource(R.drawable.icon_add_24)
                btnReduce.isEnabled = true
                btnAdd.isEnabled = true
                tvProHigh.setTextColor(color)
            } else {
                tvProLow.setTextColor(color1)
                tvProgress.setTextColor(color1)
                seekBar.setSeekBarState(Color.parseColor("#1ABFBFBF"), Color.parseColor("#BFBFBF"),false)
                ivReduce.setImageResource(R.drawable.icon_reduce_24_gray)
                ivAdd.setImageResource(R.drawable.icon_add_24_gray)
                btnReduce.isEnabled = false
                btnAdd.isEnabled = false
                tvProHigh.setTextColor(color1)
            }
        }
        recycler.adapter = mAdapter
        // Falls back to level 1 when nothing has been saved yet.
        select = SPUtils.getInstance().getInt("progress", 1)
        //设置value
        seekBar.progress = select
        tvProgress.text = "${select}档"
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Swaps the step icons at the ends of the range. For example, progress 1 greys the
                // minus icon and progress 9 greys the plus icon.
                when (progress) {
                    1 -> {
                        ivAdd.setImageResource(R.drawable.icon_add_24)
                        ivReduce.setImageResource(R.drawable.icon_reduce_24_gray)
                    }
                    9 -> {
                        ivReduce.setImageResource(R.drawable.icon_reduce_24)
                        ivAdd.setImageResource(R.drawable.icon_add_24_gray)
                    }
                    else -> {
                        ivReduce.setImageResource(R.drawable.icon_reduce_24)
                        ivAdd.setImageResource(R.drawable.icon_add_24)
                    }
                }
                // Keeps `select` in sync when the user drags the seek bar, so the step buttons and
                // confirm read the dragged value.
                select = progress
                tvProgress.text = "${progress}档"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Stops at 1 with a toast. Otherwise it sets the new value on the seek bar, and its
        // listener updates the icons and label. For example, 2 becomes 1 and the minus icon turns
        // grey.
        btnReduce.setOnClickListener {
            if (select == 1) {
                ToastUtils.showLong("最小档位为1档")
            } else {
                select -= 1
                seekBar.progress = select
            }
        }
        // Stops at 9 with a toast. Otherwise it steps up through the seek bar in the same way as
        // the minus button.
        btnAdd.setOnClickListener {
            if (select == 9) {
                ToastUtils.showLong("最大档位为9档")
            } else {
                select += 1
                seekBar.progress = select
            }
        }
        findViewById<ShapeView>(R.id.btnSure).setOnClickListener {
            // The level is saved before `select` may be zeroed. For example, level 5 with the
            // second item chosen stores 5 but passes 0 to the callback.
            SPUtils.getInstance().put("progress",select)     //保存档位
            var index = mAdapter.data.indexOfFirst {  it.isSelect }
            if (index != 0){    //不是电击 则为 0档
                select = 0
            }
            // The callback runs before `dismiss()`, so it sees the final value while the dialog is
            // still showing.
            sureCallback?.invoke(select)
            dismiss()
        }
        // Closes without saving the level or passing it on.
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
    }
}
