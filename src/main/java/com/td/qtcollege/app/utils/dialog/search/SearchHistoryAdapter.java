/*
 * Binds a list of keyword strings to item_search_history rows, one row per entry in list order. A
 * click on a row or on its delete icon reaches the listener with that row's keyword, not its
 * position. The adapter never changes the list itself, so after a delete the list must be updated
 * and the adapter notified elsewhere.
 */
package com.td.qtcollege.app.utils.dialog.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.qtcollege.R;

import java.util.ArrayList;

/**
 * Rows of past keywords: a tap picks the keyword, the cross deletes it.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> historys;
    private IOnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(Context context, ArrayList<String> historys) {
        this.context = context;
        // The list is kept by reference, so changes to it show up once the adapter is notified.
        this.historys = historys;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // keyword is captured at bind time, while the listener is read at click time, so a
        // listener set later still gets clicks on rows that are already bound.
        final String keyword = historys.get(position);
        holder.tvKeyword.setText(keyword);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(keyword);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDeleteClick(keyword);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return historys.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKeyword;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tv_keyword);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
