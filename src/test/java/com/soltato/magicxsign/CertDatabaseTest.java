package com.soltato.magicxsign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Certificates in SQLite: CertDatabase keeps rows per PKI table, counted by CERT_TYPE. */
@RunWith(RobolectricTestRunner.class)
public class CertDatabaseTest {
    private CertDatabase db;

    @Before
    public void open() throws Exception {
        db = new CertDatabase(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void storesAndReadsBackByTypeAndIndex() throws Exception {
        assertTrue(db.insertCert(1, 3, "cn=a", new byte[] {1}, new byte[] {2}, new byte[] {3}, new byte[] {4}));
        assertTrue(db.insertCert(1, 3, "cn=b", new byte[] {5}, new byte[] {6}, null, null));
        assertTrue(db.insertCert(1, 2, "cn=ca", new byte[] {7}, null, null, null));

        assertEquals(2, db.getTableCount(1, 3));
        assertEquals(1, db.getTableCount(1, 2));
        assertEquals(0, db.getTableCount(2, 3));
        assertArrayEquals(new byte[] {1}, db.readCert(1, 3, 1, 0));
        assertArrayEquals(new byte[] {4}, db.readPriKey(1, 3, 2, 0));
        assertArrayEquals(new byte[] {6}, db.readPriKey(1, 3, 1, 1));
        assertArrayEquals(new byte[] {7}, db.readCert(1, 2, 1, 0));
        assertNull(db.readCert(1, 3, 2, 1)); // no km certificate stored
        assertNull(db.readCert(1, 3, 1, 2)); // past the last row of the type
        assertNull(db.readCert(1, 3, 3, 0)); // unknown key type
    }

    @Test
    public void insertOfAKnownDnUpdatesAndUpdateKeyKeepsTheRest() throws Exception {
        db.insertCert(8, 3, "cn=m", new byte[] {1}, new byte[] {2}, new byte[] {3}, new byte[] {4});
        assertTrue(db.insertCert(8, 3, "cn=m", new byte[] {9}, new byte[] {2}, new byte[] {3}, new byte[] {4}));
        assertEquals(1, db.getTableCount(8, 3));
        assertArrayEquals(new byte[] {9}, db.readCert(8, 3, 1, 0));

        assertTrue(db.updateKey(8, 3, 2, 0, new byte[] {8, 8}));
        assertArrayEquals(new byte[] {8, 8}, db.readPriKey(8, 3, 2, 0));
        assertArrayEquals(new byte[] {2}, db.readPriKey(8, 3, 1, 0));
        assertFalse(db.updateKey(8, 3, 1, 5, new byte[] {1}));
    }

    @Test
    public void deleteRemovesTheRowAtTheIndexAndUnknownTablesFail() throws Exception {
        db.insertCert(4, 3, "cn=x", new byte[] {1}, null, null, null);
        db.insertCert(4, 3, "cn=y", new byte[] {2}, null, null, null);
        assertTrue(db.deleteCert(4, 3, 0));
        assertEquals(1, db.getTableCount(4, 3));
        assertArrayEquals(new byte[] {2}, db.readCert(4, 3, 1, 0));
        assertFalse(db.deleteCert(4, 3, 3));

        assertFalse(db.insertCert(3, 3, "cn=z", new byte[] {1}, null, null, null));
        assertEquals(0, db.getTableCount(16, 3));
    }
}
