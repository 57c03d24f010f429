/*
 * Wraps a mutable SoundRecord list that callers can modify in place.
 */
package com.arcsoft.commonbase.bean

data class SoundRecordBean(val content: MutableList<SoundRecord>)
