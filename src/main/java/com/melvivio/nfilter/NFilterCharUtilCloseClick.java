package com.melvivio.nfilter;

import android.view.View;

final class NFilterCharUtilCloseClick
implements View.OnClickListener {
    private NFilterCharUtil util;

    NFilterCharUtilCloseClick(NFilterCharUtil out) {
        this.util = out;
    }

    @Override
    public final void onClick(View view) {
        // The popup is hidden before handlePopupClose runs.
        this.util.popupView.setVisibility(View.GONE);
        this.util.handlePopupClose(203009789166367937L);
    }
}
