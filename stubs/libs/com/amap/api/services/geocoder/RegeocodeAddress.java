/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from core.Places.
 * This class: the address found for a point.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, province, city, district, township, adCode, cityCode;

    public RegeocodeAddress(String formatAddress, String province, String city, String district,
                            String township, String adCode, String cityCode) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        this.adCode = adCode;
        this.cityCode = cityCode;
    }

    public final String getFormatAddress() {
        return formatAddress;
    }

    public final String getProvince() {
        return province;
    }

    public final String getCity() {
        return city;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getTownship() {
        return township;
    }

    public final String getAdCode() {
        return adCode;
    }

    public final String getCityCode() {
        return cityCode;
    }
}
