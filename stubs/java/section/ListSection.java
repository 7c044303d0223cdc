// Stands in for the sectioned-list library's section (not served on Maven Central): one header
// row followed by getContentCount() item rows, inflated from the layouts in its SectionParams.
package section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSection {
    final SectionParams params;

    protected ListSection(SectionParams params) {
        this.params = params;
    }

    public final int getItemLayout() {
        return params.itemLayout;
    }

    public final int getHeaderLayout() {
        return params.headerLayout;
    }

    public abstract int getContentCount();

    public abstract RecyclerView.ViewHolder createHeaderHolder(View view);

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
