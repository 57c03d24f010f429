/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: POI search. It finds the places whose name holds the query's keyword and whose type
 * holds its category (in the query's city when it is limited to it), within the bound's radius
 * (nearest first), one page of them (pageNum 0 or 1 is the first page); the answer reaches the
 * listener later on the main thread with code 1000, and is null when nothing was found.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Filters Places.places by keyword and category, then by the bound's distance and the query's
 * city, and returns one page; the search runs on the calling thread and only the delivery is
 * posted, whereas the SDK searches on a background thread.
 */
public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The Context argument is not used.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    private PoiResult searchPOI() {
        List<PoiItem> found = Places.places(query.getQueryString(), query.getCategory());
        if (bound != null) {
            LatLonPoint c = bound.getCenter();
            List<PoiItem> near = new ArrayList<>();
            for (PoiItem item : found) {
                LatLonPoint p = item.getLatLonPoint();
                int m = (int) Math.round(Places.distance(c.getLatitude(), c.getLongitude(), p.getLatitude(), p.getLongitude()));
                item.setDistance(m);
                if (m <= bound.getRange()) near.add(item);
            }
            if (bound.isDistanceSort()) near.sort(Comparator.comparingInt(PoiItem::getDistance));
            found = near;
        }
        if (query.getCityLimit() && query.getCity() != null && !query.getCity().isEmpty()) {
            found.removeIf(item -> !query.getCity().equals(item.getCityName()) && !query.getCity().equals(item.getCityCode()));
        }
        int from = Math.max(query.getPageNum(), 1) - 1;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from * query.getPageSize(); i < found.size() && page.size() < query.getPageSize(); i++) {
            page.add(found.get(i));
        }
        return page.isEmpty() ? null : new PoiResult(query, bound, page);
    }

    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        Places.answer(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range) {
            this(center, range, true);
        }

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
