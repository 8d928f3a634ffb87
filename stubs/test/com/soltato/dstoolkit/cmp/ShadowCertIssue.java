/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): CertIssue's natives, the CMP
 * issue exchange (genm/genp, ir/ip, certConf/pkiConf) step by step or whole over TCP to ip:port
 * (see Cmp). The issued sign certificate and its PKCS#8 key (with the VID random when an idn was
 * sent) fill the sign fields; no km pair is requested.
 */
package com.soltato.dstoolkit.cmp;

import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.bouncycastle.asn1.cmp.PKIBody;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(CertIssue.class)
public class ShadowCertIssue {
    @RealObject private CertIssue real;

    private Cmp.Session session(int hashAlgId, String refNum, String authCode) {
        Cmp.Session s = new Cmp.Session();
        s.hashId = hashAlgId;
        s.refNum = refNum;
        s.authCode = authCode.toCharArray();
        return s;
    }

    @Implementation
    protected int _generateGenm(int caId, int hashAlgId, String caPinNo, String userPwdOrHashedUserDn) {
        try {
            Cmp.Session s = session(hashAlgId, caPinNo, userPwdOrHashedUserDn);
            set(real, "_buff", Cmp.genm(s));
            set(real, "_ctx", PkiNatives.newContext(s));
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _procGenpAndGenIr(String ctx, byte[] genp, String idn, byte[] caCert) {
        try {
            Cmp.Session session = Cmp.session(ctx, "generateGenm");
            if (caCert != null) session.vidCaCert = PkiNatives.cert(caCert);
            Cmp.genp(session, genp);
            set(real, "_buff", Cmp.certRequest(session, PKIBody.TYPE_INIT_REQ, idn, null, false));
            set(real, "_random", session.random);
            set(real, "_capubs", session.capubs);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _procIpAndGenConf(String ctx, byte[] ip, byte[] msgDigest) {
        try {
            Cmp.Session s = Cmp.session(ctx, "generateGenm");
            set(real, "_buff", Cmp.certResponse(s, ip, PKIBody.TYPE_INIT_REP));
            Cmp.fill(real, s);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }

    @Implementation
    protected int _issue(String ip, int port, int caId, int hashAlgId, String caPinNo, String userPwdOrHashedUserDn,
            String idn, String caCertPath) {
        try (Cmp.Connection ca = new Cmp.Connection(ip, port)) {
            Cmp.Session s = session(hashAlgId, caPinNo, userPwdOrHashedUserDn);
            s.vidCaCert = Cmp.loadCaCert(caCertPath);
            Cmp.genp(s, ca.send(Cmp.genm(s)));
            byte[] ipMsg = ca.send(Cmp.certRequest(s, PKIBody.TYPE_INIT_REQ, idn, null, false));
            Cmp.pkiConf(s, ca.send(Cmp.certResponse(s, ipMsg, PKIBody.TYPE_INIT_REP)));
            Cmp.fill(real, s);
            return 0;
        } catch (Exception e) {
            return Cmp.failure(real, e);
        }
    }
}
