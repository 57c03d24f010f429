/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: one district found, with its boundary ("lng,lat;lng,lat;...").
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public final class DistrictItem {
    private final String name;
    private final String level;
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(String name, String level, LatLonPoint center, String[] boundary) {
        this.name = name;
        this.level = level;
        this.center = center;
        this.boundary = boundary;
    }

    public final String getName() {
        return name;
    }

    public final String getLevel() {
        return level;
    }

    public final LatLonPoint getCenter() {
        return center;
    }

    public final String[] districtBoundary() {
        return boundary;
    }
}
