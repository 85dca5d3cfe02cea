/*
 * Declares an empty fragment that only inherits BaseFragment's behaviour.
 */
package com.renlalix.nammanellai.fragments;

import com.renlalix.nammanellai.activities.BaseFragment;

public class FakeFragment extends BaseFragment {
}
