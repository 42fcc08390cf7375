/*
 * Shows a list of phone-number strings as list rows, each with a delete icon. The adapter keeps
 * the caller's list reference. Both refreshList and a delete click change what getCount and
 * getView read, and both call notifyDataSetChanged so the view redraws. Rows are reused through a
 * ViewHolder stored as each row's tag.
 */
package com.galsalin.qps.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalin.qps.R;

import java.util.ArrayList;

public class PhoneAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> contact_phone;

    public PhoneAdapter(Context context, ArrayList<String> contact_phone) {
        this.context = context;
        this.contact_phone = contact_phone;
    }

    /**
     * Swaps in a new list reference instead of copying its contents, so later edits to the passed
     * list also show in the rows.
     */
    public void refreshList(ArrayList<String> contact_phone){
        this.contact_phone=contact_phone;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Caps the row count at three. For example, 5 numbers give 3 rows, 2 numbers give 2, and
        // an empty list gives 0. Entries after the third are never drawn.
        int count=3;
        if(contact_phone.size()==0)
            count=0;
        else if(contact_phone.size()<=3)
            count=contact_phone.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        return contact_phone.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // First use of a row: inflate it and cache its child views as the tag, so a reused row
            // skips the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_phone, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tv_phone.setText(contact_phone.get(position));
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry from the same list object the caller passed in, because only
                // the reference was stored.
                contact_phone.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tv_phone;
        ImageView iv_delete;
        public ViewHolder(View view){
            this.tv_phone=(TextView)view.findViewById(R.id.tv_phone);
            this.iv_delete=(ImageView)view.findViewById(R.id.iv_delete);
        }
    }
}
