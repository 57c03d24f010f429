/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: district search. A province or city named by the query's keywords (at its level)
 * is found in the district list, its boundary the outline around its districts; the answer
 * reaches the listener later on the main thread, with no item when the name is unknown.
 */
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    private DistrictResult searchDistrict() {
        ArrayList<DistrictItem> items = new ArrayList<>();
        double[] b = Places.box(query.getKeywordsLevel(), query.getKeywords());
        if (b != null) {
            // AMap's boundary form: "lng,lat;lng,lat;..."
            String outline = b[1] + "," + b[0] + ";" + b[3] + "," + b[0] + ";" + b[3] + "," + b[2] + ";" + b[1] + "," + b[2];
            items.add(new DistrictItem(query.getKeywords(), query.getKeywordsLevel(),
                    new LatLonPoint((b[0] + b[2]) / 2, (b[1] + b[3]) / 2),
                    query.isShowBoundary() ? new String[]{outline} : new String[0]));
        }
        return new DistrictResult(query, items);
    }

    public void searchDistrictAnsy() {
        final DistrictResult result = searchDistrict();
        Places.answer(() -> {
            if (listener != null) listener.onDistrictSearched(result);
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
