package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSuitLinker5Test {

	// The token store encodes with etg and decodes with eyt.
	@Test
	public void tokenStoreNamesReachBase64() throws Throwable {
		byte[] secret = "slot secret".getBytes(StandardCharsets.UTF_8);

		byte[] encoded = (byte[]) AppSuitLinker5.ezz(null, AppSuitLinker5.etg, new Object[] {secret, Base64.NO_WRAP});
		assertEquals("c2xvdCBzZWNyZXQ=", new String(encoded, StandardCharsets.US_ASCII));

		byte[] decoded = (byte[]) AppSuitLinker5.ezz(null, AppSuitLinker5.eyt, new Object[] {"c2xvdCBzZWNyZXQ=", Base64.NO_WRAP});
		assertArrayEquals(secret, decoded);
	}
}
