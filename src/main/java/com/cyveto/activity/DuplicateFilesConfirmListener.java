/*
 * Dialog click handler for the duplicate-file delete confirmation. It hides the list layout and
 * shows the deleting layout with its check animation. It then starts the background delete task on
 * the selection held in the static DuplicateFilesActivity.selectedDuplicates.
 */
package com.cyveto.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.R;

final class DuplicateFilesConfirmListener implements DialogInterface.OnClickListener {
    final DuplicateFilesActivity activity;

    public void onClick(DialogInterface dialog, int which) {
        activity.layout.setVisibility(View.GONE);

        View animHolder = activity.deletingLayout;
        LottieAnimationView lottieView = animHolder.findViewById(R.id.checkAnim);
        TextView textView = animHolder.findViewById(R.id.tv);
        animHolder.setVisibility(View.VISIBLE);
        // After 5000 ms, LottieRestartTask cancels the check animation and replays it from the
        // start. The listener added next sets the text to the completed string when that replay
        // starts.
        new Handler().postDelayed(new LottieRestartTask(lottieView, activity), 5000);
        lottieView.addAnimatorListener(new TextSetAnimListener(textView));
        new DuplicateFilesActivity.DuplicateFilesDeleteTask(activity, DuplicateFilesActivity.selectedDuplicates).execute(new Void[0]);
    }

    DuplicateFilesConfirmListener(DuplicateFilesActivity activity){
        this.activity = activity;
    }
}
