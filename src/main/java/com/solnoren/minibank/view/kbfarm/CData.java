package com.solnoren.minibank.view.kbfarm;

import org.json.JSONObject;

/**
 * CData - 데이터 파싱 클래스의 기본 클래스
 */
public abstract class CData {

    /**
     * 데이터 필드를 초기화합니다.
     */
    public abstract void clear();

    /**
     * 항목 수에 맞게 배열을 할당합니다.
     *
     * @param count 할당할 배열 크기
     */
    public abstract void allocate(int count);

    /**
     * 응답 데이터를 파싱하여 내부 필드에 저장합니다.
     *
     * @param resData 응답 JSONObject
     * @return boolean 파싱 결과
     */
    public abstract boolean parseResponse(JSONObject resData);
}
