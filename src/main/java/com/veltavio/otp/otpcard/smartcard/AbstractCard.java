package com.veltavio.otp.otpcard.smartcard;

import java.io.IOException;

public abstract class AbstractCard {
    /**
     * open a connection to the card (if it is not already open)
     */
    public abstract int connect();

    /**
     * close a connection with the card (if that card is open)
     */
    public abstract int disconnect();

    /**
     * The default ignores the value, so a timeout only applies in subclasses that override this
     * method.
     */
    public void setTimeout(final int timeoutInMillis){ }

    /**
     * send the APDU byte array to the card
     * @param commandAPDU - command APDU byte array
     */
    public abstract byte[] transmit(byte[] commandAPDU) throws IOException;
}
