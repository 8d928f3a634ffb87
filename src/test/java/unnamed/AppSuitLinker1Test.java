package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSuitLinker1Test {

	@Test
	public void bundleNamesReachTheBundleCalls() throws Throwable {
		Bundle bundle = new Bundle();

		AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] {"account", "123-45"});

		assertEquals("123-45", bundle.getString("account"));
		assertEquals("123-45", AppSuitLinker1.dispatch(bundle, AppSuitLinker1.GET_STRING, new Object[] {"account"}));
	}
}
