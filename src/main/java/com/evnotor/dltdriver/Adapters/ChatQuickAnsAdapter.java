/*
 * Lists quick-answer strings and passes the tapped string to the OnItemClickListener. A null entry
 * in the list is shown with a placeholder layout, chosen in getItemViewType and inflated in
 * onCreateViewHolder, and nothing is bound to it. The list is stored by reference, so the caller's
 * later changes appear once the adapter is notified.
 */
package com.evnotor.dltdriver.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dltdriver.R;

import java.util.List;

public class ChatQuickAnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_NULL = 0;
    private List<String> mList;
    private Context context;
    private OnItemClickListener listener;

    public ChatQuickAnsAdapter(Context context, List<String> mlist, OnItemClickListener listener) {
        this.context = context;
        this.mList = mlist;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    @Override
    public int getItemViewType(int position) {
        // A null string selects VIEW_NULL, so one list can mix real answers and placeholders.
        return mList.get(position) != null ? VIEW_ITEM : VIEW_NULL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than VIEW_ITEM inflates the placeholder layout.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_ans, parent, false);
            return new MenuViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_null, parent, false);
            return new NullViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders need no binding, so only MenuViewHolder rows get text.
        if (holder instanceof ChatQuickAnsAdapter.MenuViewHolder) {
            Log.e("position", position + " " + mList.get(position));
            MenuViewHolder vh = (MenuViewHolder) holder;
            vh.frameQuickAns.setVisibility(View.VISIBLE);
            vh.tvQuickAns.setText(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mList == null) return 0;
        if (mList.size() == 0)
            return 0;
        else
            return mList.size();
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder {
        LinearLayout frameQuickAns;
        TextView tvQuickAns;

        MenuViewHolder(View itemView) {
            super(itemView);
            frameQuickAns = itemView.findViewById(R.id.frame_quick_ans);
            tvQuickAns = itemView.findViewById(R.id.tv_quick_ans);
            frameQuickAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string is read at the holder's current adapter position when clicked,
                    // not captured at bind time, so it follows items that have moved.
                    listener.onItemClick(mList.get(getAdapterPosition()));
                }
            });
        }
    }

    private class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView imgNull;
        TextView tvNull;

        NullViewHolder(View itemView) {
            super(itemView);
            tvNull = itemView.findViewById(R.id.tv_null);
        }
    }
}
