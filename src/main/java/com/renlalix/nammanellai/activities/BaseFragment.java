/*
 * A base fragment that ties into BaseActivity's toolbar. On creation it has the host set up its
 * toolbar, and on every resume it adjusts the toolbar for the fragment being shown. Only
 * DashBoardFragment gets special treatment: the logo shows, the title is blank, and a menu icon
 * opens the drawer. isBackPressHandle and getFragmentTitle are defaults for subclasses to
 * override.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.fragments.DashBoardFragment;

public class BaseFragment extends Fragment {


    /**
     * The default false lets the host handle back; a subclass returns true to claim it.
     */
    public boolean isBackPressHandle() {
        return false;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).enableToolBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to the dashboard restores its logo and drawer icon.
        setActionBarTitle(this);
    }

    public void setActionBarTitle(Fragment fragmentToLoad) {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            if (fragmentToLoad instanceof DashBoardFragment) {
                activity.nav_title.setVisibility(View.VISIBLE);
                activity.nav_logo.setVisibility(View.VISIBLE);
                activity.nav_title.setText("");
                activity.toolbar.setNavigationIcon(R.drawable.menu_icon);
                activity.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.getDrawer().openDrawer(Gravity.START);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableBackAndSetTitle(BaseActivity activity, String title) {
    }

    public String getFragmentTitle() {
        return null;
    }
}
