/*
 * Advances MemberDetail's circle progress one step at a time, sleeping 10 ms between steps, until
 * it reaches the total, then posts message 110.
 */
package com.zalnetia.weile.activity;

class MemberDetailProgressRunnable implements Runnable {

    final MemberDetail detail;

    MemberDetailProgressRunnable(MemberDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        while (detail.mCurrentProgress < detail.mTotalProgress) {
            detail.mCurrentProgress += 1;
            detail.img_card_circle.setProgress(detail.mCurrentProgress);
            // The message is sent once; if progress already meets the total at the start, nothing
            // is sent.
            if (detail.mCurrentProgress == detail.mTotalProgress) {
                detail.handler.sendEmptyMessage(110);
                break;
            }
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
