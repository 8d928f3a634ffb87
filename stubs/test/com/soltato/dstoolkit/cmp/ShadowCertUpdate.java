/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): CertUpdate's natives, the CMP
 * key update exchange (genm/genp, kur/kup, certConf/pkiConf) signed with the existing certificate's
 * key, step by step or whole over TCP (see Cmp). The first certificate and key pair that the Java
 * side passes authenticates the request (CertRequestHandler passes its sign pair there). keyUpdate
 * true asks for a new key pair; false renews the certificate of the existing key.
 */
package com.soltato.dstoolkit.cmp;

import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.bouncycastle.asn1.cmp.PKIBody;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(CertUpdate.class)
public class ShadowCertUpdate {
    @RealObject private CertUpdate real;

    private static byte[] kur(Cmp.Session s, String idn, boolean keyUpdate) throws Exception {
        return Cmp.certRequest(s, PKIBody.TYPE_KEY_UPDATE_REQ, idn, Cmp.x500(s.authCert), !keyUpdate);
    }

    @Implementation
    protected int _generateGenm(int caId, int hashAlgId, byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey) {
        try {
            Cmp.Session s = Cmp.keySession(hashAlgId, kmCert, kmPriKey, "renew");
            set(real, "_buff", Cmp.genm(s));
            set(real, "_ctx", PkiNatives.newContext(s));
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _procGenpAndGenKur(String ctx, byte[] genp, String certSubject, byte[] caCert, boolean keyUpdate) {
        try {
            Cmp.Session session = Cmp.session(ctx, "generateGenm");
            if (caCert != null) session.vidCaCert = PkiNatives.cert(caCert);
            Cmp.genp(session, genp);
            set(real, "_buff", kur(session, certSubject, keyUpdate));
            set(real, "_random", session.random);
            set(real, "_capubs", session.capubs);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _procKupAndGenConf(String ctx, byte[] kup, byte[] msgDigest) {
        try {
            Cmp.Session s = Cmp.session(ctx, "generateGenm");
            set(real, "_buff", Cmp.certResponse(s, kup, PKIBody.TYPE_KEY_UPDATE_REP));
            Cmp.fill(real, s);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _update(String ip, int port, int caId, int hashAlgId, boolean keyUpdate, String idn, String certDir,
            byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey) {
        try (Cmp.Connection ca = new Cmp.Connection(ip, port)) {
            Cmp.Session s = Cmp.keySession(hashAlgId, kmCert, kmPriKey, "renew");
            s.vidCaCert = Cmp.loadCaCert(certDir);
            Cmp.genp(s, ca.send(Cmp.genm(s)));
            byte[] kup = ca.send(kur(s, idn, keyUpdate));
            Cmp.pkiConf(s, ca.send(Cmp.certResponse(s, kup, PKIBody.TYPE_KEY_UPDATE_REP)));
            Cmp.fill(real, s);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }
}
