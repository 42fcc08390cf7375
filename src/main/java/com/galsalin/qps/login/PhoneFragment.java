/*
 * Edits a list of up to three contact phones passed in the arguments. initViewProperty shows the
 * list through PhoneAdapter, and the add button appends the typed number to the same list and
 * refreshes the adapter. Depending on the isInfo argument, the title's save action either uploads
 * the list through PhonePresenter, whose uploadPhone callback closes the screen, or returns the
 * list to the calling activity as a result.
 */
package com.galsalin.qps.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.adapter.PhoneAdapter;
import com.galsalin.qps.login.presenter.PhonePresenter;
import com.galsalin.qps.login.view.PhoneView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

/**
 * Description : 联系电话
 */

public class PhoneFragment extends BaseFragment implements PhoneView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.lv_phone)
    ListView lv_phone;

    PhoneAdapter adapter;
    /**
     * List taken from the arguments, shared with the adapter and changed in place by onClick; the
     * saved result is this same list.
     */
    ArrayList<String> contact_phone;
    PhonePresenter presenter;
    /**
     * True sends the list to the server on save; false returns it as an activity result.
     */
    boolean isInfo = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the fragment arguments, so the caller must supply them; isInfo is
        // false when the key is absent.
        contact_phone = getArguments().getStringArrayList("contact_phone");
        isInfo = getArguments().getBoolean("isInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_phone);
    }

    @Override
    public void initViewProperty() {
        presenter = new PhonePresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("联系电话");
        titleLayout.setRight1Style(0, "保存");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                if (isInfo) {
                    presenter.uploadPhone(contact_phone);
                } else {
                    // The caller reads the updated list from the "contact_phone" extra together
                    // with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("contact_phone", contact_phone);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onClickRight2() {
            }
        });
        adapter = new PhoneAdapter(getActivity(), contact_phone);
        lv_phone.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void uploadPhone() {
        // Called by the presenter after the upload; on the upload path the screen closes only
        // here.
        hideProgress();
        getActivity().finish();
    }

    @OnClick({R.id.tv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Only an exactly empty field is refused; any other text is added as typed.
                if ("".equals(et_phone.getText().toString())) {
                    showToast("请输入号码");
                    return;
                }
                // Adding is refused when the list size equals three, so after three numbers a
                // fourth is turned away.
                if (contact_phone.size() == 3) {
                    showToast("最多添加三个号码!");
                    return;
                }
                contact_phone.add(et_phone.getText().toString());
                // Passes the same list back so the ListView shows the new number.
                adapter.refreshList(contact_phone);
                break;
        }
    }
}
