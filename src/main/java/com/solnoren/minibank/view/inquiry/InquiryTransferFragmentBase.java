package com.solnoren.minibank.view.inquiry;

import com.solnoren.minibank.view.transfer.TransferBaseFragment;

/** 조회에서 이어지는 거래(환매, 신탁) 화면의 바탕. 틀과 입력 뷰는 {@link TransferBaseFragment} 와 같다. */
public class InquiryTransferFragmentBase extends TransferBaseFragment {
}
