/*
 * Shows recorded voice commands as list rows and mirrors playback of one of them. The adapter
 * holds one playing index plus progress, duration, time text and pause flag. updateProgress stores
 * these and redraws that row. convert reads them back, so only the playing row shows the seek bar
 * and running time, and it also shows the pause icon unless paused.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.arcsoft.commonbase.bean.SoundRecord
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class VoiceListAdapter(layoutResId: Int, data: MutableList<SoundRecord>?) :
    BaseQuickAdapter<SoundRecord, BaseViewHolder>(layoutResId, data) {
    /**
     * -1 means no row is playing, because no holder position matches it in convert.
     */
    private var currentPlayingIndex = -1
    private var currentProgress = 0L
    private var totalDuration = 0L
    private var nowTime = ""
    private var isPause = false
    override fun convert(holder: BaseViewHolder, item: SoundRecord) {
        val fileName = item.fileName
        holder.getView<TextView>(R.id.recordTime).text = fileName

        val ivPlay = holder.getView<AppCompatImageView>(R.id.ivPlay)
        // Only the playing row, while not paused, gets the pause icon; every other row, and the
        // playing row when paused, gets the play icon.
        ivPlay.setImageResource(if (holder.position == currentPlayingIndex && !isPause) R.mipmap.voice_pause else R.mipmap.voice_play)
        val day = holder.getView<TextView>(R.id.day)
        if (item.commandResult == 1) {
            holder.getView<View>(R.id.itemLayout).visible()
        } else if (item.commandResult == 0) {
            day.text = "下发失败："+item.commandTime
            day.setTextColor(Color.parseColor("#FF3B30"))
            holder.getView<View>(R.id.itemLayout).gone()
        }
        // A failed command keeps its failure text
        if (item.commandResult != 0) {
            if (item.newData) {
                day.text = "下发成功："+item.commandTime
                day.setTextColor(Color.parseColor("#6E4DF3"))
            } else {
                day.text = "下发成功："+item.commandTime
                day.setTextColor(Color.parseColor("#333333"))
            }
        }

        holder.getView<TextView>(R.id.time).text = if (holder.position == currentPlayingIndex) item.commandTime+" | "+nowTime else item.commandTime

        val seekBar = holder.getView<AppCompatSeekBar>(R.id.seekBar)
        // Duration is clamped to at least 1 so the seek bar max is never 0; progress and max are
        // set on every row, but the bar is visible only on the playing one.
        seekBar.max = (totalDuration.coerceAtLeast(1L)).toInt()
        seekBar.progress = currentProgress.toInt()
        seekBar.visibility = if (holder.position == currentPlayingIndex) View.VISIBLE else View.GONE
    }

    fun updateProgress(currentIndex: Int, progress: Long, duration: Long,nowTime:String,nowPause:Boolean) {
        this.currentPlayingIndex = currentIndex
        this.currentProgress = progress
        this.totalDuration = duration
        this.nowTime = nowTime
        this.isPause = nowPause
        notifyItemChanged(currentIndex)
    }
    /**
     * Redraws both the previously playing row and the new one, so the old row loses its seek bar
     * and running time; the stored progress stays as it was until the next updateProgress.
     */
    fun notifyPlaybackStateChanged(newPosition: Int) {
        val oldIndex = currentPlayingIndex
        currentPlayingIndex = newPosition
        notifyItemChanged(oldIndex)
        notifyItemChanged(newPosition)
    }
}
