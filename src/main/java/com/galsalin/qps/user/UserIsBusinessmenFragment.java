/*
 * Shows the logged-in user's merchant profile as a read-only screen, filled entirely from the
 * cached account body held by MyApplication. initViewProperty sets up the four-column image grid,
 * picks the status text and whether the title bar offers an edit button, and joins list fields
 * into text. The title bar's right button opens BusinessmenInfoFragment for editing. Tapping the
 * storefront image or a gallery item opens ImageBrowseFragment with a URL list, a start index and
 * deletion turned off. Baidu statistics are told when the screen resumes and pauses.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.BusinessmenInfoFragment;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.ImgAdapter;
import com.galsalin.qps.view.FullyGridLayoutManager;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class UserIsBusinessmenFragment extends BaseFragment implements OnRecyclerViewItemClickListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rv_more_img)
    RecyclerView rvMoreImg;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Company image URLs in display order; the same list is handed to the adapter and to the image
     * browser, so an adapter position indexes straight into it.
     */
    ArrayList<String> imgs;
    ImgAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_is_businessmen);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(getActivity());
    }

    @Override
    public void initViewProperty() {
        imgs = new ArrayList<>();
        // The fragment is passed as the item click listener, so gallery taps arrive in
        // onItemClick.
        adapter = new ImgAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4);
        rvMoreImg.setLayoutManager(manager);
        rvMoreImg.setAdapter(adapter);
        // Precondition: MyApplication.getUserInfo() and its body must already be loaded, since
        // every field below is read from it without a check.
        AccountModel.BodyBean body = MyApplication.getUserInfo().getBody();
        titleLayout.setTitleText("我是商家");
        // Status 0 (awaiting review) and 3 (review failed) also show the edit button; 1 (reviewed)
        // and 2 (details still to fill in) show only the status text; any other value leaves the
        // status view as the layout set it.
        if (body.getCheked_status() == 0) {
            titleLayout.setRight1Style(0, "编辑");
            tv_status.setText("等待审核");
        } else if (body.getCheked_status() == 1) {
            tv_status.setText("已审核");
        } else if (body.getCheked_status() == 2) {
            tv_status.setText("待填写商家资料");
        } else if (body.getCheked_status() == 3) {
            titleLayout.setRight1Style(0, "编辑");
            tv_status.setText("审核不通过");
        }
        for (int i = 0; i < body.getCompany_image().size(); i++) {
            imgs.add(body.getCompany_image().get(i).getImage());
        }
        adapter.setImgs(imgs);
        tvName.setText(body.getCampany_name());
        // Phones are joined with a comma after each one and the last comma is then cut, e.g.
        // ["123","456"] gives "123,456," and then "123,456"; an empty list leaves the buffer empty
        // and skips the cut.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < body.getContact_phone().size(); i++) {
            sb.append(body.getContact_phone().get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        tvPhone.setText(sb);
        tvType.setText(body.getUser_role_name());
        tvQq.setText(body.getQq());

        // The three area names and the street address are joined with no separator.
        tvAddress.setText(body.getSupplier_area_id_name() + body.getSupplier_area_id2_name() + body.getSupplier_area_id3_name() + body.getSupplier_address());
        tvFax.setText(body.getFax());
        // Shown as start time, a hyphen, then end time.
        tvTime.setText(body.getBusiness_start_time() + "-" + body.getBusiness_end_time());
        // Brand names are joined the same way as the phones: comma after each, trailing comma
        // removed only when something was added.
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < body.getManage_brand().size(); i++) {
            sb1.append(body.getManage_brand().get(i).getBrand_name());
            sb1.append(",");
        }
        if (sb1.length() > 0) {
            sb1.delete(sb1.length() - 1, sb1.length());
        }
        tvBrand.setText(sb1);
        tvEmail.setText(body.getEmail());
        tvIntro.setText(body.getCampany_intro());
        Glide.with(getActivity()).load(body.getSupplier_image().getImage()).into(ivFacade);
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                Bundle bundle = new Bundle();
                // modify=true is passed to BusinessmenInfoFragment, which is opened in the shared
                // host activity.
                bundle.putBoolean("modify", true);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenInfoFragment.class, bundle);
            }

            @Override
            public void onClickRight2() {

            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_facade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_facade:
                // The browser opens only when the storefront URL is non-empty; the URL is read
                // again from the cached user info, not from the view.
                if (!TextUtils.isEmpty(MyApplication.getUserInfo().getBody().getSupplier_image().getImage())) {
                    Bundle args = new Bundle();
                    // One-item list, so the browser starts at index 0 with deletion disabled.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(MyApplication.getUserInfo().getBody().getSupplier_image().getImage());
                    args.putStringArrayList("image_urls", list);
                    args.putInt("image_index", 0);
                    args.putBoolean("image_deletable", false);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        // The whole gallery list goes to the browser with the tapped position as the start index.
        args.putStringArrayList("image_urls", imgs);
        args.putInt("image_index", position);
        args.putBoolean("image_deletable", false);//是否可以删除
        SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
    }
}
