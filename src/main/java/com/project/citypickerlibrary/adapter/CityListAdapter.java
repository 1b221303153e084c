/*
 * Shows cities in a RecyclerView, one name per row, and hands a tapped row's position and city to
 * the inner listener. updateData swaps the whole list and redraws it. scrollToSection does nothing
 * until setLayoutManager has been given the list's LinearLayoutManager. Taps read the row's
 * position at tap time, so the city passed matches the list as it is then, not as it was when the
 * row was bound.
 */
package com.project.citypickerlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.citypickerlibrary.R;

import java.util.ArrayList;
import java.util.List;

import model.City;

/**
 * The rows of a city list: one name per row; a tap hands the row's position and city to the inner
 * listener.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    private final Context context;
    private List<City> cities;
    private InnerListener innerListener;
    private LinearLayoutManager layoutManager;

    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and scrollToSection can use the list
        // without a null check.
        this.cities = cities == null ? new ArrayList<>() : cities;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setInnerListener(InnerListener listener) {
        this.innerListener = listener;
    }

    /** Shows the given cities; null empties the list. */
    public void updateData(List<City> data) {
        this.cities = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Scrolls the first city of the section (a letter of the side bar) to the top. */
    public void scrollToSection(String section) {
        // With no layout manager set, the call is ignored rather than scrolling.
        if (layoutManager == null) return;
        // The first matching city wins: with sections A, A, B, asking for "B" puts index 2 at the
        // top, with offset 0.
        for (int i = 0; i < cities.size(); i++) {
            if (section.equals(cities.get(i).getSection())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        City city = cities.get(position);
        holder.name.setText(city.getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bound position, because rows
            // can move after binding; NO_POSITION (row being removed or layout pending) makes the
            // tap do nothing.
            int pos = holder.getAdapterPosition();
            if (innerListener != null && pos != RecyclerView.NO_POSITION) {
                innerListener.dismiss(pos, cities.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public interface InnerListener {
        void dismiss(int position, City city);
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CityViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }
}
