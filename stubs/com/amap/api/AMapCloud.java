package com.amap.api;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's servers, which the search and location SDKs ask and which can't be had here:
 * a place (POI) table kept in memory, searched around a point or by keyword
 * (com.amap.api.services.poisearch.PoiSearch), and the reverse geocoding of a fix to its city
 * (com.amap.api.location.AMapLocationClient). It starts empty; places are added by addPlace.
 */
public final class AMapCloud {
    private static final List<PoiItem> places = new ArrayList<>();

    private AMapCloud() {
    }

    /** Adds a place: id, name, category (e.g. 餐饮服务), position, city, district and street address. */
    public static synchronized PoiItem addPlace(String id, String title, String type, double latitude, double longitude,
                                                String city, String district, String address) {
        PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), title, address);
        item.setTypeDes(type);
        item.setCityName(city);
        item.setAdName(district);
        places.add(item);
        return item;
    }

    public static synchronized void clear() {
        places.clear();
    }

    /** The places of the given categories ("a|b", empty for all) within radius metres, nearest first. */
    public static synchronized List<PoiItem> around(LatLonPoint center, int radius, String types) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places) {
            int distance = (int) Math.round(distance(center, place.getLatLonPoint()));
            if (distance <= radius && ofTypes(place, types)) {
                place.setDistance(distance);
                found.add(place);
            }
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        return found;
    }

    /** The places whose name holds keyword, in the given city when one is named. */
    public static synchronized List<PoiItem> byKeyword(String keyword, String types, String city) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places) {
            boolean inCity = city == null || city.isEmpty() || place.getCityName().startsWith(city)
                    || city.startsWith(place.getCityName());
            if (place.getTitle().contains(keyword) && inCity && ofTypes(place, types)) {
                found.add(place);
            }
        }
        return found;
    }

    /** The place nearest to the point within 50 km (whose city and district name the point), or null. */
    public static synchronized PoiItem nearest(double latitude, double longitude) {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        PoiItem nearest = null;
        double best = 50_000;
        for (PoiItem place : places) {
            double d = distance(point, place.getLatLonPoint());
            if (d <= best) {
                best = d;
                nearest = place;
            }
        }
        return nearest;
    }

    private static boolean ofTypes(PoiItem place, String types) {
        if (types == null || types.isEmpty()) return true;
        for (String type : types.split("\\|")) {
            if (type.equals(place.getTypeDes())) return true;
        }
        return false;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
