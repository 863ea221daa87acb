/*
 * AlertDialog base class that plays the modal_in animation on its content view. Every constructor
 * loads the animation, whose resource must be an AnimationSet or the cast fails. onCreate finds
 * the content view, and onStart animates it.
 */
package com.zalnetia.weile.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;

import com.zalnetia.weile.R;
import com.zalnetia.weile.uitl.OptAnimationLoader;

public class AlertDialogAnimation extends AlertDialog {

    private View mDialogView;
    
    // 定义动画
    private AnimationSet mModalInAnim;

    protected AlertDialogAnimation(Context context) {
        super(context);
        
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .loadAnimation(context, R.anim.modal_in);
    }

    protected AlertDialogAnimation(Context context, int theme) {
        super(context, theme);
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .loadAnimation(context, R.anim.modal_in);
    }

    protected AlertDialogAnimation(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .loadAnimation(context, R.anim.modal_in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onStart, so mDialogView is set before the first animation starts.
        mDialogView = this.getWindow().getDecorView()
                .findViewById(android.R.id.content);
    }

    @Override
    protected void onStart() {
        // Runs on every start, so a dialog that is shown again replays the entry animation.
        mDialogView.startAnimation(mModalInAnim);
    }

}
