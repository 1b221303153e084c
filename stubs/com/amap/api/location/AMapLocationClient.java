package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.AMapCloud;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for AMap's AMapLocationClient (location SDK 6.5.1), which locates through AMap's
 * servers: it takes the device's last fix from Android's LocationManager and names its city and
 * district from the nearest place that com.amap.api.AMapCloud knows. One fix per startLocation (the
 * app always asks for one), answered on the main thread; the served AMapLocation carries it, with
 * error 12 without a location permission and 13 when the device has no fix.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(this::locate);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        AMapLocation result;
        Location fix = lastFix();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        } else if (fix == null) {
            result = failure(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no GPS fix, Wi-Fi or cell information");
        } else {
            result = new AMapLocation(fix);
            PoiItem place = AMapCloud.nearest(fix.getLatitude(), fix.getLongitude());
            result.setCity(place == null ? "" : place.getCityName());
            result.setDistrict(place == null ? "" : place.getAdName());
            result.setErrorCode(0);
        }
        if (listener != null) listener.onLocationChanged(result);
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
