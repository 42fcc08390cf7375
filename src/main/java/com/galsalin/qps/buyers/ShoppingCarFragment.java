/*
 * Shows the shopping cart as expandable groups of items loaded through ShoppingCarPresenter.
 * rlBottom holds one of two bottom bars at a time: a checkout bar with select-all, total and
 * checkout button, or an edit bar with select-all, delete and add-star. Checkout selection uses
 * the integer is_checked flag and is reported to the server through changeStatus. Edit selection
 * uses the separate is_checked2 flag and stays local until delete or add-star sends the chosen
 * ids. Presenter results arrive in getList, deleteProduct, addStar and changeNum, and most of them
 * trigger a reload. getList stores the model, refreshes the adapter, expands every group and
 * recomputes the total and count.
 */
package com.galsalin.qps.buyers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.ShoppingCarAdapter;
import com.galsalin.qps.buyers.model.DeleteModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel.BodyBean.DataBean;
import com.galsalin.qps.buyers.model.ShoppingCarListModel.BodyBean.DataBean.ListBean;
import com.galsalin.qps.buyers.presenter.ShoppingCarPresenter;
import com.galsalin.qps.buyers.view.ShoppingCarView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment implements ShoppingCarView, ShoppingCarAdapter.CheckInterface, ShoppingCarAdapter.ModifyCountInterface {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.lv_list)
    ExpandableListView lvList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Total of checked items in hundredths, recomputed from scratch by setPrice.
     */
    float price;
    ShoppingCarAdapter adapter;
    /**
     * 1 while the checkout bar is shown, 2 while the edit bar is shown; toggled by the title's
     * right button and reset to 1 after delete or add-star.
     */
    int type = 1;
    ShoppingCarPresenter presenter;
    CheckBox allCheckBox;
    Button btn_commit;
    TextView tv_all_price;
    View v_commit;
    View v_edit;
    CheckBox cb_all;
    TextView tv_delete, tv_add_star;
    /**
     * Latest cart; null until the first getList, which is why every click handler returns early on
     * null.
     */
    ShoppingCarListModel model;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    public ShoppingCarFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_shopping_car);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("购物车");
        titleLayout.setRight1Style(0, "编辑");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // cb_all only has a click listener, so setChecked here fires nothing and leaves
                // the items' is_checked2 flags as they were.
                if (type == 1) {
                    type = 2;
                    titleLayout.setRight1Style(0, "完成");
                    rlBottom.removeAllViews();
                    rlBottom.addView(v_edit);
                    adapter.setEdit(true);
                    cb_all.setChecked(false);
                } else {
                    type = 1;
                    titleLayout.setRight1Style(0, "编辑");
                    rlBottom.removeAllViews();
                    rlBottom.addView(v_commit);
                    adapter.setEdit(false);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        presenter = new ShoppingCarPresenter();
        // Attached before initData calls getList, so its results reach this fragment's callbacks.
        presenter.attachView(this);

        adapter = new ShoppingCarAdapter(getActivity());
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        lvList.setAdapter(adapter);
        // No expand arrow is shown because getList expands every group.
        lvList.setGroupIndicator(null);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Spinner end offset of 24dp converted to pixels for this screen.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getList();
            }
        });


        //底部
        //购物车合计按钮
        v_commit = LayoutInflater.from(getActivity()).inflate(R.layout.shop_car__bottom_commit, rlBottom, false);
        // v_commit was inflated with rlBottom only for layout params, not attached, so it can be
        // swapped in and out with removeAllViews and addView; it is first added at the end of this
        // method.
        allCheckBox = (CheckBox) v_commit.findViewById(R.id.cb_all);
        btn_commit = (Button) v_commit.findViewById(R.id.btn_commit);
        tv_all_price = (TextView) v_commit.findViewById(R.id.tv_all_price);

        // Sets is_checked on every group and child to the box's new state. It collects every child
        // id whatever its prior state, updates count and total locally, and sends one changeStatus
        // for all ids.
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                List<Integer> id = new ArrayList<>();
                if (((CheckBox) v).isChecked()) {
                    for (DataBean groupList : model.getBody().getData()) {
                        groupList.setIs_checked(1);
                        for (ListBean childList : groupList.getList()) {
                            childList.setIs_checked(1);
                            id.add(childList.getAccessories_id());
                        }
                    }
                } else {
                    for (DataBean groupList : model.getBody().getData()) {
                        groupList.setIs_checked(0);
                        for (ListBean childList : groupList.getList()) {
                            childList.setIs_checked(0);
                            id.add(childList.getAccessories_id());
                        }
                    }
                }
                setCartNum();
                setPrice();
                // The server reply is not used: the changeStatus callback below is empty.
                presenter.changeStatus(((CheckBox) v).isChecked() ? 1 : 0, id);
                adapter.setModel(model);
            }
        });


        //购物车结算按钮
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null || model.getBody().getData().size() == 0) {   //判断购物车是否有商品
                    showToast("购物车为空！");
                } else {        //跳转到订单界面
                    ArrayList<String> param = new ArrayList<>();
                    for (DataBean data : model.getBody().getData()) {
                        for (ListBean child : data.getList()) {
                            if (child.getIs_checked() == 1) {
                                // Each checked child becomes "accessoriesId_num", e.g. id 37 with
                                // quantity 2 gives "37_2".
                                param.add(child.getAccessories_id() + "_" + child.getNum());
                            }
                        }
                    }
                    if (param.isEmpty()) {
                        showToast("请选择商品！");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("param", param);
                    bundle.putBoolean("isSingle", false);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ConfirmOrderFragment.class, bundle);
                }
            }
        });

        //编辑模式底部控制
        v_edit = LayoutInflater.from(getActivity()).inflate(R.layout.shop_car__bottom_edit, rlBottom, false);
        cb_all = (CheckBox) v_edit.findViewById(R.id.cb_all);
        tv_delete = (TextView) v_edit.findViewById(R.id.tv_delete);
        tv_add_star = (TextView) v_edit.findViewById(R.id.tv_add_star);
        // Edit-mode select-all only sets is_checked2 on groups and children; nothing is sent to
        // the server.
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                if (((CheckBox) v).isChecked()) {
                    for (DataBean groupList : model.getBody().getData()) {
                        groupList.setIs_checked2(((CheckBox) v).isChecked());
                        for (ListBean childList : groupList.getList()) {
                            childList.setIs_checked2(((CheckBox) v).isChecked());
                        }
                    }
                } else {
                    for (DataBean groupList : model.getBody().getData()) {
                        groupList.setIs_checked2(false);
                        for (ListBean childList : groupList.getList()) {
                            childList.setIs_checked2(false);
                        }
                    }
                }
                adapter.setModel(model);
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // Ids of children marked in edit mode, sent as one delete request.
                List<Integer> list = new ArrayList<>();
                for (DataBean dataBean : model.getBody().getData()) {
                    for (ListBean listBean : dataBean.getList()) {
                        if (listBean.is_checked2()) {
                            list.add(listBean.getAccessories_id());
                        }
                    }
                }
                presenter.delete(list);
            }
        });
        tv_add_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                List<Integer> list = new ArrayList<>();
                for (DataBean dataBean : model.getBody().getData()) {
                    for (ListBean listBean : dataBean.getList()) {
                        if (listBean.is_checked2()) {
                            list.add(listBean.getAccessories_id());
                        }
                    }
                }
                presenter.addStar(list);
            }
        });
        rlBottom.addView(v_commit);
    }

    @Override
    public void initData() {
        presenter.getList();
    }

    @Override
    public void getList(ShoppingCarListModel model) {
        // Stops the spinner whether the load came from a swipe or another caller.
        refreshLayout.setRefreshing(false);

        this.model = model;
        adapter.setModel(model);
        // Expands every group so children are visible without an indicator.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            lvList.expandGroup(i);

        setPrice();
        setCartNum();
    }

    @Override
    public void changeStatus(BaseModel model) {

    }

    @Override
    public void changeNum(BaseModel model) {
        // After a quantity change the whole cart is reloaded, so prices and counts come from the
        // server.
        presenter.getList();
    }

    @Override
    public void deleteProduct(DeleteModel model) {
        showToast(model.getBody());
        // Same reset to checkout mode as the title button's else branch, then a reload to drop
        // deleted items.
        type = 1;
        titleLayout.setRight1Style(0, "编辑");
        rlBottom.removeAllViews();
        rlBottom.addView(v_commit);
        adapter.setEdit(false);
        presenter.getList();
    }

    @Override
    public void addStar(DeleteModel model) {
        showToast(model.getBody());
        // Mirrors deleteProduct: back to checkout mode and reload.
        type = 1;
        titleLayout.setRight1Style(0, "编辑");
        rlBottom.removeAllViews();
        rlBottom.addView(v_commit);
        adapter.setEdit(false);
        presenter.getList();
    }

    /**
     * 计算价格
     */
    public void setPrice() {
        // Sums price times num over checked children, in hundredths. For example, 1999×1 plus
        // 500×3 gives 3499, shown as "34.99"; the model must already be loaded.
        price = 0.0f;
        for (DataBean dataBean : model.getBody().getData()) {
            for (ListBean bean : dataBean.getList()) {
                if (bean.getIs_checked() == 1) {
                    price += bean.getPrice() * bean.getNum();
                }
            }
        }
        tv_all_price.setText("合计：¥" + price / 100F);
    }

    /**
     * 计算商品数量
     */
    private void setCartNum() {
        // Counts quantities, not lines: two checked items with num 2 and 3 show "去结算(5)".
        int count = 0;
        for (DataBean dataBean : model.getBody().getData()) {
            for (ListBean bean : dataBean.getList()) {
                if (bean.getIs_checked() == 1) {
                    count += bean.getNum();
                }
            }
        }
        btn_commit.setText("去结算(" + count + ")");
        // Select-all is ticked only if no group has is_checked 0; children are not examined, and
        // an empty cart leaves it ticked.
        boolean is_all = true;
        for (DataBean dataBean : model.getBody().getData()) {
            if (dataBean.getIs_checked() == 0) {
                is_all = false;
            }
        }
        allCheckBox.setChecked(is_all);
    }

    private void clearCart() {

    }

    @Override
    public void checked(final ShoppingCarListModel model, final List<Integer> id, final boolean is_check) {
        // Adapter callback after a toggle: keep its model, report the new state for the given ids,
        // then recompute the total and count.
        this.model = model;
        presenter.changeStatus(is_check ? 1 : 0, id);
        setPrice();
        setCartNum();
    }

    @Override
    public void checked2(final ShoppingCarListModel model) {
        this.model = model;
        // Edit-mode select-all is ticked only if every group has is_checked2 set.
        boolean is_all = true;
        for (DataBean dataBean : model.getBody().getData()) {
            if (!dataBean.is_checked2()) {
                is_all = false;
            }
        }
        cb_all.setChecked(is_all);
    }

    @Override
    public void changeNum(int id, String type) {
        // changeNum sends a null quantity, while setNum below sends an explicit one; type is
        // passed through unchanged.
        presenter.changeNum(type, id, null);
    }

    @Override
    public void setNum(int id, String type, int num) {
        presenter.changeNum(type, id, num);
    }
}
