/*
 * Shows a bank-card binding form and sends it through BindBankPresenter. Setup reads the stored
 * user's bank record from MyApplication to decide whether the form is editable and which tip to
 * show. It also fills a spinner whose first entry reveals a free-text bank-name row. The spinner
 * listener writes bank_list_id, and the commit handler reads it both to validate and to submit.
 * After a successful bind, the presenter calls bindBank, which closes the host activity.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.presenter.BindBankPresenter;
import com.galsalin.qps.user.view.BindBankView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡
 */

public class BindBankFragment extends BaseFragment implements BindBankView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.sn_bank)
    Spinner snBank;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Entry order matters: an entry's index becomes bank_list_id and is sent to the presenter. For
     * example, picking the third entry sends 2.
     */
    List<String> names;
    private ArrayAdapter<String> adapter;
    BindBankPresenter presenter;
    /**
     * Selected spinner position. It starts at 0, which matches the spinner's first entry, so the
     * bank-name check applies until another entry is picked.
     */
    int bank_list_id = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_bind_bank);
    }

    @Override
    public void initViewProperty() {
        // The presenter is attached here so that onClick can call it and the presenter can call
        // back into bindBank.
        presenter = new BindBankPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("绑定银行卡");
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
        // The form stays editable when no card is stored (id 0) or the stored record has status 2;
        // any other state falls to the prefilled branch below.
        if (MyApplication.getUserInfo().getBody().getBank().getId() == 0 || MyApplication.getUserInfo().getBody().getBank().getStatus() == 2) {
            etName.setEnabled(true);
            etBankName.setEnabled(true);
            etNo.setEnabled(true);
            snBank.setEnabled(true);
            // Within the editable case, a fresh form (id 0) hides the tip, while status 2 shows
            // the message asking for resubmission.
            if (MyApplication.getUserInfo().getBody().getBank().getId() == 0) {
                tvTip.setVisibility(View.GONE);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("审核不通过,请重新提交");
            }
        } else {
            // A pending record locks the name field and prefills name, bank name and number from
            // the stored record, with the waiting tip shown.
            etName.setEnabled(false);
            etName.setText(MyApplication.getUserInfo().getBody().getBank().getName());
            etBankName.setText(MyApplication.getUserInfo().getBody().getBank().getBank_title());
            etNo.setText(MyApplication.getUserInfo().getBody().getBank().getBank_no());
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("等待审核");
        }


        names = new ArrayList<String>();
        names.add("其他");
        names.add("中国工商银行");
        names.add("中国农业银行");
        names.add("中国建设银行");
        names.add("中国人民银行");
        names.add("中国招商银行");
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, names);
        //为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到下拉列表上
        snBank.setAdapter(adapter);
        // Records the chosen position and shows the typed bank-name row only for position 0. Any
        // listed bank hides it, because its name comes from the spinner.
        snBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bank_list_id = position;
                if (position == 0) {
                    llBankName.setVisibility(View.VISIBLE);
                } else {
                    llBankName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The checks run in order and stop at the first empty field with a toast. The bank name is
     * required only when position 0 is selected. When a listed bank is chosen, the bank-name text
     * is still passed along as typed or prefilled.
     */
    @OnClick(R.id.btn_commit)
    public void onClick() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入姓名！");
        } else if (bank_list_id == 0 && TextUtils.isEmpty(etBankName.getText().toString())) {
            showToast("请输入银行名称！");
        } else if (TextUtils.isEmpty(etNo.getText().toString())) {
            showToast("请输入银行卡号！");
        } else {
            presenter.bindBank(bank_list_id, etBankName.getText().toString(), etName.getText().toString(), etNo.getText().toString());
        }
    }

    /**
     * Presenter callback after a successful bind; it finishes the activity and returns to the
     * previous screen.
     */
    @Override
    public void bindBank() {
        getActivity().finish();
    }
}
