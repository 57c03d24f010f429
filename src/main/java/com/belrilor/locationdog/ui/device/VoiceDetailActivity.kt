/*
 * Plays one audio file from a URL with ExoPlayer while a horizontal timeline of second ticks
 * scrolls in step with it. While playing, a 50 ms handler tick updates the time label and
 * smooth-scrolls the timeline so the current second sits centered. Dragging the timeline pauses
 * playback and sets isManual; the accumulated scroll offset is then turned into a position that is
 * both shown and seeked to. Pressing play clears isManual, so the tick takes over again from the
 * dragged position.
 */
package com.belrilor.locationdog.ui.device

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.utils.getSecondTicks
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.VoiceTimeListAdapter
import com.belrilor.locationdog.databinding.VoiceDetailActivityBinding
import com.belrilor.locationdog.util.CenterSmoothScroller
import com.belrilor.locationdog.viewmodel.MsgViewModel
import java.util.concurrent.TimeUnit

class VoiceDetailActivity : BaseBindingActivity<VoiceDetailActivityBinding>() {

    private lateinit var exoPlayer: ExoPlayer

    private var isManual = false

    private var mDx = 0

    private val handler = Handler(Looper.getMainLooper())

    private val mViewModel: MsgViewModel by viewModels()

    private val mAdapter by lazy { VoiceTimeListAdapter(R.layout.item_voice_time_line, null) }

    private var audioUrl = ""

    override fun initData() {


        setTitleText("听音")
        // Requires a "url" extra; if it is missing, the !! throws and the screen fails to start.
        audioUrl = intent.extras?.getString("url")!!

        exoPlayer = ExoPlayer.Builder(this).build()

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Half-screen padding so the first and last items can reach the center
            var head = LayoutInflater.from(mActivity).inflate(
                R.layout.head,
                recyclerView,
                false
            )

            head.updateLayoutParams {
                // Subtracting 24dp, half of the 48dp per second used in onScrolled, lets a tick's
                // center line up with the screen center; e.g. a 1080px screen at density 3 gives
                // 540 - 72 = 468px.
                width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(24f)
            }

            mAdapter.addHeaderView(head, 0, 0)

            var foot = LayoutInflater.from(mActivity).inflate(
                R.layout.head,
                recyclerView,
                false
            )

            foot.updateLayoutParams {
                width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(24f)
            }

            mAdapter.addFooterView(foot, -1, 0)
            // The timeline starts empty and is filled once the player reports STATE_READY and the
            // duration is known.
            mAdapter.setNewInstance(null)
            recyclerView.adapter = mAdapter

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State 1 is SCROLL_STATE_DRAGGING, so only a user's finger pauses playback;
                    // the tick's smooth scrolls settle without dragging and leave isManual false.
                    if (newState == 1) {
                        if (exoPlayer.isPlaying) exoPlayer.pause()
                        isManual = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // mDx sums every dx, including the ticker's programmatic smooth scrolls, so it
                    // tracks the absolute offset; it goes back to 0 with the timeline at playback end.
                    mDx = mDx + dx
                    // Gating on isManual keeps the tick's own scrolls from triggering seeks.
                    if (isManual) {
                        // Each second of audio occupies 48dp on the timeline
                        tvTime.text =
                            convertToTimeFormat(mDx.toFloat() / SizeUtils.dp2px(48f))
                    }
                }
            })
        }
        setupPlayer()

        // 设置控制按钮
        setupControls()

    }

    /**
     * Seeks the player as a side effect, so each drag step moves playback. Example: 75.25 gives 1
     * minute, 15 seconds, 250 ms, seeks to 75250 ms and returns "01:15".
     */
    fun convertToTimeFormat(timeInSeconds: Float): String {

        val minutes = timeInSeconds.toInt() / 60
        val seconds = timeInSeconds.toInt() % 60
        val milliseconds = ((timeInSeconds - timeInSeconds.toInt()) * 1000).toInt()
        val positionMs = minutes * 60 * 1000 + seconds * 1000 + milliseconds
        exoPlayer.seekTo(positionMs.toLong())
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun setupPlayer() {
        val mediaItem = MediaItem.fromUri(audioUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()

        // Reposts itself every 50 ms even while isManual is true; it only stops through
        // removeCallbacks.
        val updateRunnable = object : Runnable {

            override fun run() {
                if (!isManual) {
                    updateWaveformPosition()
                }
                handler.postDelayed(this, 50)
            }
        }

        exoPlayer.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // Integer division drops the remainder, e.g. 75250 ms gives 75 ticks'
                        // worth of seconds.
                        val durationSec = exoPlayer.duration / 1000
                        mAdapter.setList(getSecondTicks(durationSec.toInt()))
                        mAdapter.notifyDataSetChanged()
                        handler.post(updateRunnable)
                    }

                    // Resets the scroll, the label and mDx together so the offset sum matches the
                    // timeline at position 0; seeking to 0 and pausing makes the next play start
                    // from the beginning.
                    Player.STATE_ENDED -> {

                        handler.removeCallbacks(updateRunnable)
                        binding.recyclerView.scrollToPosition(0)
                        binding.tvTime.text = "00:00"
                        mDx = 0
                        exoPlayer.seekTo(0)
                        exoPlayer.pause()
                    }

                    else -> {
                        // Buffering and idle states stop the tick so the timeline does not move
                        // while no audio advances.
                        handler.removeCallbacks(updateRunnable)
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.btnPlayPause.setImageResource(
                    if (!isPlaying) R.mipmap.icon_voice_pause else R.mipmap.icon_voice_play
                )

                if (!isPlaying) {
                    handler.removeCallbacks(updateRunnable)
                } else {
                    // Resuming playback hands the timeline back to the tick; any seek made while
                    // dragging sets where playback resumes.
                    isManual = false
                    handler.post(updateRunnable)
                }
            }
        })
    }


    private fun updateWaveformPosition() {
        // formatTime also starts the centering scroll, so each tick moves the timeline as well as
        // the label.
        binding.tvTime.text = formatTime(exoPlayer.currentPosition)
    }

    private fun setupControls() {
        binding.btnPlayPause.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
        }
    }

    private fun formatTime(millis: Long): String {

        // Scroll the timeline so the current second is centered (offset by the header)
        val position: Int = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() + 1
        val scroller = CenterSmoothScroller(binding.recyclerView.context)
        scroller.targetPosition = position
        binding.recyclerView.layoutManager!!.startSmoothScroll(scroller)
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        )
    }

    override fun loadNetData() {
        super.loadNetData()
    }

    override fun observe() {
        super.observe()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending tick before release so no queued runnable reads the released
        // player.
        handler.removeCallbacksAndMessages(null)
        exoPlayer.release()
    }

}
