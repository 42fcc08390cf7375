/*
 * Drives a two-level list from a list of group beans and a map from each group bean to its child
 * beans. Group counts, lookups and titles come from groups by position. Children come from
 * map.get(groups.get(groupPosition)), so the map must be keyed by the very objects held in groups.
 * Group and child rows use separate layouts but share one holder type, since both show a single
 * title.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.user.model.CardModel;

import java.util.List;
import java.util.Map;

/**
 * Licence-plate prefixes: one group per province (groups, in order), its children are
 * map.get(group).
 */
public class CardSearchAdapter extends BaseExpandableListAdapter {

    /**
     * CardModel.BodyBean does not override equals or hashCode, so lookups match keys by identity:
     * a bean that is equal in content but is another object finds no children.
     */
    private Map<CardModel.BodyBean, List<CardModel.BodyBean>> map;
    private List<CardModel.BodyBean> groups;
    private Context context;

    public CardSearchAdapter(Map<CardModel.BodyBean, List<CardModel.BodyBean>> map, List<CardModel.BodyBean> groups, Context context) {
        this.map = map;
        this.groups = groups;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no map entry counts as having zero children instead of failing.
        List<CardModel.BodyBean> children = map.get(groups.get(groupPosition));
        return children != null ? children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks the group's child list up again on every call. A childPosition is valid only below
        // the count that getChildrenCount reports for the same group.
        return map.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so the first child of any group has id 0.
        // Together with hasStableIds returning false, ids do not identify rows across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_card_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(groups.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_card_child, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Goes through getChild and casts the result back to the bean to read its title.
        holder.tvTitle.setText(((CardModel.BodyBean) getChild(groupPosition, childPosition)).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Marks every child row as not selectable, which ExpandableListView uses when deciding
        // whether a child click is handled.
        return false;
    }

    /**
     * One holder serves both layouts, so each layout needs a view with id tv_title for the
     * ButterKnife binding to succeed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
