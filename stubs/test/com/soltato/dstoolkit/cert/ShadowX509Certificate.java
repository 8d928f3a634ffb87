/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): X509Certificate's natives.
 * Text goes out as KSC5601 bytes in binBuff or as a String in strBuff; DNs are written
 * "cn=..,ou=..,o=..,c=.." (RFC 4514 order); lists are joined with ",". The VID follows KISA's
 * identification-number rule: SubjectAltName otherName identifyData {realName, .. VID {hashAlg,
 * virtualID}}, virtualID = h(h(DER SEQUENCE {idn PrintableString, randomNum BIT STRING})).
 */
package com.soltato.dstoolkit.cert;

import static com.soltato.dstoolkit.PkiNatives.KSC5601;
import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.RFC4519Style;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.cert.X509CertificateHolder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(X509Certificate.class)
public class ShadowX509Certificate {
    @RealObject private X509Certificate real;

    private interface Job {
        int run(X509CertificateHolder cert) throws Exception;
    }

    private int with(byte[] der, Job job) {
        try {
            return job.run(new X509CertificateHolder(der));
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    private int text(String value) {
        set(real, "binBuff", value.getBytes(KSC5601));
        return 0;
    }

    private static String dn(X500Name name) {
        return X500Name.getInstance(RFC4519Style.INSTANCE, name).toString();
    }

    private static ASN1Encodable ext(X509CertificateHolder cert, ASN1ObjectIdentifier oid) {
        Extension e = cert.getExtension(oid);
        return e == null ? null : e.getParsedValue();
    }

    private static String generalName(GeneralName name) {
        if (name.getTagNo() == GeneralName.directoryName) return dn(X500Name.getInstance(name.getName()));
        if (name.getTagNo() == GeneralName.otherName) {
            OtherName other = OtherName.getInstance(name.getName());
            if (PkiNatives.IDENTIFY_DATA.equals(other.getTypeID())) return realName(other.getValue());
            return other.getTypeID().getId();
        }
        return name.getName().toString();
    }

    private static String join(List<String> parts) {
        return String.join(",", parts);
    }

    /** The identifyData of the SubjectAltName, or null. */
    private static ASN1Encodable identifyData(X509CertificateHolder cert) {
        ASN1Encodable san = ext(cert, Extension.subjectAlternativeName);
        if (san == null) return null;
        for (GeneralName name : GeneralNames.getInstance(san).getNames()) {
            if (name.getTagNo() != GeneralName.otherName) continue;
            OtherName other = OtherName.getInstance(name.getName());
            if (PkiNatives.IDENTIFY_DATA.equals(other.getTypeID())) return other.getValue();
        }
        return null;
    }

    private static String realName(ASN1Encodable identifyData) {
        ASN1Encodable first = ASN1Sequence.getInstance(identifyData).getObjectAt(0);
        return ((ASN1String) first).getString();
    }

    /** The VID {hashAlg, virtualID} found anywhere under identifyData: {hash OID, value}. */
    private static Object[] vid(ASN1Primitive node) {
        if (node instanceof ASN1TaggedObject) return vid(((ASN1TaggedObject) node).getBaseObject().toASN1Primitive());
        if (!(node instanceof ASN1Sequence)) return null;
        ASN1Sequence seq = (ASN1Sequence) node;
        if (seq.size() == 2 && seq.getObjectAt(0) instanceof ASN1Sequence) {
            ASN1Sequence alg = (ASN1Sequence) seq.getObjectAt(0);
            ASN1Primitive value = seq.getObjectAt(1).toASN1Primitive();
            if (value instanceof ASN1TaggedObject) value = ((ASN1TaggedObject) value).getBaseObject().toASN1Primitive();
            if (alg.size() > 0 && alg.getObjectAt(0) instanceof ASN1ObjectIdentifier && value instanceof ASN1OctetString) {
                return new Object[] {alg.getObjectAt(0), ((ASN1OctetString) value).getOctets()};
            }
        }
        for (ASN1Encodable child : seq) {
            Object[] found = vid(child.toASN1Primitive());
            if (found != null) return found;
        }
        return null;
    }

    static byte[] hashedR(int hashId, byte[] idn, byte[] r) throws Exception {
        byte[] content = new DERSequence(new ASN1Encodable[] {
                new DERPrintableString(new String(idn, KSC5601)), new DERBitString(r)}).getEncoded("DER");
        return PkiNatives.digest(hashId, PkiNatives.digest(hashId, content));
    }

    private Object[] certVid(X509CertificateHolder cert) {
        ASN1Encodable data = identifyData(cert);
        return data == null ? null : vid(data.toASN1Primitive());
    }

    @Implementation
    protected int _getSubjectDN(byte[] cert) {
        return with(cert, c -> text(dn(c.getSubject())));
    }

    @Implementation
    protected int _getIssuerDN(byte[] cert) {
        return with(cert, c -> text(dn(c.getIssuer())));
    }

    @Implementation
    protected int _getSubjectAltName(byte[] cert) {
        return with(cert, c -> {
            List<String> parts = new ArrayList<>();
            ASN1Encodable san = ext(c, Extension.subjectAlternativeName);
            if (san != null) for (GeneralName n : GeneralNames.getInstance(san).getNames()) parts.add(generalName(n));
            return text(join(parts));
        });
    }

    @Implementation
    protected int _getSubjectAltName_IdentifyData_RealName(byte[] cert) {
        return with(cert, c -> {
            ASN1Encodable data = identifyData(c);
            if (data == null) return fail(real, "인증서에 실명 정보가 없습니다. (no identifyData in the certificate)");
            return text(realName(data));
        });
    }

    @Implementation
    protected int _getAIA(byte[] cert) {
        return with(cert, c -> {
            List<String> parts = new ArrayList<>();
            ASN1Encodable aia = ext(c, Extension.authorityInfoAccess);
            if (aia != null) {
                for (AccessDescription d : AuthorityInformationAccess.getInstance(aia).getAccessDescriptions()) {
                    parts.add(generalName(d.getAccessLocation()));
                }
            }
            return text(join(parts));
        });
    }

    static List<String> crlUris(X509CertificateHolder c) {
        List<String> parts = new ArrayList<>();
        ASN1Encodable dp = ext(c, Extension.cRLDistributionPoints);
        if (dp == null) return parts;
        for (DistributionPoint p : CRLDistPoint.getInstance(dp).getDistributionPoints()) {
            DistributionPointName name = p.getDistributionPoint();
            if (name == null || name.getType() != DistributionPointName.FULL_NAME) continue;
            for (GeneralName n : GeneralNames.getInstance(name.getName()).getNames()) parts.add(generalName(n));
        }
        return parts;
    }

    @Implementation
    protected int _getCRLDP(byte[] cert) {
        return with(cert, c -> text(join(crlUris(c))));
    }

    /** bCPS (isOnlyOIDValue) true: the policy OIDs; false: each OID with its CPS URI and notice. */
    @Implementation
    protected int _getCertPolicy(byte[] cert, boolean bCPS) {
        return with(cert, c -> {
            List<String> parts = new ArrayList<>();
            ASN1Encodable policies = ext(c, Extension.certificatePolicies);
            if (policies != null) {
                for (PolicyInformation p : CertificatePolicies.getInstance(policies).getPolicyInformation()) {
                    StringBuilder sb = new StringBuilder(p.getPolicyIdentifier().getId());
                    if (!bCPS && p.getPolicyQualifiers() != null) {
                        for (ASN1Encodable q : p.getPolicyQualifiers()) {
                            PolicyQualifierInfo info = PolicyQualifierInfo.getInstance(q);
                            if (PolicyQualifierId.id_qt_cps.equals(info.getPolicyQualifierId())) {
                                sb.append(' ').append(((ASN1String) info.getQualifier()).getString());
                            } else if (PolicyQualifierId.id_qt_unotice.equals(info.getPolicyQualifierId())) {
                                UserNotice notice = UserNotice.getInstance(info.getQualifier());
                                if (notice.getExplicitText() != null) sb.append(' ').append(notice.getExplicitText().getString());
                            }
                        }
                    }
                    parts.add(sb.toString());
                }
            }
            return text(join(parts));
        });
    }

    @Implementation
    protected int _getAuthorityKeyID(byte[] cert) {
        return with(cert, c -> {
            ASN1Encodable aki = ext(c, Extension.authorityKeyIdentifier);
            byte[] id = aki == null ? null : AuthorityKeyIdentifier.getInstance(aki).getKeyIdentifier();
            set(real, "strBuff", id == null ? "" : PkiNatives.hex(id));
            return 0;
        });
    }

    @Implementation
    protected int _getSubjectKeyID(byte[] cert) {
        return with(cert, c -> {
            ASN1Encodable ski = ext(c, Extension.subjectKeyIdentifier);
            set(real, "strBuff", ski == null ? "" : PkiNatives.hex(SubjectKeyIdentifier.getInstance(ski).getKeyIdentifier()));
            return 0;
        });
    }

    private static final String[] KEY_USAGES = {"digitalSignature", "nonRepudiation", "keyEncipherment",
            "dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};

    @Implementation
    protected int _getKeyUsage(byte[] cert) {
        try {
            boolean[] usage = PkiNatives.cert(cert).getKeyUsage();
            List<String> parts = new ArrayList<>();
            for (int i = 0; usage != null && i < usage.length && i < KEY_USAGES.length; i++) {
                if (usage[i]) parts.add(KEY_USAGES[i]);
            }
            set(real, "strBuff", String.join(", ", parts));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _getSigAlgName(byte[] cert) {
        try {
            set(real, "strBuff", PkiNatives.cert(cert).getSigAlgName());
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _getNotBefore(byte[] cert) {
        return with(cert, c -> {
            set(real, "longBuff", c.getNotBefore().getTime() / 1000L);
            return 0;
        });
    }

    @Implementation
    protected int _getNotAfter(byte[] cert) {
        return with(cert, c -> {
            set(real, "longBuff", c.getNotAfter().getTime() / 1000L);
            return 0;
        });
    }

    @Implementation
    protected int _getSerialNumber(byte[] cert) {
        return with(cert, c -> {
            set(real, "binBuff", c.getSerialNumber().toByteArray());
            return 0;
        });
    }

    @Implementation
    protected int _getVersion(byte[] cert) {
        return with(cert, c -> {
            set(real, "intBuff", c.getVersionNumber());
            return 0;
        });
    }

    @Implementation
    protected int _getSubjectPublicKeyInfo(byte[] cert) {
        try {
            java.security.cert.X509Certificate x = PkiNatives.cert(cert);
            SubjectPublicKeyInfo spki = SubjectPublicKeyInfo.getInstance(x.getPublicKey().getEncoded());
            set(real, "strBuff", PkiNatives.keyAlgName(spki.getAlgorithm().getAlgorithm()));
            set(real, "strBuff2", PkiNatives.keyBits(x.getPublicKey()));
            set(real, "binBuff", spki.getEncoded("DER"));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _getHashedR(byte[] cert, byte[] idn, byte[] no) {
        return with(cert, c -> {
            Object[] vid = certVid(c);
            if (vid == null) return fail(real, "인증서에 VID가 없습니다. (no VID in the certificate)");
            set(real, "binBuff", hashedR(PkiNatives.hashId((ASN1ObjectIdentifier) vid[0]), idn, no));
            return 0;
        });
    }

    @Implementation
    protected int _verifyVID(byte[] cert, byte[] idn, byte[] no) {
        return with(cert, c -> {
            if (idn == null || idn.length == 0) return fail(real, "식별번호가 없습니다. (the idn is empty)");
            Object[] vid = certVid(c);
            if (vid == null) return fail(real, "인증서에 VID가 없습니다. (no VID in the certificate)");
            byte[] computed = hashedR(PkiNatives.hashId((ASN1ObjectIdentifier) vid[0]), idn, no);
            if (java.security.MessageDigest.isEqual(computed, (byte[]) vid[1])) return 0;
            return fail(real, "본인확인(VID) 검증에 실패했습니다. (VID does not match)");
        });
    }
}
