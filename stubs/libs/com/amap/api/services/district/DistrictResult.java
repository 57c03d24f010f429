/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: the districts found.
 */
package com.amap.api.services.district;

import java.util.ArrayList;

public final class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district) {
        this.query = query;
        this.district = district;
    }

    public final DistrictSearchQuery getQuery() {
        return query;
    }

    public final ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
