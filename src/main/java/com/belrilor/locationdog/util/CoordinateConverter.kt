/*
 * Converts GCJ-02 coordinates back to WGS84 by inverting the forward offset numerically.
 * gcj02ToWgs84 starts from the GCJ-02 point itself, asks calculateOffset what offset the forward
 * transform would add at the current guess, and corrects the guess. calculateOffset builds a raw
 * offset from the polynomial-plus-sine series in transformLat and transformLon, then scales it to
 * degrees using ellipsoid radii derived from A and EE.
 */
package com.belrilor.locationdog.util

import kotlin.math.pow
import kotlin.math.roundToInt

object CoordinateConverter {
    private const val PI = 3.1415926535897932384626
    private const val A = 6378245.0  // 长半轴
    private const val EE = 0.00669342162296594323  // 偏心率平方

    /**
     * GCJ-02 坐标系转 WGS84 坐标系
     * @param gcjLat GCJ-02 纬度
     * @param gcjLon GCJ-02 经度
     * @return WGS84 坐标系的 (纬度, 经度) 对
     */
    fun gcj02ToWgs84(gcjLat: Double, gcjLon: Double): Pair<Double, Double> {
        var wgsLat = gcjLat
        var wgsLon = gcjLon
        
        // GCJ-02 是在 WGS84 基础上添加偏移而成，
        // 这里使用迭代法逐步逼近 WGS84 坐标
        for (i in 0..4) {
            val delta = calculateOffset(wgsLat, wgsLon)
            val deltaLat = delta.first
            val deltaLon = delta.second
            
            // This reduces to guess = gcj − offset(guess), a fixed-point step; because the offset
            // varies slowly with position, five rounds bring guess + offset(guess) close to the
            // input.
            wgsLat += gcjLat - wgsLat - deltaLat
            wgsLon += gcjLon - wgsLon - deltaLon
        }
        
        // 保留6位小数，约10厘米精度
        return Pair(
            round(wgsLat, 6),
            round(wgsLon, 6)
        )
    }
    
    /**
     * 计算经纬度偏移量
     */
    private fun calculateOffset(lat: Double, lon: Double): Pair<Double, Double> {
        // Both series are evaluated relative to 105°E, 35°N.
        val x = lon - 105.0
        val y = lat - 35.0
        
        var dLat = transformLat(x, y)
        var dLon = transformLon(x, y)
        
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat)
        val sqrtMagic = Math.sqrt(magic)
        
        // A degree of longitude shrinks with cos(latitude), so the same raw offset becomes more
        // degrees of longitude farther from the equator.
        dLon = dLon * 180.0 / (A / sqrtMagic * Math.cos(radLat) * PI)
        dLat = dLat * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        
        return Pair(dLat, dLon)
    }
    
    /**
     * 纬度转换
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        ret += (20 * Math.sin(6 * x * PI) + 20 * Math.sin(2 * x * PI)) * 2 / 3
        ret += (20 * Math.sin(y * PI) + 40 * Math.sin(y / 3 * PI)) * 2 / 3
        ret += (160 * Math.sin(y / 12 * PI) + 320 * Math.sin(y * PI / 30)) * 2 / 3
        return ret
    }
    
    /**
     * 经度转换
     */
    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        ret += (20 * Math.sin(6 * x * PI) + 20 * Math.sin(2 * x * PI)) * 2 / 3
        ret += (20 * Math.sin(x * PI) + 40 * Math.sin(x / 3 * PI)) * 2 / 3
        ret += (150 * Math.sin(x / 12 * PI) + 300 * Math.sin(x / 30 * PI)) * 2 / 3
        return ret
    }
    
    /**
     * 保留指定小数位数
     */
    private fun round(value: Double, decimals: Int): Double {
        val multiplier = 10.0.pow(decimals)
        // For example, with 6 decimals, 39.9087654 × 1e6 = 39908765.4 rounds to 39908765, giving
        // 39.908765; for coordinates within ±180 the scaled value stays inside Int range.
        return (value * multiplier).roundToInt() / multiplier
    }
}
