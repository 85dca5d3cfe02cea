/*
 * Presents a blocking dialog of notification topics, each with an on/off switch, and saves the
 * choices for this device. After the activity is created, the dialog is made non-cancelable, the
 * adapter is attached, and the current subscriptions are fetched by Android device ID. Switch
 * changes write Yes or No straight into the NotificationStatus objects the adapter holds, and
 * saving serializes that same list to JSON and posts it. The dialog closes on a successful save,
 * on cancel, on a failed or empty fetch, or on a failed save request, and a registered
 * OnDismissListener is told whenever it closes.
 */
package com.renlalix.nammanellai.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.NotificationStatus;
import com.renlalix.nammanellai.utils.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPreferencesFragment extends DialogFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    TopicAdapter adapter;

    /**
     * Only one listener is held: setting another replaces it, and null turns notification off.
     */
    public void setDismissListener(OnDismissListener dismissListener) {
        onDismissListener = dismissListener;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_notifications, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(NotificationPreferencesFragment.this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Turning off outside-touch and back-key cancel leaves Save and Cancel as the only user
        // exits.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        adapter = new TopicAdapter(getActivity());
        listView.setAdapter(adapter);
        callApi();

    }

    @OnClick(R.id.btn_save)
    public void onclickSave() {
        saveData();
    }

    public void saveData() {

        // This is the adapter's live list, so it already holds any toggles the user made.
        List<NotificationStatus> items = adapter.getAllItems();
        JSONArray array = new JSONArray();

        String deviceId = Helper.getAndroid_ID(getActivity());
        for (NotificationStatus item : items) {
            JSONObject object = new JSONObject();
            try {
                object.put("N_TopicID", item.getN_TopicID());
                object.put("DeviceID", deviceId);
                // A missing status is sent as No, matching how the row shows it as off.
                object.put("SubscriptionStatus", item.getSubscriptionStatus() == null ? "No" : item.getSubscriptionStatus());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            array.put(object);
        }

        String nId = "30036";
        RestApi.getInstance().
                getService().
                updateNotificationTopicSubscriber(ApiHelper.getUpdateNotificationTopicSubscriberUrl(), nId, array.toString()).
                enqueue(new Callback<Map<String, String>>() {
                    @Override
                    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {

                        // Success needs both an HTTP success code and a ResponseMessage equal to
                        // Success in any case. Otherwise the dialog stays open so the user can
                        // retry.
                        if (response.isSuccessful() && "Success".equalsIgnoreCase(response.body().get("ResponseMessage"))) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Preferences saved.", Toast.LENGTH_SHORT).show();
                            }
                            dismiss();
                        } else {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Map<String, String>> call, Throwable t) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                        }

                        // Unlike an unsuccessful response, a transport failure closes the dialog.
                        dismiss();
                    }
                });
    }

    @OnClick(R.id.btn_cancel)
    public void onclickCancel() {
        dismiss();
    }

    private void callApi() {

        progressBar.setVisibility(View.VISIBLE);

        String deviceId = Helper.getAndroid_ID(getActivity());
        // The request URL is built from the device ID, so the result is specific to this device.
        RestApi.getInstance().getService().getNotificationPreferences(ApiHelper.getTopic_Subscriptions_by_User(deviceId)).enqueue(new Callback<List<NotificationStatus>>() {
            @Override
            public void onResponse(Call<List<NotificationStatus>> call, Response<List<NotificationStatus>> response) {

                // The progress bar is hidden before the result is checked, so it goes away on
                // every response.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }

                // Also reached after an unsuccessful response, since the adapter then stays empty;
                // with nothing to show, the dialog closes.
                if (adapter.getCount() == 0) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No Settings are available.", Toast.LENGTH_SHORT).show();
                    }
                    NotificationPreferencesFragment.this.dismiss();
                }

            }

            @Override
            public void onFailure(Call<List<NotificationStatus>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                NotificationPreferencesFragment.this.dismiss();
            }
        });
    }

    /**
     * Backs the list with NotificationStatus items. Rows are recycled switches whose state is
     * rebuilt from the item on each bind.
     */
    class TopicAdapter extends BaseAdapter {

        private List<NotificationStatus> mList = new ArrayList<>();
        final Context mContext;

        TopicAdapter(Context context) {
            mContext = context;
        }

        public void addItems(List<NotificationStatus> data) {
            // Replaces rather than appends, copying data into a new list.
            mList = new ArrayList<>(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public NotificationStatus getItem(int i) {
            return mList.get(i);
        }

        public List<NotificationStatus> getAllItems() {
            return mList;
        }

        @Override
        public boolean isEnabled(int position) {
            // A disabled item makes its row non-interactive, and getView then shows it as switched
            // on.
            return getItem(position).isEnable();
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the ID, so IDs are not stable across addItems.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_notification_row, null);
            }

            final NotificationStatus item = getItem(position);
            final SwitchCompat _switch = convertView.findViewById(R.id._switch);
            _switch.setText(item.getTopic());
            _switch.setClickable(isEnabled(position));

            _switch.setFocusable(isEnabled(position));
            // The old listener is removed before changing the checked state. On a recycled row it
            // still points at a different item, and setChecked would otherwise overwrite that
            // item's status.
            _switch.setOnCheckedChangeListener(null);
            _switch.setChecked(false);

            // Example: status YES shows checked, while null or no shows unchecked; a disabled row
            // is checked whatever its status.
            if (!isEnabled(position)) {
                _switch.setChecked(true);
            } else {

                // There is no status available, could be null or No.
                if (getItem(position).getSubscriptionStatus() == null || "No".equalsIgnoreCase(getItem(position).getSubscriptionStatus())) {
                    _switch.setChecked(false);

                } else {
                    _switch.setChecked(true);
                }
            }


            _switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                /*
                No: When option is Off.
                Yes: When option is on.
                 */

                    item.setSubscriptionStatus(b == true ? "Yes" : "No");

                }

            });


            return convertView;
        }
    }

    public interface OnDismissListener {
        /**
         * Called with the fragment after it has been dismissed.
         */
        void onDismiss(NotificationPreferencesFragment fragment);
    }

    private NotificationPreferencesFragment.OnDismissListener onDismissListener;
}
