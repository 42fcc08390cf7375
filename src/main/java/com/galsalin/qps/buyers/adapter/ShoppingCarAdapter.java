/*
 * Drives an expandable shopping cart whose groups are sellers and whose children are that seller's
 * products, all read from one ShoppingCarListModel. Selection flags live on the model objects:
 * is_checked (int, 1 or 0) is used for checkout while isEdit is false, and is_checked2 (boolean)
 * is used in edit mode. setEdit only switches which flag the checkboxes show and change. Checkbox
 * taps change the model in place, set the group flag, redraw, then report through CheckInterface;
 * the quantity controls leave the model alone and only ask ModifyCountInterface for a change. Both
 * interfaces must be set before the user taps anything.
 */
package com.galsalin.qps.buyers.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.ShoppingCarListModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel.BodyBean.DataBean;
import com.galsalin.qps.buyers.model.ShoppingCarListModel.BodyBean.DataBean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：组为商家，子项为商品。结算模式下勾选改 is_checked 并经 CheckInterface.checked 上报；
 * 编辑模式下勾选只改 is_checked2（删除、收藏用），经 checked2 通知。数量的加、减、输入经 ModifyCountInterface 上报。
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ShoppingCarListModel model;
    /**
     * false by default, so checkboxes start in checkout mode.
     */
    private boolean isEdit;
    /**
     * Called on every checkbox tap without a null check, so it must be set first.
     */
    private CheckInterface checkInterface;
    /**
     * Called by the minus, plus and dialog controls without a null check.
     */
    private ModifyCountInterface modifyCountInterface;

    public ShoppingCarAdapter(Context context) {
        this.context = context;
    }

    public void setModel(ShoppingCarListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        // A null model, body or data gives zero groups, so the per-group methods below, which
        // assume the model exists, are never asked.
        return model == null || model.getBody() == null || model.getBody().getData() == null
                ? 0 : model.getBody().getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null product list counts as zero children.
        List<ListBean> list = model.getBody().getData().get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return model.getBody().getData().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return model.getBody().getData().get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids; hasStableIds returns false, so the list view does not rely on
        // them staying the same across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflates a view and tags it with a holder only once; after that the recycled view's tag
        // is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_shop_car_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final DataBean group = model.getBody().getData().get(groupPosition);
        holder.tvShopName.setText(group.getSeller_name());
        // Shows the flag of the current mode; in checkout mode only the value 1 counts as checked.
        holder.cbGroup.setChecked(isEdit ? group.is_checked2() : group.getIs_checked() == 1);
        // Set on every bind so the listener captures the group now at this position, not one from
        // an earlier use of the recycled view.
        holder.cbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so isChecked already holds the
                // new state.
                boolean checked = ((CheckBox) v).isChecked();
                if (isEdit) {
                    group.setIs_checked2(checked);
                    // Cascades the new state to every product of the seller; the group's list must
                    // be non-null here.
                    for (ListBean child : group.getList()) {
                        child.setIs_checked2(checked);
                    }
                    notifyDataSetChanged();
                    checkInterface.checked2(model);
                } else {
                    // Collects every product's accessories_id so the whole seller is reported at
                    // once; a seller with products 11 and 12 reports [11, 12] with the new state.
                    List<Integer> id = new ArrayList<>();
                    group.setIs_checked(checked ? 1 : 0);
                    for (ListBean child : group.getList()) {
                        child.setIs_checked(checked ? 1 : 0);
                        id.add(child.getAccessories_id());
                    }
                    // Redraws before the callback, so the children already show the cascaded
                    // state.
                    notifyDataSetChanged();
                    checkInterface.checked(model, id, checked);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_shop_car_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final DataBean group = model.getBody().getData().get(groupPosition);
        final ListBean child = group.getList().get(childPosition);
        // Uses the same flag choice per mode as the group checkbox.
        holder.cbChild.setChecked(isEdit ? child.is_checked2() : child.getIs_checked() == 1);
        Glide.with(context).load(child.getThumb()).into(holder.ivImg);
        holder.tvTitle.setText(child.getProd_name());
        // Divides by 100f, so a price of 1999 shows as ¥19.99.
        holder.tvPrice.setText("¥" + child.getPrice() / 100f);
        holder.tvNum.setText(child.getNum() + "");

        holder.cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                if (isEdit) {
                    child.setIs_checked2(checked);
                    // The group counts as checked only when every product in it is. With A checked
                    // and B unchecked the group is unchecked; an empty list would leave it
                    // checked.
                    boolean all = true;
                    for (ListBean bean : group.getList()) {
                        if (!bean.is_checked2()) {
                            all = false;
                        }
                    }
                    group.setIs_checked2(all);
                    notifyDataSetChanged();
                    checkInterface.checked2(model);
                } else {
                    child.setIs_checked(checked ? 1 : 0);
                    boolean all = true;
                    for (ListBean bean : group.getList()) {
                        if (bean.getIs_checked() != 1) {
                            all = false;
                        }
                    }
                    group.setIs_checked(all ? 1 : 0);
                    notifyDataSetChanged();
                    // Reports only this product's id, unlike the group tap, which reports all of
                    // the seller's products.
                    List<Integer> id = new ArrayList<>();
                    id.add(child.getAccessories_id());
                    checkInterface.checked(model, id, checked);
                }
            }
        });
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 数量最少为 1
                if (child.getNum() > 1) {
                    // Only asks for one fewer; the shown number changes only after the caller
                    // updates the model and calls setModel. At num 1 the tap does nothing.
                    modifyCountInterface.changeNum(child.getAccessories_id(), "reduce");
                }
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is enforced here.
                modifyCountInterface.changeNum(child.getAccessories_id(), "add");
            }
        });
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumDialog(child);
            }
        });
        return convertView;
    }

    /**
     * 直接输入数量
     */
    private void showNumDialog(final ListBean child) {
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefilled with the current quantity, with the cursor placed after the last digit.
        editText.setText(child.getNum() + "");
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(context)
                .setTitle("修改数量")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        // Rejects empty text, more than 6 characters, or values below 1; for
                        // example "0" is dropped and "25" passes. Six digits reach at most 999999,
                        // well within int range.
                        if (TextUtils.isEmpty(text) || text.length() > 6 || Integer.parseInt(text) < 1) {
                            return;
                        }
                        // Sends "modify" with the parsed value; the model is not changed here.
                        modifyCountInterface.setNum(child.getAccessories_id(), "modify", Integer.parseInt(text));
                    }
                })
                .show();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 勾选变化：checked 为结算勾选（is_checked，需要上报的商品 id），checked2 为编辑模式勾选（is_checked2）
     */
    public interface CheckInterface {
        /**
         * model is the whole cart after the change, id holds the affected accessories_ids, and
         * is_check is the new state.
         */
        void checked(ShoppingCarListModel model, List<Integer> id, boolean is_check);

        /**
         * Only the model is passed, so the receiver must read the is_checked2 flags itself.
         */
        void checked2(ShoppingCarListModel model);
    }

    /**
     * 数量变化：changeNum 为加（"add"）减（"reduce"）一件，setNum 为直接设为 num（"modify"）
     */
    public interface ModifyCountInterface {
        /**
         * id is the product's accessories_id.
         */
        void changeNum(int id, String type);

        void setNum(int id, String type, int num);
    }

    /**
     * Plain holder kept in the convertView tag, not a RecyclerView holder.
     */
    static class GroupViewHolder {
        @BindView(R.id.cb_group)
        CheckBox cbGroup;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.cb_child)
        CheckBox cbChild;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
