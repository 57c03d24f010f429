/*
 * Keeps the chosen group's id and the full group object in SPUtils' default preferences, so they
 * persist across launches. It also holds in-memory state for moving devices to another group. The
 * group object is stored as a Gson JSON string and parsed back when read.
 */
package com.belrilor.locationdog.help

import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.GroupBeanContent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

object GroupHelp {
    // 是否移动到其他组
    var isMoveGroup: Boolean = false
    var moveGroupDeviceList: List<DeviceBeanContent>? = null
    var selectGroupBeanContent: GroupBeanContent? = null

    // 保存ID
    fun setGroupId(groupId: String) {
        // This is saved under the key "groupId" with a synchronous commit. getGroupId returns ""
        // until it has been set.
        SPUtils.getInstance().put("groupId", groupId, true)
    }

    // 获取ID
    fun getGroupId(): String {
        return SPUtils.getInstance().getString("groupId", "");
    }

    fun setCurrentGroup(groupBeanContent: GroupBeanContent) {
        // Saved as JSON, which getCurrentGroup reads back with Gson. The third argument true makes
        // SPUtils commit synchronously.
        SPUtils.getInstance().put("groupBeanContent", GsonUtils.toJson(groupBeanContent), true)
    }

    /**
     * A missing or empty stored string returns null. Otherwise a new GroupBeanContent is parsed on
     * each call, so changes to it are not saved back.
     */
    fun getCurrentGroup(): GroupBeanContent? {
        var value: GroupBeanContent? = null
        val json = SPUtils.getInstance().getString("groupBeanContent", "")
        if (json.isNullOrEmpty()) {
            value = null
        } else {
            value = GsonUtils.fromJson(
                json,
                GroupBeanContent::class.java
            )
        }
        return value
    }
}
