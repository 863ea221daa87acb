/*
 * Lets a caller fetch the currently selected card preferential type on demand.
 */
package com.zalnetia.weile.callback;

import com.zalnetia.weile.entity.CardPreferentialTypeEntity;

public interface CardPreferentialSupplier {
    
    CardPreferentialTypeEntity getPreferentialType();
}
