/*
 * Collects a buying request and submits it: a type from radio buttons, a title, a brand, a
 * validity from a picker and a description. initViewProperty attaches the presenter and builds the
 * radio listener and the picker that fill type and effective. The commit tap checks each field in
 * order and stops with a toast at the first one missing. The publish callback then hides progress,
 * sets RESULT_OK and closes the activity.
 */
package com.galsalin.qps.transport;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.transport.presenter.BuyingPublishPresenter;
import com.galsalin.qps.transport.view.BuyingPublishView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class BuyingPublishFragment extends BaseFragment implements BuyingPublishView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;

    /**
     * Validity picker over effectives; built once in initViewProperty and opened by the ll_date
     * tap.
     */
    private OptionsPickerView pvOptions2;

    BuyingPublishPresenter presenter;

    /**
     * 1 or 2 from the radio group; 0 means nothing picked yet, and commit refuses it.
     */
    int type;
    /**
     * title, brand and intro are copied from the inputs only during a commit, and only after their
     * own check passes.
     */
    String title;
    /**
     * Picker index plus one, so 1 to 4, not a day count; 0 means no choice confirmed yet.
     */
    int effective;
    String brand;
    String intro;

    /**
     * Picker labels; their index order decides the value stored in effective.
     */
    private ArrayList<String> effectives;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buying_publish);
    }

    @Override
    public void initViewProperty() {
        presenter = new BuyingPublishPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("发布求购");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A checked id other than these two leaves type unchanged.
                if (checkedId == R.id.rb_type1) {
                    type = 1;
                } else if (checkedId == R.id.rb_type2) {
                    type = 2;
                }
            }
        });

        effectives = new ArrayList<>();
        effectives.add("1天");
        effectives.add("3天");
        effectives.add("7天");
        effectives.add("15天");

        // Text sizes are the dimension in pixels divided by the density, truncated to int. For example,
        // 150 px at density 2.75 gives 150 / 2.75, truncated to 54. setSelectOptions(1, 1, 1) only pre-scrolls to
        // "3天"; effective stays 0 until the user confirms.
        pvOptions2 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Trace: confirming the third entry gives options1 2, so that label is shown and
                // effective becomes 3.
                etTime.setText(effectives.get(options1));
                effective = options1 + 1;
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("有效期")
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)
                .build();
        // Single-column data, so the listener's options2 and options3 are not used.
        pvOptions2.setPicker(effectives);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_commit, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Checks run in form order and return at the first failure, so only one toast
                // shows and nothing is sent until all of them pass.
                if (type == 0) {
                    showToast("请选择物流类型!");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    showToast("请输入标题");
                    return;
                }
                title = etTitle.getText().toString();
                if (TextUtils.isEmpty(etBrand.getText().toString())) {
                    showToast("请输入品牌");
                    return;
                }
                brand = etBrand.getText().toString();
                if (effective == 0) {
                    showToast("请选择有效期");
                    return;
                }
                if (TextUtils.isEmpty(etIntroduce.getText().toString())) {
                    showToast("请输入描述");
                    return;
                }
                intro = etIntroduce.getText().toString();
                showProgress("正在发布...");
                // Every argument here has passed the checks above: type and effective are non-zero
                // and the three strings are non-empty.
                presenter.publish(type, title, effective, brand, intro);
                break;
            case R.id.ll_date:
                pvOptions2.show();
                break;
        }
    }

    @Override
    public void publish() {
        hideProgress();
        showToast("发布成功");
        // Hands RESULT_OK to whatever started this activity for a result, before the activity
        // finishes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
