/*
 * Edits one profile text field, the nickname or the address, chosen by the "type" argument (1 for
 * nickname, 2 for address). Saving checks that the field is not empty, shows a progress indicator
 * and sends the text to ModifyInfoPresenter. The presenter reports back through modifySuccess or
 * modifyAddress, which write the same text into the cached user info and close the activity.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.presenter.ModifyInfoPresenter;
import com.galsalin.qps.user.view.ModifyInfoView;
import com.galsalin.qps.view.ClearEditText;
import com.galsalin.qps.view.TitleLayout;

public class UserNameFragment extends BaseFragment implements ModifyInfoView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_name)
    ClearEditText etName;

    /**
     * Read once in onCreate; values other than 1 or 2 leave the title, label, text and save
     * listener unset.
     */
    private int type;
    ModifyInfoPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be started with an arguments Bundle; a missing "type" key reads as 0.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_name);
    }

    @Override
    public void initViewProperty() {
        presenter = new ModifyInfoPresenter();
        presenter.attachView(this);
        if (type == 1) {
            titleLayout.setTitleText("昵称");
            titleLayout.setRight1Style(0, "保存");
            titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
                @Override
                public void onClickBack() {
                    getActivity().finish();
                }

                @Override
                public void onClickRight1() {
                    // TextUtils.isEmpty only checks for null or zero length, so text made only of
                    // spaces passes and is sent.
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        showToast("请输入昵称!");
                    } else {
                        showProgress("保存中...");
                        presenter.modifyName(etName.getText().toString());
                    }
                }

                @Override
                public void onClickRight2() {

                }
            });
            tv_name.setText("姓名");
            // String concatenation turns a null nickname into the text "null" in the field.
            etName.setText("" + MyApplication.getUserInfo().getBody().getNickname());
        } else if (type == 2) {
            titleLayout.setTitleText("地址");
            titleLayout.setRight1Style(0, "保存");
            titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
                @Override
                public void onClickBack() {
                    getActivity().finish();
                }

                @Override
                public void onClickRight1() {
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        showToast("请输入地址!");
                    } else {
                        showProgress("保存中...");
                        presenter.modifyAddress(etName.getText().toString());
                    }
                }

                @Override
                public void onClickRight2() {

                }
            });
            tv_name.setText("地址");
            etName.setText("" + MyApplication.getUserInfo().getBody().getAddress());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void modifySuccess() {
        // The edit text is read again here, so it holds whatever the field shows when the
        // presenter answers; the cache update lets other screens show the new nickname without a
        // reload.
        MyApplication.getUserInfo().getBody().setNickname(etName.getText().toString());
        getActivity().finish();
    }

    @Override
    public void modifyAddress() {
        // Same as modifySuccess but stores the field text as the cached address.
        MyApplication.getUserInfo().getBody().setAddress(etName.getText().toString());
        getActivity().finish();
    }
}
