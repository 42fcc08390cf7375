/*
 * Builds a full-screen dimmed popup whose panel shows the model's reason strings in a
 * single-choice list; a null model or null body gives an empty list. A tapped row is passed on to
 * the item listener with its position, and the caller's listener goes on the cancel button, so
 * dismissing after a pick is left to the callers.
 */
package com.galsalin.qps.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the refund reasons, with the one at position checked. A tap on a reason is
 * passed to itemClickListener.onItemClick(view, position); the cancel button (btn_cancel) goes to
 * the caller's click listener.
 */
public class ReasonPopWin extends PopupWindow {
    private final View view;

    public ReasonPopWin(FragmentActivity context, View.OnClickListener itemsOnClick,
                        final OnRecyclerViewItemClickListener itemClickListener, RefundReasonModel model, int position) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_reason, null);
        ListView lvReason = (ListView) view.findViewById(R.id.lv_pop);
        List<String> reasons = model != null && model.getBody() != null ? model.getBody() : new ArrayList<String>();
        lvReason.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvReason.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, reasons));
        // The check is set only for a position inside the list; -1 or an index past the end leaves
        // every row unchecked.
        if (position >= 0 && position < reasons.size()) {
            lvReason.setItemChecked(position, true);
        }
        lvReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int pos, long id) {
                itemClickListener.onItemClick(item, pos);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(itemsOnClick);

        // A release above the panel dismisses the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This is the panel's top within the full-screen root, so any release above it
                // falls on the dimmed area.
                int top = view.findViewById(R.id.pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
                    dismiss();
                }
                // Returning true on the down is what lets this listener receive the matching
                // ACTION_UP.
                return true;
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Semi-transparent black dims the screen around the panel.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }
}
