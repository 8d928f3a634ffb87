package com.melvivio.nfilter.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NFilterUtilsTest {

    @Test
    public void plainDataEncryptedAsAWholeIsReversedByteByByte() {
        NFilterUtils utils = NFilterUtils.getInstance();
        byte[] typed = "Cert#Pwd9".getBytes();

        String plainData = utils.encryptBase64("local key", typed);

        assertArrayEquals(typed, utils.decrypt("local key", plainData));
    }
}
