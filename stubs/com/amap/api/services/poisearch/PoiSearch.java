package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.AMapCloud;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's PoiSearch (search SDK 7.9.0), whose searches go to AMap's servers: it asks
 * the in-process com.amap.api.AMapCloud instead. Only the members the app calls: a search around a
 * bound, or by keyword in a city, one page at a time, answered on the main thread as the SDK does.
 * The served PoiResult and PoiItem carry the answer.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public Query getQuery() {
        return query;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            List<PoiItem> all = bound != null
                    ? AMapCloud.around(bound.getCenter(), bound.getRange(), query.getCategory())
                    : AMapCloud.byKeyword(query.getQueryString(), query.getCategory(), query.getCity());
            int from = Math.min((query.getPageNum() - 1) * query.getPageSize(), all.size());
            int to = Math.min(from + query.getPageSize(), all.size());
            PoiResult result = PoiResult.createPagedResult(query, bound, Collections.emptyList(),
                    Collections.emptyList(), query.getPageSize(), all.size(), new ArrayList<>(all.subList(from, to)));
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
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
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle of range metres around center; the results come nearest first either way. */
        public SearchBound(LatLonPoint center, int range, boolean isDistanceSort) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
