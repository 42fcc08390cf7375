/*
 * Shows one after-sales request from the seller's side and lets the seller act on it. The refund
 * id comes from the arguments, initData asks the presenter for the "seller" detail, and the
 * presenter answers through getDetail, which fills the views, sets the three buttons by status and
 * starts a countdown to the deadline. Button clicks open the dialer, the shared confirm dialog or
 * the reason picker. The dialog's confirm button sends the stored type and reason through
 * presenter.modifyOrder, whose callback reloads the detail. The fields model, type, reason and
 * reasonModel carry state between these steps.
 */
package com.galsalin.qps.business;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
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
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.ReasonPopWin;
import com.galsalin.qps.view.TitleLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

public class BusinessAfterSalesDetailFragment extends BaseFragment implements AfterSalesDetailView, OnRecyclerViewItemClickListener {


    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;
    @BindView(R.id.tv_return_amount)
    TextView tv_return_amount;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_return_mark)
    TextView tv_return_mark;
    @BindView(R.id.rl_refund_price)
    RelativeLayout rl_refund_price;
    @BindView(R.id.rl_remark_price)
    RelativeLayout rl_remark_price;

    AfterSalesDetailAdapter adapter;
    /**
     * Latest detail from getDetail, replaced on every reload; read by the buttons, the confirm
     * dialog and the countdown's onFinish callback.
     */
    AfterSalesDetailModel model;
    AfterSalesDetailPresenter presenter;
    /**
     * At most one countdown runs: getDetail cancels the old one before making a new one, and
     * onDestroy cancels the last.
     */
    CountDownTimer cdt;
    /**
     * Read from the "id" argument and passed to every getDetail call; Bundle.getInt gives 0 if the
     * key is absent.
     */
    int refund_id;

    long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
    long nh = 1000 * 60 * 60;//一小时的毫秒数
    long nm = 1000 * 60;//一分钟的毫秒数
    long ns = 1000;//一秒钟的毫秒数

    /**
     * Held in a field so that listener and onItemClick can dismiss the picker that is currently
     * open.
     */
    ReasonPopWin popWin;

    /**
     * Filled by getReason, which each getDetail triggers; it is the list the picker shows and that
     * onItemClick indexes into.
     */
    RefundReasonModel reasonModel;

    /**
     * One confirm dialog is reused for every agree and refuse action; tv_title is rewritten before
     * each show so the prompt matches type.
     */
    Dialog dialog_tip;
    TextView tv_title;

    /**
     * Set only in onItemClick, yet sent with every modifyOrder, so an agree action carries the
     * last picked reason, or null if none was picked.
     */
    String reason;

    /**
     * Action code for presenter.modifyOrder, set just before dialog_tip is shown.
     */
    String type;
    /**
     * Index of the last picked reason, handed back to each new ReasonPopWin.
     */
    int position;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, or this line throws.
        refund_id = getArguments().getInt("id");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_business_after_sales_detail);
    }

    @Override
    public void initViewProperty() {
        // The presenter must exist before initData runs, because initData calls it directly.
        presenter = new AfterSalesDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("订单详情");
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

        adapter = new AfterSalesDetailAdapter(getActivity());

        rvImg.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rvImg.setAdapter(adapter);

        // The dialog is built once with the dialog_remind layout, and its buttons are wired here
        // rather than on each show.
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
                // Sends the order id from the loaded model, not refund_id, together with the
                // pending type and reason; the result arrives in modifyOrder.
                presenter.modifyOrder(type, model.getBody().getOrder_id(), reason);
                dialog_tip.dismiss();
            }
        });


    }

    @Override
    public void initData() {
        // The "seller" role string selects the seller's view of the request; the answer comes back
        // through getDetail.
        presenter.getDetail("seller", refund_id);
    }

    @Override
    public void getDetail(final AfterSalesDetailModel model) {
        this.model = model;
        // The reason list is fetched again on every load, so the picker always uses the newest
        // reasonModel.
        presenter.getReason();
        // Cancel any previous timer first. Otherwise a reload would leave two timers writing
        // tvTime and two onFinish callbacks, or one running on past an end time of 0.
        if (cdt != null) {
            cdt.cancel();
        }
        // An end time of 0 or less means no deadline: no timer starts and tvTime keeps its
        // previous text.
        if (model.getBody().getEndtime() > 0) {


            // The end time is in seconds, and appending "000" to its decimal text turns it into
            // milliseconds. For example, 5 becomes "5000", that is, 5000 ms.
            Date endDate = new Date(Long.valueOf(model.getBody().getEndtime() + "000"));

            Date nowDate = new Date();

            long diff = TimeUtils.getDatePoor(endDate, nowDate);
            // If the deadline has already passed, diff is not positive and no countdown is
            // created.
            if (diff > 0) {

                // Ticks once per second for diff milliseconds, then calls onFinish.
                cdt = new CountDownTimer(diff, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        StringBuffer sb = new StringBuffer();

                        // Worked trace: 90061000 ms is 1 day (86400000), leaving 3661000, which is
                        // 1 hour, leaving 61000, which is 1 minute and 1 second, so the text reads
                        // "1天1小时1分钟1秒". Zero day, hour and minute parts are skipped.
                        if (millisUntilFinished / nd != 0) {
                            sb.append(millisUntilFinished / nd + "天");
                        }
                        if ((millisUntilFinished % nd / nh) != 0) {
                            sb.append(millisUntilFinished % nd / nh + "小时");
                        }
                        if ((millisUntilFinished % nd % nh / nm) != 0) {
                            sb.append(millisUntilFinished % nd % nh / nm + "分钟");
                        }
                        // Seconds are always appended, so 59000 shows "59秒" and 3600000 shows
                        // "1小时0秒".
                        sb.append(millisUntilFinished % nd % nh % nm / ns + "秒");

                        tvTime.setText(sb);
                    }

                    @Override
                    public void onFinish() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // When the deadline passes, the callback URL is opened on this worker
                                    // thread (Android refuses network access on the main thread) and the
                                    // detail reload is posted back. If the URL is malformed or connect()
                                    // throws, the exception is only printed and the reload is skipped.
                                    final URL url = new URL(model.getBody().getCallback_url());
                                    final HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();
                                    urlcon.connect();

                                    // Posting through tvTime's handler runs the reload on the main
                                    // thread, where the presenter's callback is allowed to update
                                    // views.
                                    tvTime.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.getDetail("seller", refund_id);
                                        }
                                    });

                                } catch (final MalformedURLException e) {
                                    e.printStackTrace();
                                } catch (final IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                };
                cdt.start();
            }
        }

        orderStatus.setText(model.getBody().getTitle());
        tvTip.setText(model.getBody().getSub_remark());
        // Amounts arrive in cents and are divided by 100f. So 1999 shows "¥19.99", while 100 shows
        // "¥1.0" because a float is concatenated.
        tvReturnPrice.setText("¥" + model.getBody().getRefund_amount() / 100f);
        tvReturnReason.setText(model.getBody().getReason());
        tvReturnTime.setText(model.getBody().getRefund_time());
        tvPrice.setText("¥" + model.getBody().getAmount() / 100f);
        tvDiscount.setText("¥" + model.getBody().getDiscount() / 100f);
        tvPayPrice.setText("¥" + model.getBody().getPay_amount() / 100f);
        tvOrderNo.setText(model.getBody().getOrder_no());
        tvReceiverName.setText(model.getBody().getReal_name());
        tvPhone.setText(model.getBody().getPhone());
        tvAddress.setText(model.getBody().getAddress());
        tvComment.setText(model.getBody().getRemark());
        tvSubTitle.setText(model.getBody().getSub_title());

        // The adapter receives the whole model and builds the rvImg list from it.
        adapter.setModel(model);

        // Each status sets labels and visibility to match what onClick does for the same status;
        // change both together. A branch only touches the views it names, so views shown for an
        // earlier status (for example rl_logistics from agree_apply) stay visible after a reload,
        // and an unknown status leaves the buttons as the last load set them.
        if ("refunded".equals(model.getBody().getStatus())) {
            btn1.setText("联系买家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
            rl_refund_price.setVisibility(View.VISIBLE);
            // Unlike tvReturnPrice this has no "¥" prefix, so 1999 shows "19.99".
            tv_return_amount.setText(model.getBody().getRefund_amount() / 100f + "");
            rl_remark_price.setVisibility(View.VISIBLE);
            tv_remark.setText(model.getBody().getRemark());
            tv_return_mark.setText(model.getBody().getReturn_remark());

        } else if ("refunded2".equals(model.getBody().getStatus())){
            btn1.setText("联系买家");
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("物流信息");
            btn3.setVisibility(View.GONE);
            rl_refund_price.setVisibility(View.VISIBLE);
            tv_return_amount.setText(model.getBody().getRefund_amount() / 100f + "");
            rl_remark_price.setVisibility(View.VISIBLE);
            tv_remark.setText(model.getBody().getRemark());
            tv_return_mark.setText(model.getBody().getReturn_remark());
        } else if ("no_accept".equals(model.getBody().getStatus())) {
            btn1.setText("同意申请");
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("联系买家");
            btn3.setVisibility(View.VISIBLE);
            btn3.setText("拒绝申请");
        } else if ("agree_apply".equals(model.getBody().getStatus())) {
            btn1.setText("同意退款");
            btn2.setText("拒绝申请");
            btn3.setText("联系买家");
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            rl_logistics.setVisibility(View.VISIBLE);
        } else if ("agree_refund".equals(model.getBody().getStatus())) {
            btn1.setText("联系买家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
        } else if ("refuse_apply".equals(model.getBody().getStatus())) {
            btn1.setText("联系买家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
        } else if ("cancel_apply".equals(model.getBody().getStatus())) {
            btn1.setText("联系买家");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
        }
    }

    @Override
    public void modifyOrder (final ModifyModel model) {
        // Shows the server's message from the response body, then reloads so that the status,
        // buttons and timer follow the change.
        showToast(model.getBody());
        presenter.getDetail("seller", refund_id);
    }

    @Override
    public void upLoadImg(final UploadModel model) {

    }

    @Override
    public void update(final BaseModel model) {

    }

    @Override
    public void getReason(final RefundReasonModel model) {
        // Only stores the list; it is used later when a reason picker is opened.
        reasonModel = model;
    }


    /**
     * Each button's action depends on the current status. A status with an empty branch makes that
     * button do nothing, and clicks are ignored until getDetail has run at least once.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.rl_logistics, R.id.tv_return_reason, R.id.tv_remark_price})
    public void onClick(final View view) {
        if (model == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                if ("refunded".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("refunded2".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("no_accept".equals(model.getBody().getStatus())) {
                    // type and the dialog prompt are set as a pair here; nothing is sent until the
                    // dialog's confirm button is pressed.
                    if (model.getBody().getIs_back_goods() == 0) {
                        // 当不需要退货的时候的同意退款
                        type = "seller_agree_refund";
                        tv_title.setText("是否同意退款？");
                    } else {
                        // 需要退货时的同意申请
                        type = "seller_agree_apply";
                        tv_title.setText("是否同意申请？");
                    }
                    dialog_tip.show();

                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                    // Goods are already being returned at this stage, so the only agree step left
                    // is the refund itself.
                    type = "seller_agree_refund";
                    tv_title.setText("是否同意退款？");
                    dialog_tip.show();


                } else if ("agree_refund".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("refuse_apply".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("cancel_apply".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.btn2:
                if ("refunded".equals(model.getBody().getStatus())) {

                } else if ("refunded2".equals(model.getBody().getStatus())) {

                } else if ("no_accept".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                    // listener handles the picker's cancel button, and this fragment gets item
                    // clicks through onItemClick, which leads to the refuse confirmation.
                    popWin = new ReasonPopWin(getActivity(), listener, this, reasonModel, position);
                    popWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else if ("agree_refund".equals(model.getBody().getStatus())) {

                } else if ("refuse_apply".equals(model.getBody().getStatus())) {

                } else if ("cancel_apply".equals(model.getBody().getStatus())) {

                }
                break;
            case R.id.btn3:
                if ("refunded".equals(model.getBody().getStatus())) {

                } else if ("refunded2".equals(model.getBody().getStatus())) {

                } else if ("no_accept".equals(model.getBody().getStatus())) {
                    popWin = new ReasonPopWin(getActivity(), listener, this, reasonModel, position);
                    popWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else if ("agree_apply".equals(model.getBody().getStatus())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("agree_refund".equals(model.getBody().getStatus())) {

                } else if ("refuse_apply".equals(model.getBody().getStatus())) {

                } else if ("cancel_apply".equals(model.getBody().getStatus())) {

                }
                break;

            case R.id.rl_logistics:
                // Only the first attachment is opened, at index 0 and without delete, and only
                // when the list is non-null and non-empty.
                if (model.getBody().getAttachment() != null && model.getBody().getAttachment().size() > 0) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(model.getBody().getAttachment().get(0).getUrl());
                    Bundle args = new Bundle();
                    args.putStringArrayList("image_urls", urls);
                    args.putInt("image_index", 0);
                    args.putBoolean("image_deletable", false);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
                }
                break;

            // Clicks on tv_return_reason and tv_remark_price land here and do nothing.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks and the onFinish network call after the fragment is gone.
        super.onDestroy();
        if (cdt != null) {
            cdt.cancel();
        }
    }


    @Override
    public void onItemClick(final View view, final int position) {
        this.position = position;
        // The reason text is looked up by position in reasonModel's body list. The picker is then
        // closed, and the refuse confirmation shows that reason in its prompt.
        reason = reasonModel.getBody().get(position);
        popWin.dismiss();
        type = "seller_refuse";
        tv_title.setText("退款原因:" + reason + "\n" + "是否拒绝申请？");
        dialog_tip.show();
    }

    /**
     * Given to each ReasonPopWin; the only action it handles is closing the picker on btn_cancel.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    popWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
}
