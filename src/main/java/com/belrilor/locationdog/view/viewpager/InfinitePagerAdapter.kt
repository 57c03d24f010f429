/*
 * Binds a list of device records to pages built from item_compass_dog, with one page per record.
 * setRealData swaps the list and redraws every page. onBindViewHolder passes the adapter position
 * through getRealPosition, which returns it unchanged, and hands that record to ViewHolder.bind.
 * bind fills the avatar, speed, battery, altitude, GPS and motion-status views.
 */
package com.belrilor.locationdog.view.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.gpsSignalImg
import com.belrilor.locationdog.help.gpsSignalText
import com.belrilor.locationdog.help.powerImg

class InfinitePagerAdapter() : RecyclerView.Adapter<InfinitePagerAdapter.ViewHolder>() {
    /**
     * The list starts empty, so getItemCount is 0 and nothing is bound until setRealData is
     * called.
     */
    private var realData: List<DeviceBeanContent> = listOf()

    /**
     * Keeps the caller's list reference and redraws every item, because no per-item change is
     * reported.
     */
    fun setRealData(newData: List<DeviceBeanContent>) {
        realData = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_compass_dog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val realPosition = getRealPosition(position)
        holder.bind(realData[realPosition])
    }

    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0.
        return if (realData.isEmpty()) 0 else realData.size
    }

    /**
     * This is an identity mapping: position 4 gives 4. Positions must therefore stay below
     * realData.size, or the index in onBindViewHolder throws.
     */
    fun getRealPosition(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every view is set on each call, so a recycled holder keeps no values from its previous
         * record.
         */
        fun bind(data: DeviceBeanContent) {
            itemView.findViewById<ImageView>(R.id.dogImg).loadImageCircleCar(data.dog?.dogImg)
            itemView.findViewById<TextView>(R.id.speed).text = "${data.speed}km/h"
            itemView.findViewById<TextView>(R.id.power).text = "${data.power}%"
            itemView.findViewById<TextView>(R.id.directDesc).text = "${data.altitude}米"

            val powerImageView = itemView.findViewById<ImageView>(R.id.powerImageView)
            // A null power is drawn as level 0.
            powerImageView.setImageResource(powerImg(data.power?.toInt() ?: 0))

            val gpsSignal = itemView.findViewById<TextView>(R.id.gpsSignal)
            val gpsSignalImageView = itemView.findViewById<ImageView>(R.id.gpsSignalImageView)
            val compositeDetailStatus = itemView.findViewById<ImageView>(R.id.ivStatus)

            // A missing signal falls back to level 0 for both the text and the icon.
            if (data.gpsSignal != null) {
                gpsSignal.text = gpsSignalText(data.gpsSignal!!.toInt())
                gpsSignalImageView.setImageResource(gpsSignalImg(data.gpsSignal!!.toInt()))
            } else {
                gpsSignal.text = gpsSignalText(0)
                gpsSignalImageView.setImageResource(gpsSignalImg(0))
            }
            // 动静检测的在线离线
            when (data.compositeDetailStatus) {
                // 静止状态
                2 -> {
                    compositeDetailStatus.setImageResource(R.mipmap.status_stoping)
                }
                // 移动状态
                1 -> {
                    compositeDetailStatus.setImageResource(R.mipmap.status_driver)

                }
                // Code 3 reuses the stationary image, and any other value, including null, shows
                // status_unline.
                3 -> {
                    compositeDetailStatus.setImageResource(R.mipmap.status_stoping)
                }

                else -> {
                    compositeDetailStatus.setImageResource(R.mipmap.status_unline)
                }
            }

        }
    }
}
