/*
 * Routes a content item to a screen by its type string. openTemplate compares the type
 * case-insensitively against a fixed set of names, builds an Intent for the matching activity,
 * puts the title and payload under the shared extra keys, and starts it. The boolean result tells
 * the caller whether the type was handled, so a false return means nothing was opened and the
 * caller must decide what to do instead.
 */
package com.renlalix.nammanellai.helper;

import android.content.Context;
import android.content.Intent;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.DistrictProfileActivity;
import com.renlalix.nammanellai.activities.Template3Activity;
import com.renlalix.nammanellai.activities.UniqueProgramDetailActivity;
import com.renlalix.nammanellai.activities.VolunteerIntroActivity;
import com.renlalix.nammanellai.adapter.Template1Activity;
import com.renlalix.nammanellai.utils.Helper;

public final class TemplateConstants {

    /**
     * Extra key under which openTemplate stores the payload string for each template activity it
     * starts.
     */
    public static final String TEMPLATE_TYPE_JSON = "template_type_json";

    public static final String TEMPLATE_TYPE = "template_type";
    public static final String TEMPLATE_TITLE = "template_title";

    public static boolean openTemplate(Context context, String title, String type, String json) {
        // Both names open the same activity, and only the type extra lets it tell them apart. A
        // null type matches no branch, because equalsIgnoreCase on a literal returns false for
        // null, so the method returns false.
        if ("details_template1".equalsIgnoreCase(type)
                || "details_template2".equalsIgnoreCase(type)) {
            Intent intent = new Intent(context, Template1Activity.class);
            intent.putExtra(TemplateConstants.TEMPLATE_TYPE_JSON, json);
            intent.putExtra(TemplateConstants.TEMPLATE_TITLE, title);
            intent.putExtra(TemplateConstants.TEMPLATE_TYPE, type);
            context.startActivity(intent);
            return true;
        } else if ("details_template3".equalsIgnoreCase(type)) {
            Intent intent = new Intent(context, Template3Activity.class);
            intent.putExtra(TEMPLATE_TYPE_JSON, json);
            intent.putExtra(TEMPLATE_TITLE, title);
            intent.putExtra(TEMPLATE_TYPE, type);
            context.startActivity(intent);
            return true;
        } else if ("details_template5".equalsIgnoreCase(type)) {
            // This path sends no type extra, unlike the two paths above.
            Intent intent = new Intent(context, DistrictProfileActivity.class);
            intent.putExtra(TEMPLATE_TYPE_JSON, json);
            intent.putExtra(TemplateConstants.TEMPLATE_TITLE, title);
            context.startActivity(intent);
            return true;
        } else if ("details_template4".equalsIgnoreCase(type)) {
            Intent intent = new Intent(context, UniqueProgramDetailActivity.class);
            intent.putExtra(TEMPLATE_TYPE_JSON, json);
            intent.putExtra(TEMPLATE_TITLE, title);
            // Extra set only on this path, under a literal key rather than one of the constants
            // above.
            intent.putExtra("template", true);
            context.startActivity(intent);
            return true;
        } else if ("volunteer_registration".equalsIgnoreCase(type)) {
            // The title and json arguments are ignored here; the screen gets fixed headings and
            // the text from the intro_volunteer_text string resource.
            context.startActivity(VolunteerIntroActivity.newInstance(context, "DISTRICT CORONA SERVICES", "Register for Volunteering", context.getString(R.string.intro_volunteer_text), VolunteerIntroActivity.VOLUNTEER));
            return true;
        } else if ("link".equalsIgnoreCase(type)) {
            // For this type the json argument carries the URL itself, not JSON.
            Helper.openURL(context, json);
            return true;
        }
        return false;
    }
}
