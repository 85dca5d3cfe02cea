/*
 * Binds each Volunteer to a row showing its entity name and its count rounded to a whole number.
 * The list, filtering and clicks come from BaseRecycleAdapter. getLayoutId can be overridden to
 * use another row layout, as long as it has the same two text view ids.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.Volunteer;

/**
 * Lists the contributing organisations with their number of contributions.
 */
public class VolunteerAdapter extends BaseRecycleAdapter<Volunteer> {

    public VolunteerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new VolunteerViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.row_volunteer;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // super runs first so that the row gets its click listener.
        super.onBindViewHolder(holder, position);
        Volunteer volunteer = getItem(position);
        ((VolunteerViewHolder) holder).name.setText(volunteer.getEntityName());
        ((VolunteerViewHolder) holder).count.setText(String.valueOf(Math.round(volunteer.getCount())));
    }

    private class VolunteerViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        VolunteerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);
            count = itemView.findViewById(R.id.txt_count);
        }
    }
}
