/*
 * Binds a list of HistoryBean records to item_history rows, showing the name, the content with
 * paragraph tags stripped, and a formatted time. A public editMode flag switches rows between
 * plain and checkable display. Each bind attaches listener objects built from this adapter and the
 * row position. The three callback interfaces live in public fields set through the setters and
 * stay null until a caller sets them.
 */
package com.dratevex.oneiromancy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.dratevex.oneiromancy.R;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.listener.HistoryCheckListener;
import app.callback.listener.HistoryItemClickListener;
import app.callback.listener.HistoryLongClickListener;

import com.dratevex.oneiromancy.bean.HistoryBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * Used to load the check drawables during binding.
     */
    public final Activity context;

    /**
     * Read directly on every bind and count. After changing it, the caller must notify the adapter
     * so rows and their captured positions are refreshed.
     */
    public List<HistoryBean> data;

    // 每个item的内容
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public TextView time;
        public ImageView checkBox;
        public View divider;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            checkBox = itemView.findViewById(R.id.check);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    public HistoryAdapter(Activity context,List<HistoryBean> data){
        this.context = context;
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
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        historyViewHolder.title.setText(data.get(position).getName());
        // Only literal <p> and </p> tags are removed, so '<p>a</p><p>b</p>' becomes 'ab'; any
        // other markup stays as text.
        String content = data.get(position).getContent().replace("</p>","").replace("<p>","");
        historyViewHolder.content.setText(content);
        // The stored time is read as epoch milliseconds and printed in the device's time zone. For
        // example, 0 shows as 1970-01-01 08:00 in a UTC+8 zone.
        historyViewHolder.time.setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(data.get(position).getTime()))
        );

        // With 3 items, rows 0 and 1 show a divider and row 2 hides it. Both branches set
        // visibility because recycled views keep their previous state.
        if (position == data.size() - 1){
            historyViewHolder.divider.setVisibility(View.GONE);
        }else {
            historyViewHolder.divider.setVisibility(View.VISIBLE);
        }

        // In edit mode the checkbox shows the bean's check state. Outside it, the box is hidden
        // and reset to unchecked.
        if (editMode){
            historyViewHolder.checkBox.setVisibility(View.VISIBLE);
            if (data.get(position).isCheck()){
                historyViewHolder.checkBox.setImageDrawable(context.getDrawable(R.drawable.ic_checked));
            }else {
                historyViewHolder.checkBox.setImageDrawable(context.getDrawable(R.drawable.ic_unchecked));
            }
        }else {
            historyViewHolder.checkBox.setVisibility(View.GONE);
            historyViewHolder.checkBox.setImageDrawable(context.getDrawable(R.drawable.ic_unchecked));
        }

        // New listener objects are made on every bind and hold the position as of this bind.
        historyViewHolder.checkBox.setOnClickListener(new HistoryCheckListener(this,position));

        historyViewHolder.itemView.setOnLongClickListener(new HistoryLongClickListener(this,position));

        historyViewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    public HistoryViewHolder createHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    /**
     * Read only during binding, so a change shows only after the rows are bound again.
     */
    public boolean editMode;

    /**
     * Null until setOnClick is called.
     */
    public OnClickListener onClickListener;

    public interface OnClickListener{
        void onClick(View view, int position, HistoryBean historyBean);
    }

    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public OnLongClickListener onLongClickListener;

    public interface OnLongClickListener{
        void onLongClick(View view, int position, HistoryBean historyBean);
    }

    public void setOnLongClick(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public OnCheckListener onCheckListener;

    public interface OnCheckListener{
        void onCheck(View view, int position, HistoryBean historyBean);
    }

    public void setOnCheck(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
