/*
 * Shows contacts fetched from the REST service in a list, with a header naming the department of
 * the contact at the top. onCreate wires up the list, scroll listener and search box, then starts
 * the asynchronous fetch; a successful response fills the adapter and the list field that the
 * filter dialog later receives. Typing in the search box filters the adapter by the trimmed text.
 * Picking a department in the dialog calls back onUpdated, which filters by that department with
 * the adapter's department filtering switched on briefly. The department header is hidden whenever
 * the adapter holds no items.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.ContactListAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.fragments.FilterDailogFragment;
import com.renlalix.nammanellai.model.ContactsResponse;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ContactsActivity extends BaseActivity implements OnItemClickListener, FilterDailogFragment.UpdateListener {
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.txt_dept)
    TextView txt_dept;
    @BindView(R.id.txt_sel_dept)
    TextView txt_sel_dept;
    @BindView(R.id.recyclerView)
    RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    private ContactListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last successful response body; onFilterClick does nothing while it is null or
     * empty, so the dialog cannot open before data arrives.
     */
    List<ContactsResponse> list = new ArrayList<>();

    private RecyclerView.OnScrollListener scrollListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitity_contacts);
        ButterKnife.bind(this);
        adapter = new ContactListAdapter(this);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLoadingView(progressBar);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Kept in a field so onDestroy can remove the same listener instance it added here.
        scrollListener = getScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
        call();
        getSupportActionBar().setTitle("Contacts");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters again, so clearing the box passes an empty string to the
                // adapter.
                adapter.filter(s.toString().trim());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }

    private void call() {
        // The loading state is set only while the adapter is still empty, i.e. for a first load
        // with nothing to show yet.
        if (adapter.getItemCount() == 0) {
            recyclerView.setLoading(true);
        }
        Call<List<ContactsResponse>> contactsCall = RestApi.getInstance().getService().getAllContacts();
        // enqueue runs the request in the background; Retrofit on Android delivers these callbacks
        // on the main thread, so they can touch views directly.
        contactsCall.enqueue(new retrofit2.Callback<List<ContactsResponse>>() {
            @Override
            public void onResponse(Call<List<ContactsResponse>> call, Response<List<ContactsResponse>> response) {
                recyclerView.setLoading(false);
                if (response.isSuccessful()) {
                    list = response.body();
                    adapter.addItems(list);
                    // Sets the header to the first contact's department; any exception from
                    // reading item 0, such as on an empty result, is printed and ignored so
                    // showOrHide still runs.
                    try {
                        txt_dept.setText(adapter.getItem(0).getDepartmentName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after error responses too, which leave the adapter unchanged.
                showOrHide();
            }

            @Override
            public void onFailure(Call<List<ContactsResponse>> call, Throwable t) {
                recyclerView.setLoading(false);
                // A failed call adds nothing, so the header stays visible only if the adapter
                // already held items.
                showOrHide();
            }
        });
    }


    private void showOrHide() {
        if (adapter.getItemCount() == 0) {
            txt_dept.setVisibility(View.GONE);
        } else {
            txt_dept.setVisibility(View.VISIBLE);
        }
    }


    // Keeps the department header in sync with the first visible contact.
    @NonNull
    private RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both branches do the same work, so the header changes when a drag starts and
                // when scrolling settles, not on each scrolled frame; findFirstVisibleItemPosition
                // gives RecyclerView.NO_POSITION (-1) when no row is visible, and an exception
                // from getItem is printed and ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    try {
                        int pos = linearLayoutManager.findFirstVisibleItemPosition();
                        txt_dept.setText(adapter.getItem(pos).getDepartmentName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        int pos = linearLayoutManager.findFirstVisibleItemPosition();
                        txt_dept.setText(adapter.getItem(pos).getDepartmentName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    @OnClick(R.id.filter)
    public void onFilterClick() {
        if(list == null || list.isEmpty()){
            return;
        }
        FilterDailogFragment dialogFragment = new FilterDailogFragment();
        Bundle args = new Bundle();
        // The dialog receives the full fetched list under the key "data", not the currently
        // filtered items.
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) list);
        dialogFragment.setArguments(args);
        // The department chosen in the dialog comes back through onUpdated below.
        dialogFragment.setUpdateListener(this);
        dialogFragment.show(getSupportFragmentManager(), "filter");
    }

    @Override
    public void onUpdated(String s) {
        // "All", matched in any letter case, becomes an empty string: the selected-department
        // label is hidden and the adapter is filtered with "".
        if (s.equalsIgnoreCase("All")) {
            s = "";
            txt_sel_dept.setVisibility(View.GONE);
        } else {
            txt_sel_dept.setVisibility(View.VISIBLE);
        }
        txt_sel_dept.setText(s);
        // Department filtering is enabled only briefly while this filter is applied.
        adapter.setFilterEnable(true);
        adapter.filter(s);
        // A Handler made without a looper posts to the current thread's looper, here the main one;
        // 300 ms later department filtering is switched off again.
        new Handler().postDelayed(() -> adapter.setFilterEnable(false), 300);
    }
}
