/*
 * A custom LinearLayout that inflates the team_grid layout of nine avatar ImageViews into itself
 * and shows one avatar per team member. setTeamNum hides all nine slots, then reveals and loads
 * the first N in the order iv1 to iv9. Each slot uses the head mipmap as its placeholder, error
 * and fallback image. The view holds no member state, so each call redraws every slot.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.arcsoft.commonbase.bean.TeamMember
import com.arcsoft.commonbase.ext.ImageOptions
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.visible
import com.belrilor.locationdog.R

class TeamGridView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The secondary constructors chain to the three-argument one, so the view can be built in code
     * or inflated from XML.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val mInflater: LayoutInflater

    init {
       mInflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the grid's children go directly under this layout, which
        // lets findViewById in setTeamNum reach them.
        mInflater.inflate(R.layout.team_grid, this, true)
    }

    fun setTeamNum(teamMembers : List<TeamMember>){
        val num = teamMembers.size

        val row1 = findViewById<View>(R.id.row1)
        val row2 = findViewById<View>(R.id.row2)
        val row3 = findViewById<View>(R.id.row3)

        val iv1 = findViewById<ImageView>(R.id.iv1)
        val iv2 = findViewById<ImageView>(R.id.iv2)
        val iv3 = findViewById<ImageView>(R.id.iv3)
        val iv4 = findViewById<ImageView>(R.id.iv4)
        val iv5 = findViewById<ImageView>(R.id.iv5)
        val iv6 = findViewById<ImageView>(R.id.iv6)
        val iv7 = findViewById<ImageView>(R.id.iv7)
        val iv8 = findViewById<ImageView>(R.id.iv8)
        val iv9 = findViewById<ImageView>(R.id.iv9)

        val ivs = ArrayList<ImageView>()
        ivs.add(iv1)
        ivs.add(iv2)
        ivs.add(iv3)
        ivs.add(iv4)
        ivs.add(iv5)
        ivs.add(iv6)
        ivs.add(iv7)
        ivs.add(iv8)
        ivs.add(iv9)

        // Hiding every slot first clears avatars left over from an earlier, larger list. For
        // example, a call with 3 members after one with 5 shows iv1 to iv3 and leaves iv4 to iv9
        // gone.
        ivs.forEach {
            it.gone()
        }
        // Slot i shows teamMembers[i], so the list order sets the order of the avatars.
        for (i in 0 until num){
            ivs[i].visible()
            ivs[i].loadImage(teamMembers[i].userAvatar, ImageOptions().apply {
                placeholder = com.arcsoft.commonbase.R.mipmap.head
                error = com.arcsoft.commonbase.R.mipmap.head
                fallback = com.arcsoft.commonbase.R.mipmap.head
            })
        }

    }

}
