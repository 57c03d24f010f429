/*
 * Binds each alarm setting to a row with a title, a Coil-loaded icon, an editable km/h threshold
 * for one alarm type, a master switch and a toggle for the first notification channel. convert
 * builds a list of the item's non-null channels and passes it to alarmChannelSize.
 * alarmChannelSize shows or hides the channel row and hands it to channelClick, which paints the
 * status icon and wires its click. All edits are written straight into the bound item and its
 * AlarmChannel objects. The adapter itself never calls notify methods.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.arcsoft.commonbase.bean.AlarmChannel
import com.arcsoft.commonbase.bean.DeviceAlarmSetBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.SwitchButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.view.InputDialog

class AlarmListAdapter(layoutResId: Int, data: MutableList<DeviceAlarmSetBeanContent>? = null) :
    BaseQuickAdapter<DeviceAlarmSetBeanContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DeviceAlarmSetBeanContent) {
        // filterNotNull returns a new list that still holds the same AlarmChannel objects, so
        // status flips in channelClick change the item's own channels.
        val alarmChannel: MutableList<AlarmChannel> = item.alarmChannel.filterNotNull().toMutableList()
        holder.getView<TextView>(R.id.title).text = item.alarmTypeDesc
        val view = holder.getView<ImageView>(R.id.icon)
        // The request runs asynchronously and puts the loaded image into the view when it
        // finishes.
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(item.icon).target(view).build())
        // This is a substring match, so any description that contains this text gets the threshold
        // UI. For example, paramValue "80" shows the title with "(80km/h)" appended.
        if (item.alarmTypeDesc.contains("超速报警")) {
            //设置报警阈值，由用户自己设置
            holder.getView<TextView>(R.id.title).text = "超速报警 (" + item.paramValue + "km/h)"
            holder.getView<View>(R.id.btnEdit).visible()
            holder.getView<TextView>(R.id.btnEdit).setOnClickListener {
                // The callback stores the entered text in item.paramValue and rewrites this
                // holder's title directly, with no adapter refresh.
                val inputDialog = InputDialog(
                    context, "设置报警阈值", "请输入", sureCallback = {
                        item.paramValue = it
                        holder.getView<TextView>(R.id.title).text = "超速报警 (" + it + "km/h)"
                    })
                inputDialog.show()
                // The dialog is seeded after show(). It falls back to 80 when paramValue is null.
                inputDialog.setNum(item.paramValue?.toInt() ?: 80)
            }
        } else {
            // Recycled holders may still show the edit button from an earlier threshold row, so it
            // is hidden here explicitly.
            holder.getView<View>(R.id.btnEdit).gone()
        }

        // The old listener is cleared first because it closes over the previous item, and setting
        // isChecked below would otherwise fire it.
        holder.getView<SwitchButton>(R.id.ifAlarm).setOnCheckedChangeListener(null)
        holder.getView<SwitchButton>(R.id.ifAlarm).isChecked = item.ifAlarm
        // The channel icon is repainted on every toggle because its colour depends on
        // item.ifAlarm.
        holder.getView<SwitchButton>(R.id.ifAlarm).setOnCheckedChangeListener { view, isChecked ->
            item.ifAlarm = isChecked
            alarmChannelSize(holder, alarmChannel, item)
        }
        alarmChannelSize(holder, alarmChannel, item)
    }

    /**
     * Only index 0 is ever bound, so any further channels in the list have no UI.
     */
    private fun alarmChannelSize(
        helper: BaseViewHolder,
        alarmChannel: MutableList<AlarmChannel>,
        item: DeviceAlarmSetBeanContent
    ) {
        // Only the first channel is shown. With an empty list the channel row is hidden.
        if (alarmChannel.size >= 1) {
            helper.getView<View>(R.id.alarmChannel1).visible()
            helper.getView<TextView>(R.id.name1).text = alarmChannel[0].name
            channelClick(
                helper,
                item,
                alarmChannel,
                0,
                helper.getView<ImageView>(R.id.status1),
                helper.getView<View>(R.id.alarmChannel1)
            )
        } else {
            helper.getView<View>(R.id.alarmChannel1).gone()
        }
    }

    /**
     * Icon states are: alarm on with status true shows checked; alarm off with status true shows
     * gray checked; status false shows unchecked either way.
     */
    private fun channelClick(
        helper: BaseViewHolder,
        item: DeviceAlarmSetBeanContent,
        alarmChannel: MutableList<AlarmChannel>,
        position: Int,
        imageView: ImageView,
        btnView: View
    ) {
        //控制图片
        if (item.ifAlarm) {
            if (alarmChannel[position].status) {
                imageView.setImageResource(R.mipmap.alarm_checked)
            } else {
                imageView.setImageResource(R.mipmap.alarm_unchecked)
            }
        } else {
            if (alarmChannel[position].status) {
                imageView.setImageResource(R.mipmap.alarm_checked_gray)
            } else {
                imageView.setImageResource(R.mipmap.alarm_unchecked)
            }
        }
        // The listener reads item.ifAlarm at click time. While the master switch is off, clicks do
        // nothing. While it is on, each click flips status and swaps between checked and
        // unchecked.
        btnView.setOnClickListener {
            if (item.ifAlarm) {
                alarmChannel[position].status = !alarmChannel[position].status
                if (alarmChannel[position].status) {
                    imageView.setImageResource(R.mipmap.alarm_checked)
                } else {
                    imageView.setImageResource(R.mipmap.alarm_unchecked)
                }
            }
        }
    }
}
