package ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import target.ImageTarget;
import transition.ImageTransition;

/**
 * Receives a loaded tool icon and puts it into the holder it was created for.
 */
final class ToolIconTarget extends ImageTarget<Bitmap> {

    final ToolsAdapter.ToolViewHolder holder;

    ToolIconTarget(ToolsAdapter.ToolViewHolder paramToolViewHolder) {
        this.holder = paramToolViewHolder;
    }


    /**
     * Nothing happens on clear; the last icon stays in the view.
     */
    @Override
    public final void onImageCleared(@Nullable Drawable paramDrawable) {
    }

    @Override
    public final void onImageReady(@NonNull Object paramObject, @Nullable ImageTransition paramTransition) {
        // The loaded image must be a Bitmap.
        Bitmap bitmap = (Bitmap) paramObject;
        // Wrapping it with the activity's Resources scales the bitmap for the screen density.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(holder.adapter.activity.getResources(), bitmap);
        holder.iconView.setImageDrawable(bitmapDrawable);
    }
}
