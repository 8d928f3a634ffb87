package com.melvivio.nfilter;

import android.view.View;

/**
 * Shuffle button. A new layout also clears all entered keys before listeners are told.
 */
final class NFilterDynamicSerialNumUtilShuffleClick implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtilShuffleClick(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.applyKeyLayoutOf(this.co, this.co.buildKeyLayout());
    }
}
