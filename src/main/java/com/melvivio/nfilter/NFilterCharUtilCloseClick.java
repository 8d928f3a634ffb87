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
        // 8 is View.GONE, so the popup is hidden before handlePopupClose runs.
        this.util.popupView.setVisibility(8);
        this.util.handlePopupClose(203009789166367937L);
    }
}
