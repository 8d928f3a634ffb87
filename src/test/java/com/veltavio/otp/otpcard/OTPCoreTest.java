package com.veltavio.otp.otpcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veltavio.otp.otpcard.Data.OTPCardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The APDU exchange and the FCI reading that every card operation rests on. With the licence
 * refused the operations stop before their first command (the applet's AID comes from the
 * licensed library), so these steps are driven directly against a stand-in card.
 */
@RunWith(RobolectricTestRunner.class)
public class OTPCoreTest {

    private static Object call(OTPCore core, String name, byte[] arg) throws Exception {
        Method m = OTPCore.class.getDeclaredMethod(name, byte[].class);
        m.setAccessible(true);
        return m.invoke(core, (Object) arg);
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++)
            b[i] = (byte) v[i];
        return b;
    }

    @Test
    public void moreDataStatusIsFetchedWithGetResponse() throws Exception {
        byte[] data = bytes(0x01, 0x02, 0x03, 0x04, 0x90, 0x00);
        StandInCard card = new StandInCard().answer(bytes(0x61, 0x04), data);
        OTPCore core = new OTPCore("licence", RuntimeEnvironment.getApplication(), card);

        byte[] challenge = bytes(0x80, 0x84, 0x00, 0x00, 0x08);
        assertArrayEquals(data, (byte[]) call(core, "cmdTransmit", challenge));

        assertEquals(2, card.commands.size());
        assertArrayEquals(challenge, card.commands.get(0));
        assertArrayEquals(bytes(0x00, 0xC0, 0x00, 0x00, 0x04), card.commands.get(1));
        assertEquals(Arrays.asList(1000, 1000), card.timeouts);
    }

    @Test
    public void selectReplyIsWalkedDownToTheCardData() throws Exception {
        ByteArrayOutputStream cardData = new ByteArrayOutputStream();
        cardData.write(bytes(0x01, 0x02));                 // applet and OTP module versions
        cardData.write("004".getBytes());                  // vendor
        cardData.write("OTP000012345".getBytes());         // serial
        cardData.write("20301231".getBytes());             // valid until
        cardData.write(bytes(0x01, 0x01, 0x01));           // life cycle, user PIN, phone registered
        byte[] phoneId = "PHONE-ID-0123456".getBytes();
        cardData.write(phoneId);
        cardData.write(new byte[4]);                       // RFU

        ByteArrayOutputStream a5 = new ByteArrayOutputStream();
        a5.write(bytes(0x88, 0x01, 0x01));                 // SFI, skipped
        a5.write(bytes(0xBF, 0x0C, cardData.size()));
        a5.write(cardData.toByteArray());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(bytes(0x84, 0x07, 0xD4, 0x10, 0x00, 0x00, 0x01, 0x02, 0x03));
        body.write(bytes(0xA5, a5.size()));
        body.write(a5.toByteArray());
        ByteArrayOutputStream fci = new ByteArrayOutputStream();
        fci.write(bytes(0x6F, 0x81, body.size()));          // long-form length
        fci.write(body.toByteArray());
        fci.write(bytes(0x90, 0x00));

        OTPCore core = new OTPCore("licence", RuntimeEnvironment.getApplication(), new StandInCard());
        OTPCardData read = (OTPCardData) call(core, "analysisOTPFCI", fci.toByteArray());

        assertEquals("01", read.getAppletVersion());
        assertEquals("004", read.getVenderCode());
        assertEquals("OTP000012345", read.getSerialNumber());
        assertEquals(1, read.getLifeCycle());
        assertEquals(1, read.getStatePhone());
        assertArrayEquals(phoneId, read.getPhoneID());
    }
}
