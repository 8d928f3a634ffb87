package com.solnoren.smartotp.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void taggingPositionIsKeptInItsFileAndMidReadsBackAsNone() {
        // the file lies in the root of the shared storage, which must be mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SharedPreUtil.setTaggingPosition(app, SharedPreUtil.TAGGING_POSITION_TOP);
        assertEquals(SharedPreUtil.TAGGING_POSITION_TOP, SharedPreUtil.getTaggingPosition(app));

        SharedPreUtil.setTaggingPosition(app, SharedPreUtil.TAGGING_POSITION_MID);
        assertEquals(SharedPreUtil.TAGGING_POSITION_NONE, SharedPreUtil.getTaggingPosition(app));
    }
}
