/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: a district query (keywords, their level, whether to return the boundary).
 */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    public static final String KEYWORDS_COUNTRY = "country";
    public static final String KEYWORDS_PROVINCE = "province";
    public static final String KEYWORDS_CITY = "city";
    public static final String KEYWORDS_DISTRICT = "district";

    private String keywords = "";
    private String keywordsLevel = KEYWORDS_COUNTRY;
    private boolean showBoundary;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywordsLevel() {
        return keywordsLevel;
    }

    public void setKeywordsLevel(String keywordsLevel) {
        this.keywordsLevel = keywordsLevel;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
