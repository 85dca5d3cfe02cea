/*
 * Full-screen pager for a list of image URLs passed in the "data" extra, with one page per URL
 * loaded through Glide. onCreate sets up a translucent toolbar with a back arrow and attaches the
 * adapter. It shows the title from the "title" extra, defaulting to "Attachments", and for more
 * than one image adds a page counter that the page listener keeps current. It then jumps to
 * IMAGE_POSITION, and the pager's lock state is restored from a saved bundle when one exists.
 */
package uk.co.senab.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {

	private static final String ISLOCKED_ARG = "isLocked";

	private ViewPager mViewPager;   // actually a HackyViewPager from the layout

	public Toolbar toolbar;
	ImageView nav_logo;
	TextView nav_title;

    private List<String> imageUrls = new ArrayList<>();
    String s;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager);
		// The cast requires the layout's view_pager to be a HackyViewPager, and the lock restore
		// below depends on that as well.
		mViewPager= (HackyViewPager) findViewById(R.id.view_pager);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setBackgroundColor(Color.parseColor("#aa000000")); // black with ~67% opacity (AA)
		setSupportActionBar(toolbar);

		imageUrls = getIntent().getStringArrayListExtra("data");
        // A missing extra leaves an empty list, so the adapter count is 0 and no page is created.
        if (imageUrls == null) { imageUrls = new ArrayList<>(); }

        nav_logo = toolbar.findViewById(R.id.actionbar_logo);
        nav_logo.setVisibility(View.GONE);
        nav_title = toolbar.findViewById(R.id.actionbar_title);
        nav_title.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon( R.drawable.ic_arrow_back);
        nav_title.setTextColor(Color.WHITE);

		mViewPager.setAdapter(new ImagePagerAdapter());


        String title = getIntent().getStringExtra("title");
        if (title == null) { title = "Attachments"; }

        // The counter is 1-based: three URLs under the default title show "Attachments (3 pages,
        // 1/3)" as "Attachments (1/3)", while a single image shows just the title.
        if (imageUrls.size() > 1) {
            nav_title.setText(String.format("%s (%d/%d)", title, 1, mViewPager.getAdapter().getCount()));
        } else {
            nav_title.setText(title);
        }

        if (savedInstanceState != null) {
			boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false);
			((HackyViewPager) mViewPager).setLocked(isLocked);
		}

        final String finalTitle = title;
		// Each selected page rewrites the counter with position + 1, so position 2 of 3 shows
		// "(3/3)". With one image the plain title is kept.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			@Override
			public void onPageSelected(int position) {
			    if (imageUrls.size() > 1) {
                    nav_title.setText(String.format("%s (%d/%d)", finalTitle, position + 1, mViewPager.getAdapter().getCount()));
                }
			}
			@Override
			public void onPageScrollStateChanged(int state) { }
		});

		// A missing IMAGE_POSITION opens the first page.
		mViewPager.setCurrentItem(getIntent().getIntExtra("IMAGE_POSITION",0));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's back arrow arrives as android.R.id.home and closes the viewer.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page is inflated fresh. Glide fits the image inside the view, caches the source
			// data on disk and shows placeholder_bg if loading fails.
			final View root = LayoutInflater.from(ViewPagerActivity.this).inflate(R.layout.item_pager_image, container, false);
			ImageView image = root.findViewById(R.id.image);

            String url =  imageUrls.get(position);
			Glide.with(root.getContext()).load(url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.placeholder_bg)
                    .dontAnimate()
                    .into(image);

			// The root view itself is the page key, which is why isViewFromObject compares by
			// identity and destroyItem removes that same view.
			container.addView(root, 0);
			return root;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			container.removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public void stopPlayback() { }
	}
}
