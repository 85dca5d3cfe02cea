/*
 * Declares an empty BaseFragment subclass with no members of its own.
 */
package com.renlalix.nammanellai.fragments;

import com.renlalix.nammanellai.activities.BaseFragment;

public class TempleFragment extends BaseFragment {
}
