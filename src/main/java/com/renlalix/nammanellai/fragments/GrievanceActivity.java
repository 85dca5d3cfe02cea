package com.renlalix.nammanellai.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseActivity;

/**
 * The grievance hub: lodge a new complaint, or follow the user's complaints (shown at start).
 */
public class GrievanceActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Grievances");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            loadMyComplaints();
        }
    }

    @OnClick(R.id.btn_lodge_new_complaint)
    void loadNewComplaint() {
        Intent intent = new Intent(this, LodgeNewComplaint.class);
        intent.putExtra("sub_title", "Send your Grievances to Collector");
        startActivity(intent);
    }

    @OnClick(R.id.btn_my_complaints)
    void loadMyComplaints() {
        ComplaintsListFragment fragment = new ComplaintsListFragment();
        Bundle args = new Bundle();
        args.putString("title", "My Complaints");
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
