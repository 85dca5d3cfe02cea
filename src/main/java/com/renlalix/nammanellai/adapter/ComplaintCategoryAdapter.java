/*
 * Binds complaint categories to a spinner, using a compact layout for the selected item and a
 * richer one for the dropdown list. Both view methods inflate a fresh row for each call and read
 * from the list given to the constructor, which is also passed to ArrayAdapter.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.ComplaintCategory;

import java.util.List;

public class ComplaintCategoryAdapter extends ArrayAdapter<ComplaintCategory> {

    private Context activity;
    /**
     * This is the same list handed to super, so positions match what ArrayAdapter reports.
     */
    private List<ComplaintCategory> data;
    public Resources res;
    LayoutInflater inflater;
    ComplaintCategory mComplaintCategory = null;

    public ComplaintCategoryAdapter(Context activitySpinner, int textViewResourceId, List<ComplaintCategory> objects) {
        super(activitySpinner, textViewResourceId, objects);

        // Assign the caller Activity, this data
        this.activity = activitySpinner;
        this.data = objects;

        // The inflater is taken from the given context and is used by both view methods.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown rows show the category with its department as a subtitle.
        return getCustomDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The closed spinner shows only the category name.
        return getCustomView(position, convertView, parent);
    }

    // Create a View to Display the current Selected Item
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        // Inflate the Layout for the row / view
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);

        // Get the ComplaintCategory at this position
        // The field keeps the category most recently bound by either view method.
        mComplaintCategory = data.get(position);

        TextView label = row.findViewById(R.id.title);
        TextView sub = row.findViewById(R.id.sub_title);

        label.setText(mComplaintCategory.getComplaint());
        sub.setText(mComplaintCategory.getDepartmentName());

        // The department is set but always hidden in the selected view.
        sub.setVisibility(View.GONE);

        return row;
    }

    public View getCustomDropDownView(int position, View convertView, ViewGroup parent) {

        // Inflate the Layout for the row / view
        View row = inflater.inflate(R.layout.spinner_rows_dropdown, parent, false);

        // Get the ComplaintCategory at this position
        mComplaintCategory = data.get(position);

        TextView label = row.findViewById(R.id.title);
        TextView sub = row.findViewById(R.id.sub_title);

        label.setText(mComplaintCategory.getComplaint());
        // The department line is shown only when it has text, so categories without one show a
        // single line.
        if (TextUtils.isEmpty(mComplaintCategory.getDepartmentName())) {
            sub.setVisibility(View.GONE);
        } else {
            sub.setVisibility(View.VISIBLE);
        }
        sub.setText(mComplaintCategory.getDepartmentName());

        return row;
    }
}
