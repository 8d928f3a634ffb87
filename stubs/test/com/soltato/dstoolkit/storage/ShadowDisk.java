/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Disk's static natives, plain
 * file reads and writes (into the static readBuff and errBuff).
 */
package com.soltato.dstoolkit.storage;

import com.soltato.dstoolkit.PkiNatives;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(Disk.class)
public class ShadowDisk {
    private static int fail(String msg) {
        ReflectionHelpers.setStaticField(Disk.class, "errBuff", msg.getBytes(PkiNatives.KSC5601));
        return 1;
    }

    @Implementation
    protected static int _read(String path) {
        try {
            ReflectionHelpers.setStaticField(Disk.class, "readBuff", Files.readAllBytes(Paths.get(path)));
            return 0;
        } catch (Exception e) {
            return fail("파일을 읽을 수 없습니다. (cannot read " + path + ": " + e + ")");
        }
    }

    @Implementation
    protected static int _write(String path, byte[] data) {
        try {
            Files.write(Paths.get(path), data);
            return 0;
        } catch (Exception e) {
            return fail("파일을 쓸 수 없습니다. (cannot write " + path + ": " + e + ")");
        }
    }
}
