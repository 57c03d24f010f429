package com.belrilor.locationdog.help

import com.arcsoft.commonbase.bean.MsgBeanContent

/**
 * @package:     com.belrilor.locationdog.help
 * @description: 最新消息，即时消息
 */
object MsgHelp {

    //即时消息
    lateinit var instantMsgBeanContent: MsgBeanContent
}
