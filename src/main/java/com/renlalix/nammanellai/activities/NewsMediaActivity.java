/*
 * Merges two feeds into one list: CMS news items from the app's REST service, and posts from a
 * Facebook page read through the Graph API. Both requests start together. Each branch calls show
 * once it ends, whether it succeeded or failed, and show rebuilds the list from what has arrived
 * so far, always with news before posts. The Graph branch first trades the app credentials for an
 * access token, then asks for the page feed with that token.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.News;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.NewsMediaAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.facebookpage.FacebookApi;
import com.renlalix.nammanellai.facebookpage.FacebookPageResponse;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * News & media: the CMS news, then the posts of the district's Facebook page. The page and the
 * app's Graph credentials are settings.
 */
public class NewsMediaActivity extends BaseActivity {
    /**
     * The page and the credentials come from system properties, and the defaults apply when a
     * property is not set.
     */
    private static final String PAGE_ID = System.getProperty("facebook.page.id", "100200300");
    private static final String CLIENT_ID = System.getProperty("facebook.client.id", "nammanellai");
    private static final String CLIENT_SECRET = System.getProperty("facebook.client.secret", "nammanellai");

    RecyclerViewEmptySupport rv_poi;
    NewsMediaAdapter adapter;
    /**
     * The callbacks fill these and show reads them. They are kept apart so the merge order does
     * not depend on which reply comes first.
     */
    private final List<Object> news = new ArrayList<>();
    private final List<Object> posts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new NewsMediaAdapter(this);
        rv_poi = findViewById(R.id.rv_amenities);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_poi.setEmptyView(findViewById(R.id.emptyView));
        rv_poi.setLoadingView(findViewById(R.id.progressBar));
        rv_poi.setAdapter(adapter);
        getSupportActionBar().setTitle("News & Media");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loading is turned on once here and turned off by the first call to show, so the list can
        // appear with one feed before the other arrives.
        rv_poi.setLoading(true);
        loadNews();
        loadPosts();
    }

    private void loadNews() {
        RestApi.getInstance().getService().getNews(CMSApi.BASE_URL + "/CMSMobile.asmx/getNews?appid=30036").enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                // An error status or an empty body adds nothing, but show still runs so the screen
                // leaves its loading state.
                if (response.isSuccessful() && response.body() != null) news.addAll(response.body());
                show();
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                show();
            }
        });
    }

    private void loadPosts() {
        FacebookApi.FBService graph = new FacebookApi().getFbService();
        // The client-credentials grant returns the token in a map under access_token. It is used
        // at once and never stored, so each creation of the screen asks for a new one.
        graph.getAccessToken(CLIENT_ID, CLIENT_SECRET, "client_credentials", new retrofit.Callback<Map<String, String>>() {
            @Override
            public void success(Map<String, String> token, retrofit.client.Response response) {
                // The fields parameter names which post fields the feed returns, and any field not
                // listed is absent from each post.
                graph.getFeed(PAGE_ID, token.get("access_token"), "message,title,description,updated_time,type,url,media,subattachments",
                        new retrofit.Callback<FacebookPageResponse>() {
                            @Override
                            public void success(FacebookPageResponse feed, retrofit.client.Response response) {
                                posts.addAll(feed.getData());
                                show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                show();
                            }
                        });
            }

            @Override
            public void failure(RetrofitError error) {
                show();
            }
        });
    }

    private void show() {
        // Each call builds a fresh list from both feeds, news first and then posts.
        List<Object> items = new ArrayList<>(news);
        items.addAll(posts);
        rv_poi.setLoading(false);
        adapter.addItems(items);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
