/*
 * Renders one group of junk items as a ListSection with a header and one row per Junk showing its
 * name, size, icon and a checkbox. Unlike the duplicates list, each instance keeps its own
 * selectedJunk, and every item in it starts selected. A checkbox tap calls toggleJunk, which flips
 * the item's membership and notifies the JunkFilesActivity passed to the constructor.
 * getSelectedJunk exposes that live list so the activity can act on it.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyveto.activity.junk.JunkFilesActivity;
import com.cyveto.model.Junk;

import java.util.ArrayList;
import java.util.List;

import section.ListSection;
import section.SectionParams;

public final class JunkFilesAdapter extends ListSection {
    private List<Junk> junkList;
    /**
     * Raw list tested with contains and remove, which use Junk's equals.
     */
    private ArrayList selectedJunk = new ArrayList();
    String header;
    private Context context;
    private JunkSelectionListener listener;

    public interface JunkSelectionListener {
        void onSelectionChanged();
    }

    /**
     * The activity is assigned directly as the listener, so JunkFilesActivity must implement
     * JunkSelectionListener for this to compile; paramArrayList is kept by reference and must hold
     * Junk objects.
     */
    public JunkFilesAdapter(JunkFilesActivity paramJunkFilesActivity, String paramString, ArrayList paramArrayList) {
        super(SectionParams.builder().itemLayout(R.layout.junk_file_item).headerLayout(R.layout.junk_file_header).build());
        this.header = paramString;
        this.junkList = paramArrayList;
        this.context = paramJunkFilesActivity;
        // Every item starts checked.
        this.selectedJunk.addAll(paramArrayList);
        paramJunkFilesActivity.getPackageManager();
        this.listener = paramJunkFilesActivity;
    }

    @Override
    public final int getContentCount() {
        return this.junkList.size();
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderHolder(View paramView) {
        return new JunkHeaderViewHolder(paramView);
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(View paramView) {
        return new JunkViewHolder(paramView);
    }

    @Override
    public final void bindHeader(RecyclerView.ViewHolder paramViewHolder) {
        JunkHeaderViewHolder junkHeaderViewHolder = (JunkHeaderViewHolder) paramViewHolder;
        // Both null and empty headers collapse the title to zero height, whereas the duplicates
        // section collapses only on null.
        if (TextUtils.isEmpty(this.header)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, 0);
            layoutParams.setMargins(0, 0, 0, 0);
            junkHeaderViewHolder.headerView.setLayoutParams(layoutParams);
        } else {
            junkHeaderViewHolder.headerView.setText(this.header);
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        JunkViewHolder junkViewHolder = (JunkViewHolder) paramViewHolder;
        Junk junk = junkList.get(paramInt);

        junkViewHolder.nameView.setText(junk.getName());
        junkViewHolder.sizeView.setText(Formatter.formatShortFileSize(this.context, junk.getSize()));
        junkViewHolder.iconView.setImageDrawable(junk.getDrawable());
        // Set both ways because a recycled holder may still show another item's check.
        if (this.selectedJunk.contains(junk)) {
            junkViewHolder.checkBox.setChecked(true);
        } else {
            junkViewHolder.checkBox.setChecked(false);
        }
        // Captures this bind's Junk, so the tap toggles the item the row was bound to.
        junkViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View paramView) {
                JunkFilesAdapter.this.toggleJunk(junk);
            }
        });
    }

    final class JunkHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView headerView;


        JunkHeaderViewHolder(View paramView) {
            super(paramView);
            this.headerView = paramView.findViewById(R.id.section_title);
        }
    }

    public final void toggleJunk(Junk junk) {
        if (this.selectedJunk.contains(junk)) {
            this.selectedJunk.remove(junk);
        } else {
            this.selectedJunk.add(junk);
        }
        JunkSelectionListener junkSelectionListener = this.listener;
        // Always non-null here, since the constructor assigns the activity.
        if (junkSelectionListener != null) {
            junkSelectionListener.onSelectionChanged();
        }
    }

    /**
     * Returns the live list, so it reflects toggles made after the call.
     */
    public final ArrayList getSelectedJunk() {
        return this.selectedJunk;
    }


    public final class JunkViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private AppCompatImageView iconView;
        private TextView sizeView;
        private MaterialCheckBox checkBox;


        @SuppressLint({"WrongViewCast"})
        JunkViewHolder(View paramView) {
            super(paramView);
            this.nameView = paramView.findViewById(R.id.item_name);
            this.iconView = paramView.findViewById(R.id.item_icon);
            this.sizeView = paramView.findViewById(R.id.junk_item_size);
            this.checkBox = paramView.findViewById(R.id.item_check);
        }
    }
}
