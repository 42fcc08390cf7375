/*
 * Shows one after-sales request to the buyer and drives the actions open to it at its current
 * status. The id read from the arguments goes to AfterSalesDetailPresenter, whose getDetail
 * callback stores the model, fills the text fields, restarts the countdown, rebuilds the seller
 * dial dialog and sets the three buttons by status string. Cancelling, committing an uploaded
 * image and the countdown ending all finish by requesting the detail again, so the screen is
 * redrawn from one fresh model. Click handlers read that stored model, so the button actions
 * always follow the last status shown.
 */
package com.galsalin.qps.buyers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.LogisticsInfoFragment;
import com.galsalin.qps.buyers.adapter.AfterSalesDetailAdapter;
import com.galsalin.qps.buyers.model.AfterSalesDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.buyers.presenter.AfterSalesDetailPresenter;
import com.galsalin.qps.buyers.view.AfterSalesDetailView;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements AfterSalesDetailView so the presenter can hand back detail, upload, update and modify
 * results; they reach this fragment only after attachView(this) in initViewProperty.
 */
public class AfterSalesDetailFragment extends BaseFragment implements AfterSalesDetailView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.rl_refund)
    RelativeLayout rl_refund;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.rl_order_info)
    RelativeLayout rl_order_info;
    @BindView(R.id.iv_upload)
    ImageView iv_upload;
    @BindView(R.id.ll_upload)
    LinearLayout ll_upload;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;


    /**
     * Refund request id; every detail request pairs it with the fixed role "buyer".
     */
    int refund_id;
    AfterSalesDetailPresenter presenter;
    AfterSalesDetailAdapter adapter;
    /**
     * Latest detail from getDetail; null until the first response arrives, which onClick checks
     * before reading it.
     */
    AfterSalesDetailModel model;
    /**
     * Rebuilt on every getDetail, so the phone rows and the dial dialog always match the latest
     * model.
     */
    ArrayAdapter<String> arrayAdapter;
    AlertDialog.Builder builder;
    /**
     * One confirmation dialog reused for cancelling; its title is set just before each show.
     */
    Dialog dialog_tip;
    TextView tv_title;
    /**
     * At most one live countdown: getDetail cancels the previous one before maybe starting
     * another, and onDestroy cancels it.
     */
    CountDownTimer cdt;


    /**
     * Unit sizes onTick divides by to split the remaining time into days, hours, minutes and
     * seconds.
     */
    long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
    long nh = 1000 * 60 * 60;// 一小时的毫秒数
    long nm = 1000 * 60;// 一分钟的毫秒数
    long ns = 1000;// 一秒钟的毫秒数
    /**
     * Picker options, assigned only when the status is agree_apply and nothing has been uploaded
     * yet.
     */
    private FunctionOptions options_single;
    /**
     * Compressed path of the picked image, kept so upLoadImg can show the local file once the
     * upload returns.
     */
    private String img_path;
    /**
     * Attachment IDs from the last upload, sent by btn_commit; each upload replaces them rather
     * than adding to them.
     */
    ArrayList<String> attachment_id;  //每次只能上传一张图片



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 when the "id" key is absent, and that 0 would then be sent as the
        // refund id.
        refund_id = getArguments().getInt("id");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_after_sales_detail);
    }

    @Override
    public void initViewProperty() {

        attachment_id = new ArrayList<>();

        presenter = new AfterSalesDetailPresenter();
        // attachView(this) is what lets the presenter reach getDetail, upLoadImg, update and
        // modifyOrder below.
        presenter.attachView(this);

        titleLayout.setTitleText("售后详情");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back finishes the hosting activity rather than popping this fragment.
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // The adapter is given the whole model through setModel each time getDetail runs.
        adapter = new AfterSalesDetailAdapter(getActivity());
        rvImg.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rvImg.setAdapter(adapter);

        // Built once from the dialog_remind layout; confirm sends the cancel request, and cancel
        // only closes the dialog.
        dialog_tip = new Dialog(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        dialog_tip.setContentView(view1);
        tv_title = (TextView) view1.findViewById(R.id.tv_title);
        Button cancel = (Button) view1.findViewById(R.id.btn_cancel);
        Button enter = (Button) view1.findViewById(R.id.btn_enter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tip.dismiss();
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads model at click time, not when the listener is built; the dialog is shown
                // only from onClick, which returns early while model is null. The presenter's
                // modifyOrder callback then reloads the detail.
                presenter.modifyOrder("cancel_apply", model.getBody().getOrder_id(), null);
                dialog_tip.dismiss();
            }
        });


    }

    @Override
    public void initData() {

        // First request; the "buyer" role and refund_id are the same pair every later reload
        // sends.
        presenter.getDetail("buyer", refund_id);

    }

    @Override
    public void getDetail(final AfterSalesDetailModel model) {
        this.model = model;

        // getDetail runs again after every update(), so the old timer is cancelled first.
        // Otherwise two timers would write to tvTime, or one would run on past an end time of 0.
        if (cdt != null) {
            cdt.cancel();
        }
        // An end time of 0 or less means no countdown: the old timer stays cancelled and tvTime
        // keeps its last text.
        if (model.getBody().getEndtime() > 0) {
            // Appending "000" to the decimal text turns seconds into milliseconds, e.g. an end
            // time of 5 becomes 5000 ms.
            Date endDate = new Date(Long.valueOf(model.getBody().getEndtime() + "000"));
            Date nowDate = new Date();
            long diff = TimeUtils.getDatePoor(endDate, nowDate);
            // The timer starts only when the end is still ahead; a diff of zero or less leaves no
            // countdown running.
            if(diff>0){

                // Ticks every 1000 ms for diff milliseconds; onTick rewrites tvTime and onFinish
                // fires once at the end.
                cdt = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        StringBuffer sb = new StringBuffer();
                        // Zero day, hour and minute parts are left out, but seconds are always
                        // shown: 90,061,000 ms gives 1天, leaving 3,661,000 for 1小时, then 61,000
                        // for 1分钟, then 1秒; 5,000 ms shows only 5秒.
                        if (millisUntilFinished / nd != 0) {
                            sb.append(millisUntilFinished / nd + "天");
                        }
                        if ((millisUntilFinished % nd) / nh != 0) {
                            sb.append((millisUntilFinished % nd) / nh + "小时");
                        }
                        if (((millisUntilFinished % nd) % nh) / nm != 0) {
                            sb.append(((millisUntilFinished % nd) % nh) / nm + "分钟");
                        }
                        sb.append((((millisUntilFinished % nd) % nh) % nm) / ns + "秒");
                        tvTime.setText(sb);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the callback URL is requested on a worker thread
                        // (Android refuses network access on the main thread) and the detail is
                        // loaded again on the main thread so the screen shows the new status.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // Only connect() is called and no response is read; the reload
                                    // below is posted only if this finishes without an exception.
                                    URL url = new URL(model.getBody().getCallback_url());
                                    HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();
                                    urlcon.connect();

                                    // post() hands the reload back to the main thread through
                                    // tvTime; after a MalformedURLException or IOException only a
                                    // stack trace is printed and the screen is not reloaded.
                                    tvTime.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.getDetail("buyer", refund_id);
                                        }
                                    });
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                };
                cdt.start();

            }
        }


        // 实例化一拨号键盘般的对话框，添加列表项
        arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        // Each seller phone becomes one dialog row, and the clicked index which is looked up in
        // the same list, so row order follows getSeller_phone().
        for (int i = 0; i < model.getBody().getSeller_phone().size(); i++) {
            arrayAdapter.add(model.getBody().getSeller_phone().get(i));
        }
        builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getSeller_phone().get(which)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        orderStatus.setText(model.getBody().getTitle());
        tvTip.setText(model.getBody().getSub_remark());
        // Amounts are integer cents shown as yuan by float division: 1999 shows as ¥19.99 and 100
        // as ¥1.0.
        tvReturnPrice.setText("¥" + (float) model.getBody().getRefund_amount() / 100);
        tvReturnReason.setText(model.getBody().getReason());
        tvReturnTime.setText(model.getBody().getRefund_time());
        tvPrice.setText("¥" + (float) model.getBody().getAmount() / 100);
        tvDiscount.setText("¥" + (float) model.getBody().getDiscount() / 100);
        tvPayPrice.setText("¥" + (float) model.getBody().getPay_amount() / 100);
        tvOrderNo.setText(model.getBody().getOrder_no());
        tvReceiverName.setText(model.getBody().getReal_name());
        tvPhone.setText(model.getBody().getPhone());
        tvAddress.setText(model.getBody().getAddress());
        tvComment.setText(model.getBody().getRemark());
        tvSubTitle.setText(model.getBody().getSub_title());

        adapter.setModel(model);

        // Buttons are set per status string, and btn1 is never hidden here. A status not matched
        // below leaves the buttons as the previous call set them.
        if ("refunded".equals(model.getBody().getStatus())) {
            btn1.setText("联系商家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

        } else if ("refunded2".equals(model.getBody().getStatus())) {
            btn1.setText("联系商家");
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("物流信息");
            btn3.setVisibility(View.GONE);

        } else if ("no_accept".equals(model.getBody().getStatus())) {
            // no_accept swaps the roles: btn1 cancels the request and btn2 contacts the seller,
            // and onClick follows the same mapping.
            btn2.setText("联系商家");
            btn2.setVisibility(View.VISIBLE);
            btn1.setText("取消申请");
            btn3.setVisibility(View.GONE);

        } else if ("agree_apply".equals(model.getBody().getStatus())) {
            // The upload area shows only under agree_apply. With is_upload 0 the commit button
            // shows and the picker options are loaded; otherwise commit is hidden and the first
            // stored attachment is displayed.
            ll_upload.setVisibility(View.VISIBLE);
            if (model.getBody().getIs_upload() == 0) {
                btn_commit.setVisibility(View.VISIBLE);
                options_single = MyApplication.getSingleOptions();
            } else {
                btn_commit.setVisibility(View.GONE);
                Glide.with(getActivity()).load(model.getBody().getAttachment().get(0).getUrl()).into(iv_upload);
            }
            btn1.setText("联系商家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

        } else if ("agree_refund".equals(model.getBody().getStatus())) {
            btn1.setText("联系商家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

        } else if ("refuse_apply".equals(model.getBody().getStatus())) {
            btn1.setText("联系商家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.VISIBLE);
            btn3.setText("重新申请");

        } else if ("cancel_apply".equals(model.getBody().getStatus())) {
            btn1.setText("联系商家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

        }


    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // Called after the cancel request returns; the reload redraws the screen under whatever
        // status the server now reports.
        presenter.getDetail("buyer", refund_id);
    }

    @Override
    public void upLoadImg(UploadModel model) {
        // Clearing first keeps only this upload's IDs, so btn_commit never sends an image picked
        // earlier.
        attachment_id.clear();
        attachment_id.addAll(model.getBody());
        // Shows the local compressed file that was just uploaded, not a server URL.
        Glide.with(getActivity()).load(img_path).into(iv_upload);
    }

    @Override
    public void update(BaseModel model) {
        // Result of fillLogistics from btn_commit; the reload picks up the is_upload value and
        // status the server now reports.
        presenter.getDetail("buyer", refund_id);
    }

    @Override
    public void getReason(RefundReasonModel model) {

    }

    /**
     * 图片回调方法
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // The compressed path is kept for upLoadImg and uploaded at once; only single
            // selection does anything, as the list overload is empty.
            img_path = media.getCompressPath();
            presenter.uploadHeadImage(img_path);
        }
    };

    /**
     * Every branch reads model, so clicks are ignored until getDetail has run at least once.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.iv_upload, R.id.btn_commit})
    public void onClick(View view) {
        // dialog_tip's confirm button also depends on this check, since it is shown only from
        // here.
        if (model == null) {
            return;
        }
        switch (view.getId()) {
            // 上传
            case R.id.btn_commit:
                // Sends the refund's order_refund_id with the IDs from the last upload; the list
                // is empty if nothing has been uploaded.
                presenter.fillLogistics(model.getBody().getOrder_refund_id(), attachment_id);
                break;
            case R.id.iv_upload:
                // Before any upload a tap opens the picker; after one, it opens the first stored
                // attachment full-screen with deletion turned off.
                if (model.getBody().getIs_upload() == 0) {
                    PictureConfig.getInstance().init(options_single).openPhoto(getActivity(), resultCallback);
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(model.getBody().getAttachment().get(0).getUrl());
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", urls);
                    bundle.putInt("image_index", 0);
                    bundle.putBoolean("image_deletable", false);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, bundle);
                }
                break;
            case R.id.btn1:

                // btn1 opens the seller dial dialog for every status except no_accept, where it
                // asks to confirm cancelling.
                if ("refunded".equals(model.getBody().getStatus())) {
                    builder.show();
                } else if ("refunded2".equals(model.getBody().getStatus())) {
                    builder.show();
                } else if ("no_accept".equals(model.getBody().getStatus())) {
                    tv_title.setText("是否取消申请？");
                    dialog_tip.show();
                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                    builder.show();
                } else if ("agree_refund".equals(model.getBody().getStatus())) {
                    builder.show();
                } else if ("refuse_apply".equals(model.getBody().getStatus())) {
                    builder.show();
                } else if ("cancel_apply".equals(model.getBody().getStatus())) {
                    builder.show();
                }

                break;
            case R.id.btn2:
                if ("refunded".equals(model.getBody().getStatus())) {

                } else if ("refunded2".equals(model.getBody().getStatus())) {
                    // Opens logistics for this refund as the buyer; type 2 (a return) is passed as the
                    // fixed value for this screen.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", refund_id);
                    bundle.putString("method", "buyer");
                    bundle.putInt("type", 2);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), LogisticsInfoFragment.class, bundle);
                } else if ("no_accept".equals(model.getBody().getStatus())) {
                    // Under no_accept btn2 is the contact button, matching the labels set in
                    // getDetail.
                    builder.show();
                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                } else if ("agree_refund".equals(model.getBody().getStatus())) {
                } else if ("refuse_apply".equals(model.getBody().getStatus())) {
                    tv_title.setText("是否取消申请？");
                    dialog_tip.show();
                } else if ("cancel_apply".equals(model.getBody().getStatus())) {

                }
                break;
            case R.id.btn3:
                if ("refunded".equals(model.getBody().getStatus())) {

                } else if ("refunded2".equals(model.getBody().getStatus())) {

                } else if ("no_accept".equals(model.getBody().getStatus())) {
                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                } else if ("agree_refund".equals(model.getBody().getStatus())) {
                } else if ("refuse_apply".equals(model.getBody().getStatus())) {
                    // refuse_apply lets the buyer apply again: the order lines, the paid amount in
                    // cents and the order id are passed to ApplyRefundFragment.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("model", model.getBody().getDetail());
                    bundle.putInt("price", model.getBody().getPay_amount());
                    bundle.putInt("order_id", model.getBody().getOrder_id());
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ApplyRefundFragment.class, bundle);
                } else if ("cancel_apply".equals(model.getBody().getStatus())) {

                }

                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick no longer writes to tvTime once the fragment is destroyed.
        if (cdt != null) {
            cdt.cancel();
        }
    }
}
