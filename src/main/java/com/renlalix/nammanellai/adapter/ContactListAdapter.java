/*
 * Shows a directory of contacts with a department, name, phone, designation, jurisdiction,
 * optional email and a photo loaded by Glide. The photo URL is built by ApiHelper from the
 * contact's ID. hasFilter is the base adapter's text-filter hook, and filterEnable switches it
 * between matching the department only and matching four fields.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.ContactsViewHolder;
import com.renlalix.nammanellai.model.ContactsResponse;

public class ContactListAdapter extends BaseRecycleAdapter<ContactsResponse> {
    /**
     * Changing this affects only later filter passes; rows already filtered stay as they are.
     */
    public void setFilterEnable(boolean filterEnable) {
        this.filterEnable = filterEnable;
    }

    // When set, filtering matches the department name only
    public boolean filterEnable;

    public ContactListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new ContactsViewHolder(layoutView);
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.contacts_view;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ContactsViewHolder) {
            final ContactsResponse contact = getItem(position);
            ((ContactsViewHolder) holder).getTxt_dept().setText(contact.getDepartmentName());
            ((ContactsViewHolder) holder).getTxt_name().setText(contact.getContactName());
            ((ContactsViewHolder) holder).getTxt_mobile().setText("Ph: " + contact.getMobileNo());
            ((ContactsViewHolder) holder).getTxt_designation().setText(contact.getDesignation());
            ((ContactsViewHolder) holder).getTxt_location().setText(contact.getJurisDiction());
            // The email line collapses when empty or null, so the card shrinks instead of leaving
            // a blank row.
            if (TextUtils.isEmpty(contact.getEmail())) {
                ((ContactsViewHolder) holder).getTxt_email().setVisibility(View.GONE);
            } else {
                ((ContactsViewHolder) holder).getTxt_email().setVisibility(View.VISIBLE);
            }
            ((ContactsViewHolder) holder).getTxt_email().setText(contact.getEmail());

            // The photo is found by contact ID, not by a URL stored on the contact.
            String url = ApiHelper.getContactImageUrl(getItem(position).getID());

            // The default male image shows while loading and whenever the photo fails to load.
            Glide.with(mContext).load(url).override(Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL).fitCenter().placeholder
                    (R.drawable.contact_dummy_male).error(R.drawable.contact_dummy_male).into(((ContactsViewHolder) holder).getIcon());

        }
    }

    @Override
    protected boolean hasFilter(ContactsResponse contact, String filterText) {
        // With filterEnable set, "health" matches only contacts whose department contains it.
        // Without it, the same text also matches the name, designation or mobile number.
        if (filterEnable) {
            if (checkValueExists(contact.getDepartmentName(), filterText)) {
                return true;
            }
        } else {
            if (checkValueExists(contact.getContactName(), filterText)) {
                return true;
            }
            if (checkValueExists(contact.getDepartmentName(), filterText)) {
                return true;
            }
            if (checkValueExists(contact.getDesignation(), filterText)) {
                return true;
            }
            if (checkValueExists(contact.getMobileNo(), filterText)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkValueExists(String value, String filterText) {
        // A null value or filter never matches. The comparison is case-insensitive using the
        // default locale.
        return value != null && filterText != null && value.toLowerCase().contains(filterText.toLowerCase());
    }
}
