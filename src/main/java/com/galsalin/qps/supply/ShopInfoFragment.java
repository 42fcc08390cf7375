/*
 * Shows a shop's first archive entry as a title and a thumbnail. onCreate reads the int shop id
 * from the arguments, initViewProperty creates and attaches a BusinessmenDetailPresenter, and
 * initData asks it for the detail, which arrives in getDetail. The other view callbacks do nothing
 * here.
 */
package com.galsalin.qps.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.presenter.BusinessmenDetailPresenter;
import com.galsalin.qps.supply.view.BusinessmenDetailView;
import com.galsalin.qps.transport.model.TransportListModel;

public class ShopInfoFragment extends BaseFragment implements BusinessmenDetailView{

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id comes from the bundle that ShopDetailFragment.refresh sets on this page.
        id=getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState,R.layout.fragment_shop_info);
    }

    @Override
    public void initViewProperty() {
        // initData uses the presenter, so it has to exist by then.
        presenter=new BusinessmenDetailPresenter();
        presenter.attachView(this);
    }
    BusinessmenDetailPresenter presenter;

    @Override
    public void initData() {

        presenter.getDetail(id);
    }

    @Override
    public void getDetail(BusinessmenDetailModel model) {
        if(model!=null){
            // Only the first archive is shown; a null model or an empty archive list leaves the
            // views unchanged.
            if(model.getBody().getArchives().size()>0){
                tvTitle.setText(model.getBody().getArchives().get(0).getTitle());
                Glide.with(getActivity()).load(model.getBody().getArchives().get(0).getThumb()).into(ivImg);
            }
        }

    }

    @Override
    public void addFavorite() {

    }

    @Override
    public void deleteFavorite() {

    }

    @Override
    public void getList(TransportListModel model) {

    }

    @Override
    public void getShareCarContent(HtmlShareModel model) {

    }
}
