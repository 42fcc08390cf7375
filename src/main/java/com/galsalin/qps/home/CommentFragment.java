/*
 * Lets the user type a comment and send it for the item whose id arrives in the fragment
 * arguments, with the type argument choosing which presenter call is made. On success the
 * presenter calls comment(), which sets RESULT_OK on the hosting activity and finishes it.
 */
package com.galsalin.qps.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.presenter.CommentPresenter;
import com.galsalin.qps.home.view.CommentView;
import com.galsalin.qps.view.TitleLayout;

public class CommentFragment extends BaseFragment implements CommentView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    int product_id;
    CommentPresenter presenter;
    int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created. Keys that are absent read as 0,
        // and a type of 0 sends a plain product comment.
        product_id = getArguments().getInt("product_id");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_comment);
    }

    @Override
    public void initViewProperty() {
        presenter = new CommentPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("留言");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickBack() {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        // Empty text is rejected with a toast. Text made only of spaces still passes, since
        // isEmpty checks the length only.
        if (!TextUtils.isEmpty(etComment.getText().toString())) {
            // Types 1 and 2 go through transportComent with a category string. Any other value,
            // including the default 0, uses coment for the product.
            if (type == 1) {
                presenter.transportComent("logistics", product_id, etComment.getText().toString());
            } else if (type == 2) {
                presenter.transportComent("buying", product_id, etComment.getText().toString());
            } else {
                presenter.coment(product_id, etComment.getText().toString());
            }
        } else {
            showToast("请输入留言内容!");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void comment() {
        showToast("留言成功!");
        // RESULT_OK tells the screen that started this activity that a comment was sent.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
