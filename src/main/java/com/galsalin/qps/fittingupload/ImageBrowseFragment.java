/*
 * Shows a set of images in a swipeable pager, with a "current/total" indicator and, when the
 * caller allows it, a button that deletes the image on screen. Its arguments arrive in the
 * fragment Bundle: a URL list, a parallel list of image ids, a starting index and a deletable
 * flag. Each deletion removes the matching entries from both lists and sets the updated lists as
 * the activity result. The activity finishes once no images remain.
 */
package com.galsalin.qps.fittingupload;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;

import java.util.ArrayList;

public class ImageBrowseFragment extends BaseFragment {

	@BindView(R.id.rl_controller)
	RelativeLayout				controllerLayout;
	@BindView(R.id.iv_back)
	ImageView			backIV;
	@BindView(R.id.tv_indicator)
	TextView			indicatorTV;
	@BindView(R.id.btn_delete)
	Button				deleteBtn;
	@BindView(R.id.vp_pager)
	ViewPager			imagePager;

	/**
	 * Image URLs shown by the pager; entries are removed in place on delete.
	 */
	private ArrayList<String> 	imageUrlList;
	private int					imageIndex;
	private boolean				imageDeletable;
	/**
	 * Ids kept index-aligned with imageUrlList; both lists always lose the same position together.
	 */
	private ArrayList<String> img_id;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getArguments();
		imageUrlList = extras.getStringArrayList("image_urls");
		img_id=extras.getStringArrayList("img_id");
		// Bundle.getInt yields 0 and getBoolean yields false when the key is missing, so without
		// arguments the first page is used and deleting is hidden.
		imageIndex = extras.getInt("image_index");
		imageDeletable = extras.getBoolean("image_deletable");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return onCreateView(inflater, container, savedInstanceState, R.layout.fragment_image_browse);
	}

	@Override
	public void initViewProperty() {
		if(imageDeletable) {
			deleteBtn.setVisibility(View.VISIBLE);
		}else {
			deleteBtn.setVisibility(View.GONE);
		}
		imagePager.setAdapter(new ImageBrowseAdapter(getActivity(), imageUrlList));
		imagePager.addOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// Pages are zero-based, so page 2 of 5 shows "3/5".
				indicatorTV.setText((arg0+1)+"/"+imageUrlList.size());
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		// The start index is applied only when it is in range; for index 2 with 5 URLs the pager
		// opens on the third image and shows "3/5". The text is set here directly because
		// onPageSelected does not supply the starting page's text.
		if(imageUrlList != null && imageIndex >=0 && imageIndex < imageUrlList.size()) {
			imagePager.setCurrentItem(imageIndex);
			indicatorTV.setText((imageIndex+1)+"/"+imageUrlList.size());
		}
	}
	


	@Override
	public void initData() {

	}

	@OnClick({R.id.iv_back, R.id.btn_delete})
	public void viewClick(View v) {
		switch(v.getId()) {
		
		case R.id.iv_back:
			getActivity().finish();
			break;
		case R.id.btn_delete:
			deleteCurrentImage();
			break;
		}
	}

	private void deleteCurrentImage() {
		int current = imagePager.getCurrentItem();
		// Indicator example: on page 0 of 3 the text becomes "1/2", since the same position now
		// holds the next image. When the last page is deleted, this branch is skipped.
		int total = imageUrlList.size();
		if(current != total-1) {
			indicatorTV.setText((current+1)+"/"+(total-1));
		}
		// The same index is removed from both lists so later deletions and the result still pair
		// each URL with its id.
		imageUrlList.remove(current);
		img_id.remove(current);
		imagePager.getAdapter().notifyDataSetChanged();
		Intent intent=new Intent();
		intent.putStringArrayListExtra("image_urls",imageUrlList);
		intent.putStringArrayListExtra("img_id",img_id);
		// The result is replaced after every deletion, so whatever way the activity later closes,
		// the caller receives the lists as they stand.
		getActivity().setResult(AppCompatActivity.RESULT_OK,intent);
		if(imageUrlList.size() == 0) {
			getActivity().finish();
		}
	}
	

}
