/*
 * Hosts the attachment list fragment in its container under a toolbar titled Attachments. Up acts
 * as back.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.fragments.AttachmentListFragment;

/**
 * Shows the attachments in the "data" extra as a grid.
 */
public class AttachmentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment);
        getSupportActionBar().setTitle("Attachments");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This runs only on first creation. After a rotation the fragment manager restores the
        // fragment it had, and adding another would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AttachmentListFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled above, and it returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
