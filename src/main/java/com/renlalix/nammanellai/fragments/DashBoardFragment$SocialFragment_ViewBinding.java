/*
 * Butter Knife binding for the spotlight page. The constructor finds the required iv_icon view in
 * the source view and assigns it to the target, and unbind clears that field again.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class DashBoardFragment$SocialFragment_ViewBinding implements Unbinder {
    private DashBoardFragment.SocialFragment target;

    @UiThread
    public DashBoardFragment$SocialFragment_ViewBinding(DashBoardFragment.SocialFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
        // quoted string names the field in that error.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashBoardFragment.SocialFragment target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
    }
}
