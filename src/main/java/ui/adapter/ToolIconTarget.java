/*
 * Glide target for a tool's icon. When the bitmap loads, it is wrapped in a BitmapDrawable built
 * with the adapter activity's resources and placed on the holder's icon view, while clearing the
 * load leaves the current drawable in place.
 */
package ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class ToolIconTarget extends CustomTarget<Bitmap> {

    final ToolsAdapter.ToolViewHolder holder;

    ToolIconTarget(ToolsAdapter.ToolViewHolder paramToolViewHolder) {
        this.holder = paramToolViewHolder;
    }


    @Override
    public final void onLoadCleared(@Nullable Drawable paramDrawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap paramObject, @Nullable Transition<? super Bitmap> paramTransition) {
        Bitmap bitmap = (Bitmap) paramObject;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(holder.adapter.activity.getResources(), bitmap);
        holder.iconView.setImageDrawable(bitmapDrawable);
    }
}
