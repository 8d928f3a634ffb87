package com.melvivio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NSaferTest {

    @Test
    public void keyAgreedFromBothSidesGivesOneSecretThatOpensTheData() {
        NSafer client = new NSafer();
        NSafer server = new NSafer();
        byte[][] clientPair = client.GenerateKeypair();
        byte[][] serverPair = server.GenerateKeypair();
        assertEquals(72, client.Base64Encode(clientPair[0]).length());

        client.NF_DeriveZ(serverPair[0], clientPair[1]);
        server.DeriveKey(clientPair[0], serverPair[1]);
        assertArrayEquals(server.getSecureKey(), client.getSecureKey());

        byte[] plain = "secret 1234".getBytes(StandardCharsets.UTF_8);
        byte[] cipher = client.encrypt(plain);
        assertFalse(Arrays.equals(plain, cipher));
        assertArrayEquals(plain, server.decrypt(cipher));
    }

    @Test
    public void tamperedPublicKeyGivesNoKeyAndDerivationThrows() {
        NSafer client = new NSafer();
        byte[][] clientPair = client.GenerateKeypair();
        byte[] serverPublic = new NSafer().GenerateKeypair()[0];
        serverPublic[5] ^= 1;

        client.DeriveKey(serverPublic, clientPair[1]);
        assertNull(client.getSecureKey());
        try {
            client.NF_DeriveZ(serverPublic, clientPair[1]);
            fail("derivation from a bad key must throw");
        } catch (NullPointerException expected) {
            // the keypad's key check (init_nsafer) turns this into code 990
        }
    }

    @Test
    public void seedDrivesPermutationPadAndGapStrings() {
        NSafer safer = new NSafer();
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 7);
        safer.setSeed(key);

        byte[] permutation = safer.GenPermutation(12);
        byte[] sorted = permutation.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, sorted);
        assertArrayEquals(permutation, safer.GenPermutation(12));

        // every pad string steps the seed; the slot lies inside the random run that it marks
        byte[] pad = safer.GenPadString(1, 10);
        assertNotNull(pad);
        int count = pad[0] & 0xFF;
        int slot = pad[1] & 0xFF;
        assertEquals(count, safer.GenRandFromSeed(count).length);
        assertFalse(slot >= count);
        safer.DecrSeed(17);
        assertArrayEquals(pad, safer.GenPadString(1, 10));

        byte[] gaps = safer.GenKeyGapString(1, 11);
        assertEquals(2, gaps.length);
        assertFalse(gaps[0] == gaps[1]);
        assertFalse(gaps[0] > 11 || gaps[1] > 11 || gaps[0] < 0 || gaps[1] < 0);
    }
}
