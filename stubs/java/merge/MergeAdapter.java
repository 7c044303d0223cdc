// Stands in for the sectioned-list library's adapter (not served on Maven Central): one
// RecyclerView adapter showing the added ListSections one after another, each as its header
// row and then its item rows.
package merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import section.ListSection;

public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListSection> sections = new ArrayList<>();

    public void addAdapter(ListSection section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ListSection section : sections) {
            count += 1 + section.getContentCount();
        }
        return count;
    }

    /** View type 2 * section index for its header, plus 1 for its items. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            int rows = 1 + sections.get(i).getContentCount();
            if (position < rows) {
                return 2 * i + (position == 0 ? 0 : 1);
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.getHeaderLayout() : section.getItemLayout(), parent, false);
        return header ? section.createHeaderHolder(view) : section.createItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (ListSection section : sections) {
            int rows = 1 + section.getContentCount();
            if (position < rows) {
                if (position == 0) {
                    section.bindHeader(holder);
                } else {
                    section.bindItem(holder, position - 1);
                }
                return;
            }
            position -= rows;
        }
    }
}
