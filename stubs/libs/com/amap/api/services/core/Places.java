/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services): the map data
 * that its server would hold. Why: geocoding, POI and district search answer from AMap's server,
 * which can't be had here. What it does instead: a small list of districts (each a box around its
 * centre, GCJ-02 like the rest of AMap) and of places in them; reverse geocoding, POI search and
 * district search in this package compute their answers from these lists and the query.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    /** province, city, district, township, adcode, citycode, centre lat, centre lng */
    static final String[][] DISTRICTS = {
            {"浙江省", "杭州市", "西湖区", "北山街道", "330106", "0571", "30.2600", "120.1300"},
            {"浙江省", "杭州市", "上城区", "湖滨街道", "330102", "0571", "30.2500", "120.1700"},
            {"浙江省", "杭州市", "拱墅区", "米市巷街道", "330105", "0571", "30.3200", "120.1450"},
            {"浙江省", "杭州市", "滨江区", "西兴街道", "330108", "0571", "30.2100", "120.2100"},
            {"浙江省", "宁波市", "海曙区", "鼓楼街道", "330203", "0574", "29.8700", "121.5500"},
            {"浙江省", "温州市", "鹿城区", "五马街道", "330302", "0577", "28.0200", "120.6500"},
            {"江苏省", "南京市", "玄武区", "新街口街道", "320102", "025", "32.0500", "118.8000"},
            {"江苏省", "苏州市", "姑苏区", "平江街道", "320508", "0512", "31.3100", "120.6200"},
            {"上海市", "上海市", "黄浦区", "外滩街道", "310101", "021", "31.2300", "121.4900"},
            {"北京市", "北京市", "东城区", "东华门街道", "110101", "010", "39.9200", "116.4100"},
    };
    /** Half the size of a district's box, in degrees of latitude and longitude. */
    static final double HALF_LAT = 0.03, HALF_LNG = 0.035;

    /** name, type, street, lat, lng */
    static final String[][] PLACES = {
            {"北山路宠物医院", "医疗保健服务;动物医疗场所", "北山路58号", "30.2610", "120.1390"},
            {"宝石山公园", "风景名胜;公园广场", "保俶路1号", "30.2640", "120.1430"},
            {"曙光路停车场", "交通设施服务;停车场", "曙光路20号", "30.2660", "120.1330"},
            {"植物园南门", "风景名胜;公园广场", "桃源岭1号", "30.2540", "120.1260"},
            {"西湖宠物用品店", "购物服务;宠物用品店", "杨公堤9号", "30.2520", "120.1370"},
            {"湖滨公园", "风景名胜;公园广场", "湖滨路2号", "30.2560", "120.1640"},
            {"吴山广场", "风景名胜;公园广场", "延安南路1号", "30.2450", "120.1700"},
            {"运河公园", "风景名胜;公园广场", "丽水路66号", "30.3200", "120.1450"},
            {"江滨宠物公园", "风景名胜;公园广场", "江南大道100号", "30.2130", "120.2080"},
    };

    private Places() {
    }

    static double d(String s) {
        return Double.parseDouble(s);
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000.0 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** The district whose centre is nearest to the point. */
    public static String[] district(double lat, double lng) {
        String[] best = DISTRICTS[0];
        for (String[] row : DISTRICTS) {
            if (distance(lat, lng, d(row[6]), d(row[7])) < distance(lat, lng, d(best[6]), d(best[7]))) best = row;
        }
        return best;
    }

    /** The places whose name contains the keyword and whose type contains the category. */
    public static List<PoiItem> places(String keyword, String category) {
        List<PoiItem> list = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            if (keyword != null && !p[0].contains(keyword)) continue;
            if (category != null && !p[1].contains(category)) continue;
            LatLonPoint point = new LatLonPoint(d(p[3]), d(p[4]));
            String[] at = district(point.getLatitude(), point.getLongitude());
            PoiItem item = new PoiItem("B0" + (1000 + i), point, p[0], p[2]);
            item.setTypeDes(p[1]);
            item.setProvinceName(at[0]);
            item.setCityName(at[1]);
            item.setAdName(at[2]);
            item.setAdCode(at[4]);
            item.setCityCode(at[5]);
            list.add(item);
        }
        return list;
    }

    /** The box {south, west, north, east} around every district of this province or city; null if none. */
    public static double[] box(String level, String name) {
        double[] b = null;
        for (String[] row : DISTRICTS) {
            if (!row["city".equals(level) ? 1 : 0].equals(name)) continue;
            double lat = d(row[6]), lng = d(row[7]);
            if (b == null) b = new double[]{lat, lng, lat, lng};
            b[0] = Math.min(b[0], lat - HALF_LAT);
            b[1] = Math.min(b[1], lng - HALF_LNG);
            b[2] = Math.max(b[2], lat + HALF_LAT);
            b[3] = Math.max(b[3], lng + HALF_LNG);
        }
        return b;
    }

    /** Delivers an answer the way the SDK does: later, on the main thread. */
    public static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
