package com.solnoren.minibank.view.inquiry;

import com.solnoren.minibank.view.transfer.TransferBaseFragment;

/** 조회 화면의 바탕. 틀과 입력 뷰는 {@link TransferBaseFragment} 와 같다. */
public class InquiryFragmentBase extends TransferBaseFragment {
}
