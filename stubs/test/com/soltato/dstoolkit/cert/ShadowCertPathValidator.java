/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): CertPathValidator's natives.
 * Builds the path from the certificate up through the given CA or root certificates (Base64),
 * checks each signature and validity period, and, in _verify, revocation against the CRLs named in
 * each certificate's CRL distribution points (CRL flag 2: the end certificate; ARL flag 1: the CA
 * certificates below the root; verifyDepth > 0 limits the checks to that many certificates from
 * the end). Ranges: 1 full path, 4 the end certificate only; 256 signatures only, 512 validity only.
 * Codes: 0x5f5 revoked, 0x5ee validity (its message says "expired" or not), 0x5f0 other failures.
 * The conf file is not read: its format is not known here.
 */
package com.soltato.dstoolkit.cert;

import static com.soltato.dstoolkit.PkiNatives.fail;

import com.soltato.dstoolkit.PkiNatives;

import java.io.InputStream;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.cert.X509CertificateHolder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(CertPathValidator.class)
public class ShadowCertPathValidator {
    static final int REVOKED = 0x5f5;
    static final int VALIDITY = 0x5ee;
    static final int FAILED = 0x5f0;
    private static final Map<String, X509CRL> CRL_CACHE = new ConcurrentHashMap<>();

    @RealObject private CertPathValidator real;

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static List<X509Certificate> decode(String[] b64, int n) throws Exception {
        List<X509Certificate> certs = new ArrayList<>();
        for (int i = 0; i < n; i++) certs.add(PkiNatives.cert(Base64.getMimeDecoder().decode(b64[i])));
        return certs;
    }

    private static boolean signedBy(X509Certificate cert, X509Certificate issuer) {
        if (!cert.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) return false;
        try {
            cert.verify(issuer.getPublicKey(), PkiNatives.BC);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The path from cert up to a self-signed certificate among cas (or only cert, when onlyUser). */
    private static List<X509Certificate> path(X509Certificate cert, List<X509Certificate> cas, boolean onlyUser,
            boolean checkSignature) throws Failure {
        List<X509Certificate> path = new ArrayList<>();
        path.add(cert);
        X509Certificate current = cert;
        while (path.size() <= cas.size() + 1) {
            if (current.getIssuerX500Principal().equals(current.getSubjectX500Principal()) && signedBy(current, current)) {
                if (cas.contains(current)) return path;
                throw new Failure(FAILED, "신뢰하는 최상위 인증서가 아닙니다. (untrusted root: " + current.getSubjectX500Principal() + ")");
            }
            X509Certificate issuer = null;
            for (X509Certificate ca : cas) {
                if (!checkSignature && ca.getSubjectX500Principal().equals(current.getIssuerX500Principal())) issuer = ca;
                if (checkSignature && signedBy(current, ca)) issuer = ca;
                if (issuer != null) break;
            }
            if (issuer == null) {
                if (onlyUser && cas.isEmpty()) return path;
                throw new Failure(FAILED, "상위 인증서를 찾을 수 없거나 서명이 올바르지 않습니다. (issuer not found or bad signature: "
                        + current.getIssuerX500Principal() + ")");
            }
            if (onlyUser) return path;
            path.add(issuer);
            current = issuer;
        }
        throw new Failure(FAILED, "인증 경로가 너무 깁니다. (path too long)");
    }

    private static void checkValidity(X509Certificate cert, Date now) throws Failure {
        if (now.after(cert.getNotAfter())) {
            throw new Failure(VALIDITY, "인증서 유효기간이 만료되었습니다. (certificate expired: " + cert.getSubjectX500Principal() + ")");
        }
        if (now.before(cert.getNotBefore())) {
            throw new Failure(VALIDITY, "인증서 유효기간이 시작되지 않았습니다. (certificate not yet valid: "
                    + cert.getSubjectX500Principal() + ")");
        }
    }

    private static X509CRL crl(String uri, boolean useCache) throws Exception {
        X509CRL cached = useCache ? CRL_CACHE.get(uri) : null;
        if (cached != null && (cached.getNextUpdate() == null || cached.getNextUpdate().after(new Date()))) return cached;
        try (InputStream in = new URL(uri).openStream()) {
            X509CRL crl = (X509CRL) CertificateFactory.getInstance("X.509", PkiNatives.BC).generateCRL(in);
            if (useCache) CRL_CACHE.put(uri, crl);
            return crl;
        }
    }

    private static void checkRevocation(X509Certificate cert, X509Certificate issuer, boolean useCache) throws Failure {
        List<String> uris;
        try {
            uris = ShadowX509Certificate.crlUris(new X509CertificateHolder(cert.getEncoded()));
        } catch (Exception e) {
            throw new Failure(FAILED, e.getMessage());
        }
        if (uris.isEmpty()) throw new Failure(FAILED, "인증서에 CRL 배포지점이 없습니다. (no CRL distribution point)");
        for (String uri : uris) {
            X509CRL crl;
            try {
                crl = crl(uri, useCache);
                crl.verify(issuer.getPublicKey(), PkiNatives.BC);
            } catch (Exception e) {
                continue;
            }
            if (crl.isRevoked(cert)) {
                throw new Failure(REVOKED, "폐지된 인증서입니다. (certificate revoked: " + cert.getSerialNumber() + ")");
            }
            return;
        }
        throw new Failure(FAILED, "CRL을 가져올 수 없습니다. (no valid CRL at " + uris + ")");
    }

    private int validate(int range, String[] cas, int n, byte[] cert, int revocation, int depth, boolean useCache) {
        try {
            boolean checkSignature = (range & 512) == 0 || (range & 256) != 0;
            boolean checkValidity = (range & 256) == 0 || (range & 512) != 0;
            boolean onlyUser = (range & 4) != 0;
            List<X509Certificate> path = path(PkiNatives.cert(cert), decode(cas, n), onlyUser, checkSignature);
            Date now = new Date();
            for (int i = 0; i < path.size(); i++) {
                if (checkValidity) checkValidity(path.get(i), now);
            }
            for (int i = 0; i + 1 < path.size() && (depth <= 0 || i < depth); i++) {
                boolean wanted = i == 0 ? (revocation & 2) != 0 : (revocation & 1) != 0;
                if (wanted) checkRevocation(path.get(i), path.get(i + 1), useCache);
            }
            return 0;
        } catch (Failure f) {
            return fail(real, f.code, f.getMessage());
        } catch (Exception e) {
            return fail(real, FAILED, e.toString());
        }
    }

    @Implementation
    protected int _simpleVerify(int verifyRange, String[] caCerts, int nCACerts, byte[] cert) {
        return validate(verifyRange, caCerts, nCACerts, cert, 0, 0, false);
    }

    @Implementation
    protected int _verify(String confFile, String[] rootCerts, int nRootCerts, int verifyRange, boolean useCache,
            int revokationCheck, int verifyDepth, byte[] cert) {
        return validate(verifyRange, rootCerts, nRootCerts, cert, revokationCheck, verifyDepth, useCache);
    }
}
