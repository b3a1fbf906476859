/*
 * Turns three parallel arrays into list rows. The superclass gets titles, so the row count comes
 * from titles, and getView reads icons, titles and durations at the same position.
 */
package com.fenvilia.banglagojol;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One list_row per track: its icon, title and duration, taken from the three arrays at the same
 * position.
 */
class ActivityListAdapter extends ArrayAdapter<String> {
    final Activity activity;
    /**
     * durations and icons must be at least as long as titles, or getView throws for the later
     * rows.
     */
    final String[] titles;
    final String[] durations;
    final Integer[] icons;

    ActivityListAdapter(Activity activity, String[] titles, String[] durations, Integer[] icons) {
        super(activity, R.layout.list_row, titles);
        this.activity = activity;
        this.titles = titles;
        this.durations = durations;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call and the passed view is not reused. False leaves
        // attaching the row to the list.
        View rowView = inflater.inflate(R.layout.list_row, parent, false);
        ((ImageView) rowView.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) rowView.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) rowView.findViewById(R.id.duration)).setText(durations[position]);
        return rowView;
    }
}
