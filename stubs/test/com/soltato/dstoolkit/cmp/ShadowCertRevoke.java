/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): CertRevoke's natives, the CMP
 * revocation exchange (rr/rp) signed with the key of the certificate to revoke (the first pair
 * that the Java side passes), step by step or whole over TCP (see Cmp).
 */
package com.soltato.dstoolkit.cmp;

import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(CertRevoke.class)
public class ShadowCertRevoke {
    @RealObject private CertRevoke real;

    @Implementation
    protected int _generateRr(int caId, int reasonCode, int hashAlgId, byte[] kmCert, byte[] kmPriKey, byte[] signCert,
            byte[] signPriKey) {
        try {
            Cmp.Session s = Cmp.keySession(hashAlgId, kmCert, kmPriKey, "revoke");
            set(real, "_buff", Cmp.rr(s, reasonCode));
            set(real, "_ctx", PkiNatives.newContext(s));
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _processRp(String ctx, byte[] rp) {
        try {
            Cmp.Session s = Cmp.session(ctx, "generateRr");
            Cmp.rp(s, rp);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _revoke(String ip, int port, int caId, int reasonCode, int hashAlgId, byte[] kmCert, byte[] kmPriKey,
            byte[] signCert, byte[] signPriKey) {
        try (Cmp.Connection ca = new Cmp.Connection(ip, port)) {
            Cmp.Session s = Cmp.keySession(hashAlgId, kmCert, kmPriKey, "revoke");
            Cmp.rp(s, ca.send(Cmp.rr(s, reasonCode)));
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }
}
