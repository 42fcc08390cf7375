/*
 * Shows one of two brand lists as a list grouped by letter: type 1 reads a BrandSearchModel, type
 * 2 reads a GetBrandModel, and any other type shows no rows. For each row, getView asks
 * getSectionForPosition for the row's letter code. It shows the letter header only when
 * getPositionForSection, scanning from the top, finds that row to be the first with that letter.
 * updateListView swaps in new type 1 data and redraws.
 */
package com.galsalin.qps.view.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.search.model.BrandSearchModel;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    /**
     * Data for type 1; replaced by updateListView.
     */
    private BrandSearchModel models;
    /**
     * Data for type 2; set only by the second constructor.
     */
    private GetBrandModel model;
    /**
     * Picks the data source: 1 reads models, 2 reads model; each constructor fills only its own
     * field, so type must match the constructor used.
     */
    private int type;


    public SortAdapter(Context mContext, BrandSearchModel model, int type) {
        this.mContext = mContext;
        this.models = model;
        this.type = type;
    }

    public SortAdapter(Context mContext, GetBrandModel model, int type) {
        this.mContext = mContext;
        this.model = model;
        this.type = type;
    }

    /**
     * Replaces only the type 1 list; notifyDataSetChanged makes the list re-query getCount and
     * getView.
     */
    public void updateListView(BrandSearchModel model) {
       this.models = model;
        notifyDataSetChanged();
    }

    public int getCount() {
        // Any type other than 1 or 2 gives zero rows.
        return type == 1?models.getBody().size():type == 2? model.getBody().size():0;
    }

    public Object getItem(int position) {
        return null;
    }


    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row and its ViewHolder when one is passed in, so findViewById runs only
     * when a row is first inflated.
     */
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final BrandSearchModel mContent = models;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_scort_listview, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.tvHead = (TextView) view.findViewById(R.id.head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The section is the char code of the row's first letter, e.g. 'B' gives 66.
        int section = getSectionForPosition(position);

        // The header shows only on the first row of a letter group: if rows 0–2 start with 'A' and
        // row 3 with 'B', row 0 shows 'A', rows 1–2 hide it, and getPositionForSection(66) returns
        // 3, so row 3 shows 'B'.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            if (type == 1) {
                viewHolder.tvLetter.setText(mContent.getBody().get(position).getBrand_letter());
            } else if (type == 2) {
                viewHolder.tvLetter.setText(model.getBody().get(position).getLetter());
            }
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
       // Type 1 rows may show a head label from isHead; type 2 rows always hide it.
       if (type == 1) {
           if (mContent.getBody().get(position).isHead()) {
               viewHolder.tvHead.setVisibility(View.VISIBLE);
               viewHolder.tvHead.setText(mContent.getBody().get(position).getBrand_name());
           } else {
               viewHolder.tvHead.setVisibility(View.GONE);
           }
           viewHolder.tvTitle.setText(mContent.getBody().get(position).getBrand_factory_name());
       } else {
           viewHolder.tvTitle.setText(model.getBody().get(position).getBrand_name());
           viewHolder.tvHead.setVisibility(View.GONE);
       }

        return view;

    }


    public int getSectionForPosition(int position) {
        return type == 1?models.getBody().get(position).getBrand_letter().charAt(0):model.getBody().get(position).getLetter().charAt(0);
    }


    public int getPositionForSection(int section) {
        // Linear scan from the top, so the first matching row wins; it runs once per getView call.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = type == 1?models.getBody().get(i).getBrand_letter():model.getBody().get(i).getLetter();
                // The stored letter is upper-cased before it is compared with the section code.
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
        }
        // -1 when no row starts with that letter; since no position equals -1, getView then hides
        // the header.
        return -1;
    }


    public Object[] getSections() {
        return null;
    }

    /**
     * Holds the three TextViews of a row, kept in the row view's tag.
     */
    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        TextView tvHead;
    }
}
