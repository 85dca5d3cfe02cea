package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.ContactsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Lets the user pick all contacts or one department of the contacts in "data".
 */
public class FilterDailogFragment extends DialogFragment {

    @BindView(R.id.rgDepart)
    RadioGroup rgDepart;

    @BindView(R.id.spinner)
    Spinner spinner;

    private UpdateListener listener;

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        ButterKnife.bind(this, view);
        TreeSet<String> departments = new TreeSet<>();
        List<ContactsResponse> contacts = getArguments().getParcelableArrayList("data");
        for (ContactsResponse contact : contacts) {
            if (contact.getDepartmentName() != null) departments.add(contact.getDepartmentName());
        }
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, new ArrayList<>(departments)));
        spinner.setEnabled(false);
        rgDepart.setOnCheckedChangeListener((group, checkedId) -> spinner.setEnabled(checkedId == R.id.rb_department));
        return view;
    }

    @OnClick(R.id.btn_done)
    void onBtnClick() {
        boolean all = rgDepart.getCheckedRadioButtonId() != R.id.rb_department || spinner.getSelectedItem() == null;
        if (listener != null) {
            listener.onUpdated(all ? "All" : spinner.getSelectedItem().toString());
        }
        dismiss();
    }

    public interface UpdateListener {
        void onUpdated(String s);
    }
}
