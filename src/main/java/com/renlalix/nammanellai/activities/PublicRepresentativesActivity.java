/*
 * Declares an activity with no members of its own, so everything comes from BaseActivity.
 */
package com.renlalix.nammanellai.activities;

public class PublicRepresentativesActivity extends BaseActivity {
}
