/*
 * Intro screen shared by three flows (volunteering, queue pass and quarantine), chosen by the int
 * "type" extra that newInstance sets. onCreate reads the type and titles the screen from the
 * extras, then loadData fetches the matching intro text and renders its title and a composed HTML
 * description. The submit button calls moveToNextScreen, which opens the next screen for the same
 * type and closes this one. The fetched bean is kept so the queue-pass flow can pass its mandatory
 * ids onward.
 */
package com.renlalix.nammanellai.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.quarantine.CovidIntroBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerIntroActivity extends BaseActivity {

    /**
     * The three type codes below are compared against mType in both loadData and moveToNextScreen.
     */
    public static final int VOLUNTEER = 1;
    public static final int QUEUE_PASS = 2;
    public static final int QUARANTINE = 3;
    /**
     * Set to -1 when the extra is absent; in that case no request is made and the button does
     * nothing.
     */
    int mType;
    /**
     * Stays null until a successful response arrives, and is read later by moveToNextScreen.
     */
    CovidIntroBean bean;

    /**
     * The title goes to the action bar, and sub_title is shown until the server's title replaces
     * it; message is stored but not read in this class.
     */
    public static Intent newInstance(Context context, String title, String sub_title, String message, int type) {
        Intent intent = new Intent(context, VolunteerIntroActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("sub_title", sub_title);
        intent.putExtra("type", type);
        return intent;
    }

    @BindView(R.id.et_sub_title)
    TextView et_sub_title;

    @BindView(R.id.txt_description)
    TextView txt_description;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_intro);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra("type", -1);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        et_sub_title.setText(getIntent().getStringExtra("sub_title"));

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToNextScreen();
            }
        });

        loadData();
    }

    private void loadData() {
        showProgress();
        // For an unknown type, call stays null and no request is sent.
        Call<CovidIntroBean> call = null;
        if (mType == VOLUNTEER) {
            call = RestApi.getInstance().getService().GetVolunteeringDetails();
        } else if (mType == QUEUE_PASS) {
            call = RestApi.getInstance().getService().GetQPassDetails();
        } else if (mType == QUARANTINE) {
            call = RestApi.getInstance().getService().GetQuarantineTrackerDetails();
        }
        if (call != null) {
            call.enqueue(new Callback<CovidIntroBean>() {
                @Override
                public void onResponse(Call<CovidIntroBean> call, Response<CovidIntroBean> response) {
                    dismissDialog();
                    if (response.isSuccessful() && response.body() != null) {
                        bean = response.body();
                        // The server's tab title replaces the sub title taken from the extra, and
                        // is parsed as HTML.
                        et_sub_title.setText(Html.fromHtml(bean.getTabTitle()));

                        // For example, an alert "A", description "B", signature title "T" and
                        // signature "S" give "AB<br/><br/>T<br/>S". A null part becomes the text
                        // "null".
                        String textDescription = bean.getTabAlert() + bean.getTabDescription()
                                + "<br/><br/>" + bean.getTabSignatureTitle() + "<br/>" + bean.getTabSignature();
                        // Html.fromHtml treats plain newlines as spaces, so they are changed to
                        // <br/> tags to keep the server's line breaks.
                        textDescription = textDescription.replaceAll("\n", "<br/>");

                        txt_description.setText(Html.fromHtml(textDescription));
                    }
                }

                @Override
                public void onFailure(Call<CovidIntroBean> call, Throwable t) {
                    dismissDialog();
                }
            });
        }
    }

    private void moveToNextScreen() {
        // An unknown type matches no branch, so the screen stays open.
        if (mType == VOLUNTEER) {
            startActivity(new Intent(this, VolunteerRegistrationActivity.class));
            finish();
        } else if (mType == QUEUE_PASS) {
            Intent intent = new Intent(this, QueuePassActivity.class);
            // If the intro data never loaded, an empty string is passed in place of the mandatory
            // ids.
            intent.putExtra(QueuePassActivity.MANDATORY_IDS, bean == null ? "" : bean.getRelationShipMandaterySCIDs());
            startActivity(intent);
            finish();
        } else if (mType == QUARANTINE) {
            startActivity(new Intent(this, QuarantineActivity.class));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
