package com.solnoren.fido;

/**
 * Names shared between the app and its FIDO module. SharedPreUtil stores the FIDO, iris and
 * K-FIDO PINs under these preference keys, so changing a value orphans the PIN saved under it.
 */
public class KBInterAppFidoProtocol {
    /** FIDO PIN */
    public static final String PREFRENCE_KBPINF = "kb_pin_f";
    /** iris PIN */
    public static final String PREFRENCE_KBPINIF = "kb_pin_if";
    /** K-FIDO PIN */
    public static final String PREFRENCE_KBPINKF = "kb_pin_kf";
}
