/*
 * A listener with one method, onAnimationUpdate, which receives a q instance.
 */
package com.nineoldandroids.a;

public interface x {
    void onAnimationUpdate(q animation);
}
