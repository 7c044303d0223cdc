/*
 * Renders one group of duplicate files as a ListSection: a header row from header, then one row
 * per Duplicate with its name, size, parent folder, an icon and a checkbox. Selection lives in the
 * static DuplicateFilesActivity.selectedDuplicates rather than in the adapter, so every section
 * and the activity read and write one shared set. The constructor seeds that set with all files
 * but the first and requires the context to implement both listener interfaces. A checkbox tap
 * calls toggleSelection, which updates the shared set and notifies that context.
 */
package ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.cyveto.activity.DuplicateFilesActivity;
import com.cyveto.model.Duplicate;
import com.cyveto.model.Icons;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import section.ListSection;
import section.SectionParams;

public final class DuplicateFilesAdapter extends ListSection {
    private List<Duplicate> duplicates;
    private Context context;
    private DuplicateClickListener itemClickListener;
    private DuplicateSelectionListener listener;
    /**
     * Null hides the header title (see bindHeader); any other value, even an empty one, is shown
     * as text.
     */
    String header;
    /**
     * Screen density, used to turn the 6 dp icon padding into pixels.
     */
    private float density;

    /**
     * Has no methods; the constructor only checks that the context implements it.
     */
    public interface DuplicateClickListener {
    }

    public interface DuplicateSelectionListener {
        void onSelectionChanged();
    }

    public DuplicateFilesAdapter(Context paramContext, String paramString, List<Duplicate> paramList) {
        super(SectionParams.builder().itemLayout(R.layout.duplicate_file_item).headerLayout(R.layout.duplicate_file_header).build());
        // Every entry but the first goes into DuplicateFilesActivity.selectedDuplicates, so the first file starts
        // unchecked and the rest checked. Because that field is static, every section adds to the
        // same collection. An empty list throws IndexOutOfBoundsException here.
        ArrayList arrayList = new ArrayList(paramList);
        arrayList.remove(0);

        this.header = paramString;
        this.duplicates = paramList;
        this.context = paramContext;
        // This runs before the interface checks below, so a constructor that throws has already
        // added its entries to the shared set.
        DuplicateFilesActivity.selectedDuplicates.addAll(arrayList);
        paramContext.getPackageManager();
        this.density = paramContext.getResources().getDisplayMetrics().density;
        // The selection interface is checked first, so a context missing both interfaces gets the
        // selection message.
        if (paramContext instanceof DuplicateSelectionListener) {
            this.listener = (DuplicateSelectionListener) paramContext;
            if (paramContext instanceof DuplicateClickListener) {
                this.itemClickListener = (DuplicateClickListener) paramContext;
                return;
            }
            throw new RuntimeException(paramContext.toString() + " must implement OnDublicateFileClickedListener");
        }
        throw new RuntimeException(paramContext.toString() + " must implement OnDublicateFileSelectedListener");
    }

    @Override
    public final int getContentCount() {
        return this.duplicates.size();
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderHolder(View paramView) {
        return new DuplicateHeaderViewHolder(paramView);
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(View paramView) {
        return new DuplicateViewHolder(paramView);
    }

    @Override
    public final void bindHeader(RecyclerView.ViewHolder paramViewHolder) {
        DuplicateHeaderViewHolder duplicateHeaderViewHolder = (DuplicateHeaderViewHolder) paramViewHolder;
        if (this.header == null) {
            // A null header gets wrap-content width and zero height, collapsing the title so the
            // section shows no visible header.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, 0);
            layoutParams.setMargins(0, 0, 0, 0);
            duplicateHeaderViewHolder.titleView.setLayoutParams(layoutParams);
        } else {
            duplicateHeaderViewHolder.titleView.setText(this.header);
        }
    }


    @Override
    public final void bindItem(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        DuplicateViewHolder duplicateViewHolder = (DuplicateViewHolder) paramViewHolder;
        // paramInt indexes duplicates directly, so it must lie between 0 and getContentCount()
        // minus one.
        Duplicate duplicate = duplicates.get(paramInt);
        TextView textView = duplicateViewHolder.nameView;
        textView.setText(duplicate.getName());
        duplicateViewHolder.sizeView.setText(Formatter.formatShortFileSize(this.context, duplicate.getSize()));
        duplicateViewHolder.pathView.setText(duplicate.getParent());
        // Reset first because a recycled holder may still carry the 6 dp padding of a non-image
        // row.
        duplicateViewHolder.iconView.setPadding(0, 0, 0, 0);
        // Image files show a thumbnail of the file itself; other types get a type icon from Icons,
        // inset by padding.
        if (Icons.isImage(duplicate.getPath())) {
            RequestCreator request = Picasso.get().load(new File(duplicate.getPath()));
            // Picasso decodes to at most 100x100 px, onlyScaleDown leaves smaller images at their
            // own size, and centerCrop, which needs a resize, fills the square by cropping.
            request.resize(100, 100);
            request.onlyScaleDown();
            request.noFade();
            request.centerCrop();
            request.into(duplicateViewHolder.iconView, null);
        } else {
            duplicateViewHolder.iconView.setImageResource(Icons.getIconDrawableId(duplicate.getPath()));
            // 6 dp in pixels, truncated; e.g. density 2.75 gives 16.5, cast to 16.
            int i = (int) (this.density * 6.0f);
            duplicateViewHolder.iconView.setPadding(i, i, i, i);
        }
        // Checked state comes from DuplicateFilesActivity.selectedDuplicates, so it survives recycling and is
        // shared with the activity.
        if (DuplicateFilesActivity.selectedDuplicates.contains(duplicate)) {
            duplicateViewHolder.checkBox.setChecked(true);
        } else {
            duplicateViewHolder.checkBox.setChecked(false);
        }
        // Captures this bind's Duplicate, so the toggle applies to the file shown when the row was
        // bound.
        duplicateViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View paramView) {
                DuplicateFilesAdapter.this.toggleSelection(duplicate);
            }
        });
        // Row taps go to a listener that does nothing, so only the checkbox changes selection.
        duplicateViewHolder.container.setOnClickListener(new NoOpClickListener());
    }

    final class DuplicateHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;


        DuplicateHeaderViewHolder(View paramView) {
            super(paramView);
            this.titleView = paramView.findViewById(R.id.section_title);
        }
    }

    /**
     * Adds to or removes from DuplicateFilesActivity.selectedDuplicates, then notifies. The listener is always set
     * once construction succeeds.
     */
    public final void toggleSelection(Duplicate duplicate) {
        if (DuplicateFilesActivity.selectedDuplicates.contains(duplicate)) {
            DuplicateFilesActivity.selectedDuplicates.remove(duplicate);
        } else {
            DuplicateFilesActivity.selectedDuplicates.add(duplicate);
        }
        DuplicateSelectionListener listener = this.listener;
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }


    public final class DuplicateViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private AppCompatImageView iconView;
        private TextView sizeView;
        private TextView pathView;
        private MaterialCheckBox checkBox;
        private ConstraintLayout container;


        DuplicateViewHolder(View paramView) {
            super(paramView);
            this.nameView = paramView.findViewById(R.id.item_name);
            this.iconView = paramView.findViewById(R.id.item_icon);
            this.sizeView = paramView.findViewById(R.id.duplicate_size);
            this.pathView = paramView.findViewById(R.id.duplicate_path);
            this.checkBox = paramView.findViewById(R.id.item_check);
            this.container = paramView.findViewById(R.id.duplicate_row);
        }
    }

}
