/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: reverse geocoding. The address is the district nearest to the point (province, city,
 * district, township), then the nearest place within the query's radius, if any ("…附近"); it
 * reaches the listener later on the main thread with code 1000.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    private RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String[] at = Places.district(p.getLatitude(), p.getLongitude());
        String near = "";
        double nearest = query.getRadius();
        for (PoiItem item : Places.places(null, null)) {
            double m = Places.distance(p.getLatitude(), p.getLongitude(),
                    item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            if (m <= nearest) {
                nearest = m;
                near = item.getTitle() + "附近";
            }
        }
        String city = at[1].equals(at[0]) ? "" : at[1];
        return new RegeocodeAddress(at[0] + city + at[2] + at[3] + near, at[0], at[1], at[2], at[3], at[4], at[5]);
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        Places.answer(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
