/*
 * Lists complaints for the profile saved under "profile", fetched through Retrofit and shown
 * newest first, with text search and a status filter. onCreate reads the profile, onViewCreated
 * binds the views, and onActivityCreated sets up the list and adapter before call() fetches. The
 * response is sorted, copied into originalList and, when the "filter" argument names a status,
 * narrowed before reaching the adapter. The filter dialog later re-filters originalList, sharing
 * the chosen index through mSelectedPositionSortBy, while search text goes to the adapter's own
 * filter. Opening an item starts the details screen, and a RESULT_OK return fetches the list
 * again.
 */
package com.renlalix.nammanellai.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.activities.ComplaintDetailsActivity;
import com.renlalix.nammanellai.adapter.ComplaintsListAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.ComplaintsListBean;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintsListFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.recyclerView)
    RecyclerViewEmptySupport recyclerView;

    /**
     * Full sorted server list; the filter dialog always filters from this, not from what the
     * adapter currently shows.
     */
    private List<ComplaintsListBean> originalList = new ArrayList<>();
    private ComplaintsListAdapter adapter;
    private SearchView.OnQueryTextListener queryTextListener;
    private SearchView searchView;

    /**
     * Read once in onCreate; call() takes the account id for the request from it.
     */
    private LoginResponse details;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Call<List<ComplaintsListBean>> call;

    public ComplaintsListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        details = SettingsPreferences.getObject(getActivity(), "profile", LoginResponse.class);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the three @BindView fields; onActivityCreated runs after this and relies on them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new ComplaintsListAdapter(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLoadingView(progressBar);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Fetched only once the adapter and list view are set up, since the callback writes into
        // them.
        call();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (call != null) {
            call.cancel();
        }

    }

    private void call() {

        // Without arguments there is no filter or pinned flag to go by, so the host activity is
        // finished.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }

        // A pinned view fetches nothing; a missing key reads as false, so the list is fetched.
        if (!getArguments().getBoolean("pinned_view")) {
            // The offline notice shows only while the list is empty, and the request below is
            // still sent; Retry dismisses it and runs call() again, which sends another request.
            if (!Helper.isNetworkAvailable(getActivity()) && adapter.getItemCount() == 0) {
                final Snackbar snackbar = Snackbar.make(recyclerView,
                        "No internet connection. Please try again", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                        call();
                    }
                });
                snackbar.show();
            }

            recyclerView.setLoading(true);
            // Concatenation with "" turns the numeric account id into the path string.
            String profileId = "" + details.getUserAccountID();

            call = RestApi.getInstance().getService().getMyComplaint(profileId);
            call.enqueue(new Callback<List<ComplaintsListBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintsListBean>> call, Response<List<ComplaintsListBean>> response) {
                    recyclerView.setLoading(false);
                    // An unsuccessful response only hides the loading state and leaves the list as
                    // it was.
                    if (response.isSuccessful()) {

                        List<ComplaintsListBean> list = response.body();
                        Log.i("ComplaintList", "list:" + list.size());
                        sortByDate(list);

                        // The copy is taken after sortByDate, so the dialog filters the date
                        // order too.
                        originalList = new ArrayList<>(list);

                        // Filter names map to the dialog indices, for example "closed" gives 2,
                        // which keeps only complaints whose status equals "Closed" ignoring case;
                        // any other value leaves the list unfiltered.
                        if("Pending".equalsIgnoreCase(getArguments().getString("filter"))) {
                            mSelectedPositionSortBy = 1;
                            list = applyFilter(mSelectedPositionSortBy, list);
                        }  else  if("Closed".equalsIgnoreCase(getArguments().getString("filter"))) {
                            mSelectedPositionSortBy = 2;
                            list = applyFilter(mSelectedPositionSortBy, list);
                        }  else  if("Reopen".equalsIgnoreCase(getArguments().getString("filter"))) {
                            mSelectedPositionSortBy = 3;
                            list = applyFilter(mSelectedPositionSortBy, list);
                        }

                        // applyFilter already hands its result to the adapter; this passes the
                        // same list again, or the full sorted list when no status matched.
                        adapter.addItems(list);
                    }
                }

                @Override
                public void onFailure(Call<List<ComplaintsListBean>> call, Throwable t) {
                    // A failed or cancelled request only hides the loading state; no message is
                    // shown.
                    recyclerView.setLoading(false);
                }
            });
        }
    }

    /**
     * Newest first by numeric ComplaintDateTime. For example, t1=200 and t2=100 give d1=-100,
     * which returns -1, so t1 comes first. A value that does not parse counts as 0, so such
     * complaints come last.
     */
    private void sortByDate(List<ComplaintsListBean> list) {
        Collections.sort(list, new Comparator<ComplaintsListBean>() {
            @Override
            public int compare(ComplaintsListBean t1, ComplaintsListBean t2) {
                long d1, time1 = 0, time2 = 0;

                try {
                    time1 = Long.valueOf(t1.getComplaintDateTime());
                } catch (Exception e) {
                }
                try {
                    time2 = Long.valueOf(t2.getComplaintDateTime());
                } catch (Exception e) {
                }
                // Only the sign of the long difference is returned, so a large gap between times
                // is never truncated to an int.
                d1 = time2 - time1;

                if (d1 < 0) {
                    return -1;
                } else if (d1 > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        // The bean goes to the details screen with this tab's title; onActivityResult reacts to
        // any request code that returns RESULT_OK.
        Intent i = new Intent(getActivity(), ComplaintDetailsActivity.class);
        i.putExtra("data", (ComplaintsListBean) item);
        i.putExtra("title", getArguments().getString("title"));
        startActivityForResult(i, 100);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.complaint_list, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Collapsing the search item passes empty text to the adapter filter so the search no
        // longer narrows the list.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true; // Return true to expand action view
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        search("");
                        return true;  // Return true to collapse action view
                    }
                });
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Without a SearchView action view no query listener is set and search does nothing.
        if (null != searchView) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

            queryTextListener = new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    // Filtering happens on every change of text; submit only logs.
                    search(newText);

                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);
                    return true;
                }

            };
            searchView.setOnQueryTextListener(queryTextListener);
            searchView.setQueryHint(getResources().getString(R.string.search_complaints_hint));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void search(String newText) {
        adapter.filter(newText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item opens the dialog; every item, including that one, still goes to the base
        // handler.
        if (item.getItemId() == R.id.menu_filter) {
            showSortingDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Index into options, shared by the response handler and the dialog, and preselected when the
     * dialog opens.
     */
    int mSelectedPositionSortBy = 0;

    /**
     * Order must match the indices in applyFilter: 0 All, 1 Pending, 2 Closed, 3 Reopen.
     */
    private String [] options = new String[] {"All", "Pending", "Closed", "Reopen"};

    private void showSortingDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Filter By");
        // Picking an entry filters at once, because applyFilter updates the adapter, then after
        // 100 ms dismisses the dialog and shows the count, such as "3 Record(s) found."
        alertDialog.setSingleChoiceItems(options, mSelectedPositionSortBy, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialogInterface, final int i) {
                mSelectedPositionSortBy = i;

                final List<ComplaintsListBean> list = applyFilter(i, originalList);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogInterface.dismiss();
                        Snackbar.make(recyclerView,list.size() + " Record(s) found.", Snackbar.LENGTH_SHORT).show();
                    }
                }, 100);
            }
        });

        final AlertDialog alert = alertDialog.create();

        alert.show();
    }

    /**
     * Builds a new list by case-insensitive status match, keeping everything for index 0 and
     * nothing for an index above 3, and also pushes the result into the adapter. For example,
     * index 1 over statuses Pending, Closed and pending keeps two items.
     */
    @NonNull
    private List<ComplaintsListBean> applyFilter(int i, List<ComplaintsListBean> complaintsGroupList) {
        final List<ComplaintsListBean> list = new ArrayList<>();
        for(ComplaintsListBean data: complaintsGroupList) {
            if(i == 1 && data.getComplaintStatus().equalsIgnoreCase("Pending")) {
                list.add(data);
            } else if(i == 2 && data.getComplaintStatus().equalsIgnoreCase("Closed")) {
                list.add(data);
            } else if(i == 3 && data.getComplaintStatus().equalsIgnoreCase("Reopen")) {
                list.add(data);
            }  else if(i == 0) {
                list.add(data);
            }
        }
        adapter.addItems(list);
        return  list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list is fetched again when the details screen reports success.
        if(Activity.RESULT_OK == resultCode){
            call();
        }
    }
}
