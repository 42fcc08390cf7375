/*
 * Shows a shop's newest item: it reads a shop id from the fragment arguments, asks a
 * ShopDetailPresenter for a list with that id, and puts the first returned entry's title and image
 * into two views. The presenter is created and attached in initViewProperty and is then used by
 * initData, so initViewProperty must run before initData. Of the ShopDetailView callbacks, only
 * refreshListSuccess has a body.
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
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.supply.presenter.ShopDetailPresenter;
import com.galsalin.qps.supply.view.ShopDetailView;

public class ShopNewFragment extends BaseFragment implements ShopDetailView {

    ShopDetailPresenter presenter;
    int id;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle that holds an int under "id". If
        // that key is missing, getInt returns 0 and the request uses shop id 0.
        id = getArguments().getInt("id");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_shop_new);
    }

    @Override
    public void initViewProperty() {
        presenter = new ShopDetailPresenter();
        // The presenter is attached to this fragment as its ShopDetailView, so its results can
        // come back through the callbacks below.
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // This depends on the presenter set in initViewProperty. Only the page number, the
        // "newest" string and the shop id are given; the other five arguments are null.
        presenter.getList(1, "newest", id, null, null, null, null, null);
    }

    //////////////////////////////////////////////////// implements //////////////////////////////////////////////////////////////

    @Override
    public void getDetail(BusinessmenDetailModel businessmenDetailModel) {
    }

    @Override
    public void addFavorite() {

    }

    @Override
    public void deleteFavorite() {

    }

    @Override
    public void refreshListSuccess(FittingListModel fittingListModel) {
        // A null model or an empty list leaves the title and image as they were. If the list has
        // three entries, only entry 0 is shown.
        if (fittingListModel!=null && fittingListModel.getBody().getList().size()>0) {
            tvTitle.setText(fittingListModel.getBody().getList().get(0).getTitle());
            // The image for the same first entry is loaded into ivImg. The Activity is the Glide
            // context here.
            Glide.with(getActivity()).load(fittingListModel.getBody().getList().get(0).getImage()).into(ivImg);
        }
    }

    @Override
    public void refreshListError(FittingListModel fittingListModel) {

    }

    @Override
    public void loadMoreSuccess(FittingListModel fittingListModel) {

    }

    @Override
    public void loadMoreError(FittingListModel fittingListModel) {

    }

    @Override
    public void getBrandSuccess(GetBrandModel getBrandModel) {

    }

    @Override
    public void getSeriesSuccess(GetSeriesModel getSeriesModel) {

    }
}
