/*
 * Links the fragment's list, button and map container fields to views looked up by id in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class LocationSimulationFragment_ViewBinding implements Unbinder {
  private LocationSimulationFragment target;

  @UiThread
  public LocationSimulationFragment_ViewBinding(LocationSimulationFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error message when it does not.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.btn_simulation = Utils.findRequiredViewAsType(source, R.id.btn_simulation, "field 'btn_simulation'", Button.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSimulationFragment target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_simulation = null;
    target.map_container = null;
  }
}
