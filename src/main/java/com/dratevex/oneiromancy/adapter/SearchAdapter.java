/*
 * Binds a list of ListBean search results to item_search rows, showing each name and its content
 * with paragraph tags stripped. Every bind attaches fresh click and long-click listener objects
 * built from this adapter and the row position. Callers register the two callback interfaces
 * through the setters.
 */
package com.dratevex.oneiromancy.adapter;

import app.callback.listener.SearchItemClickListener;
import app.callback.listener.SearchLongClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.bean.ListBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {

    // 每个item的内容
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public View divider;

        public SearchViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Read directly on every bind and count, so changes to it need an adapter notify before they
     * show.
     */
    public List<ListBean> data;

    /**
     * 初始化SearchAdapter
     *
     * @param activity 上下文
     * @param data     数据源
     */
    public SearchAdapter(Activity activity, List<ListBean> data) {
        this.data = data;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds every row through createHolder.
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.title.setText(data.get(position).getName());
        // Only literal <p> and </p> tags are removed; any other markup stays visible as text.
        String content = data.get(position).getContent()
                .replace("</p>", "")
                .replace("<p>", "");
        searchViewHolder.content.setText(content);

        // The last row hides its divider, and the other branch restores the divider on recycled
        // views.
        if (position == data.size() - 1){
            searchViewHolder.divider.setVisibility(View.GONE);
        }else {
            searchViewHolder.divider.setVisibility(View.VISIBLE);
        }

        // These listener objects carry the position from this bind, not a live adapter position.
        searchViewHolder.itemView.setOnLongClickListener(new SearchLongClickListener(this, position));

        searchViewHolder.itemView.setOnClickListener(new SearchItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    public SearchViewHolder createHolder(@NonNull ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    /**
     * Null until setOnClick is called.
     */
    public OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(View view, int position, ListBean listBean);
    }

    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnLongClickListener onLongClickListener;

    public interface OnLongClickListener {
        void onLongClick(View view, int position, ListBean listBean);
    }

    public void setOnLongClick(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
