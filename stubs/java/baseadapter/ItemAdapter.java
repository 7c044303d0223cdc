/*
 * Stands in for BaseRecyclerViewAdapterHelper's quick adapter (not served on Maven Central): a
 * RecyclerView adapter over a list of items, each row inflated from one layout, with an optional
 * header view above the rows and a click listener that gets the tapped item's list position.
 */
package baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(ItemAdapter adapter, View view, int position);
    }

    private static final int HEADER = 1;
    private final int layoutId;
    private List<T> items;
    private View header;
    private ItemClickListener listener;

    protected ItemAdapter(int layoutId, List<T> items) {
        this.layoutId = layoutId;
        this.items = items;
    }

    /** Binds one item to its row. */
    protected abstract void bind(View row, T item);

    public void addHeaderView(View view) {
        header = view;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new RecyclerView.ViewHolder(header) { };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) { };
        row.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition() - headerCount();
            if (listener != null && position >= 0) {
                listener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headerCount()) {
            bind(holder.itemView, items.get(position - headerCount()));
        }
    }
}
