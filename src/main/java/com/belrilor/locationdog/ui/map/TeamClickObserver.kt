/*
 * Reacts to a team selection: it hides the bottom view, stores the team id, and loads either that
 * team's devices or all devices.
 */
package com.belrilor.locationdog.ui.map

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.MapDeviceActivityBinding

internal class TeamClickObserver(
    private val f: DeviceDetailFragment,
    private val binding: MapDeviceActivityBinding,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        f.setBottomViewGone()
        f.teamId = it
        // An empty id means no team is selected: the icon reverts, the full device list loads, and
        // an empty string is posted on bus_team_click.
        if (f.teamId.isNotEmpty()) {
            binding.btnTeam.setImageResource(R.mipmap.map_team_checked)
            f.loadTeamDeviceList(f.teamId)
        } else {
            binding.btnTeam.setImageResource(R.mipmap.map_team)
            f.loadDeviceList()
            LiveEventBus.get("bus_team_click", String::class.java).post("")
        }
    }
}
