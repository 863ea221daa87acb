/*
 * Runs one pass over the lists returned by q.i, q.j, q.k, q.m and q.l_2 each time a message
 * arrives. Message 0 first drains q.j. Then messages 0 and 1 both test the q.k entries with d(),
 * retire the finished ones, and call q() on the q.i entries whose c() returns true. While entries
 * remain, the handler posts message 1 to itself again.
 */
package com.nineoldandroids.a;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

class w extends Handler {
    w() {
    }

    @Override
    public void handleMessage(Message message) {
        boolean callAgain = true;
        ArrayList<q> delayedAnims = (ArrayList) q.i.get();
        ArrayList<q> animations = (ArrayList) q.k.get();
        int numAnims;
        int i2;
        q anim;
        switch (message.what) {
            case 0:
                ArrayList<q> pendingCopy = (ArrayList) q.j.get();
                // If either list already held entries on arrival, this pass posts no new message
                // 1.
                if (delayedAnims.size() > 0 || animations.size() > 0) {
                    callAgain = false;
                }
                // Start pending animations; starting one may queue further pending ones
                while (pendingCopy.size() > 0) {
                    // The loop works on a snapshot and empties q.j, so entries that r() adds to
                    // q.j are handled on the next pass of the while loop.
                    ArrayList<q> pendingCopy2 = (ArrayList) pendingCopy.clone();
                    pendingCopy.clear();
                    int count = pendingCopy2.size();
                    for (int i = 0; i < count; i++) {
                        q pendingAnim = (q) pendingCopy2.get(i);
                        if (pendingAnim.y == 0) {
                            pendingAnim.r();
                        } else {
                            animations.add(pendingAnim);
                        }
                    }
                }
                break;
            case 1:
                break;
            default:
                return;
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        ArrayList<q> endingAnims = (ArrayList) q.m.get();
        ArrayList<q> readyAnims = (ArrayList) q.l_2.get();
        int numAnims2 = animations.size();
        for (i2 = 0; i2 < numAnims2; i2++) {
            anim = (q) animations.get(i2);
            if (anim.d(currentTime)) {
                endingAnims.add(anim);
            }
        }
        // Finished entries are gathered first and removed afterwards, so q.k never changes while
        // it is being indexed.
        numAnims = endingAnims.size();
        if (numAnims > 0) {
            for (i2 = 0; i2 < numAnims; i2++) {
                anim = (q) endingAnims.get(i2);
                anim.r();
                anim.v = true;
                animations.remove(anim);
            }
            endingAnims.clear();
        }
        numAnims2 = delayedAnims.size();
        i2 = 0;
        while (i2 < numAnims2) {
            anim = (q) delayedAnims.get(i2);
            if (anim.c(currentTime)) {
                readyAnims.add(anim);
            }
            // If c() shrank q.i, the next entry has moved into slot i2, so the index stays put and
            // the bound drops by one.
            if (delayedAnims.size() == numAnims2) {
                ++i2;
            } else {
                --numAnims2;
                readyAnims.remove(anim);
            }
        }
        if (readyAnims.size() > 0) {
            for (i2 = 0; i2 < readyAnims.size(); i2++) {
                ((q) readyAnims.get(i2)).q();
            }
            readyAnims.clear();
        }
        if (callAgain && (!delayedAnims.isEmpty() || !animations.isEmpty())) {
            // The delay is q.z minus the time this pass took, never below 0. With q.z at 10 and a
            // 3 ms pass, the next message arrives after 7 ms.
            sendEmptyMessageDelayed(1, Math.max(0L, q.z - (AnimationUtils.currentAnimationTimeMillis() - currentTime)));
        }
    }
}
