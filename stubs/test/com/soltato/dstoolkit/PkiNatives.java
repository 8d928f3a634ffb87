/*
 * Stand-in for the PKI toolkit's native library, which can't be had. The Robolectric shadows under
 * stubs/test/com/soltato/dstoolkit implement the toolkit's natives; this class holds what they share.
 * The cryptography is real and handed to BouncyCastle and the JDK. KCDSA has no served
 * implementation and is answered as unsupported. Contracts are read from the Java callers:
 * 0 = success, > 0 = failure with errBuff set to KSC5601 text; results go into the callers' fields.
 * Keys: private = DER PKCS#8 PrivateKeyInfo, public = DER SubjectPublicKeyInfo.
 */
package com.soltato.dstoolkit;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.nsri.NSRIObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.RSAESOAEPparams;
import org.bouncycastle.asn1.pkcs.RSASSAPSSparams;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.util.ReflectionHelpers;

public final class PkiNatives {
    public static final Provider BC = new BouncyCastleProvider();
    public static final Charset KSC5601 = Charset.forName("EUC-KR");
    public static final SecureRandom RANDOM = new SecureRandom();
    /** KISA's KCDSA key algorithm (no served package implements it). */
    public static final ASN1ObjectIdentifier KCDSA = new ASN1ObjectIdentifier("1.2.410.200004.1.21");
    /** KISA identifyData (SubjectAltName otherName holding the real name and the VID). */
    public static final ASN1ObjectIdentifier IDENTIFY_DATA = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1");
    /** KISA randomNum, the VID random R kept among the PKCS#8 attributes. */
    public static final ASN1ObjectIdentifier RANDOM_NUM = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");

    private static final Map<String, Object> CONTEXTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_CONTEXT = new AtomicLong();

    private PkiNatives() {}

    /** Sets errBuff on the caller to msg in KSC5601 and returns the failure code. */
    public static int fail(Object real, int code, String msg) {
        set(real, "errBuff", msg.getBytes(KSC5601));
        return code;
    }

    public static int fail(Object real, String msg) {
        return fail(real, 1, msg);
    }

    public static int fail(Object real, Exception e) {
        return fail(real, 1, e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    public static void set(Object real, String field, Object value) {
        ReflectionHelpers.setField(real, field, value);
    }

    public static String newContext(Object state) {
        String handle = "ctx-" + NEXT_CONTEXT.incrementAndGet();
        CONTEXTS.put(handle, state);
        return handle;
    }

    public static Object context(String handle) {
        return handle == null ? null : CONTEXTS.get(handle);
    }

    public static void dropContext(String handle) {
        if (handle != null) CONTEXTS.remove(handle);
    }

    public static byte[] random(int len) {
        byte[] out = new byte[len];
        RANDOM.nextBytes(out);
        return out;
    }

    // ---- hashes: ids 1 SHA1, 2 MD5, 4 SHA256; the raw codes 0x100, 0x200, 0x400 are taken too

    public static String jceHash(int id) {
        switch (id) {
            case 1: case 0x100: return "SHA-1";
            case 2: case 0x200: return "MD5";
            case 4: case 0x400: return "SHA-256";
            default: throw new IllegalArgumentException("Unknown hash algorithm id " + id);
        }
    }

    public static String hashName(int id) {
        return jceHash(id).replace("-", "");
    }

    public static ASN1ObjectIdentifier hashOid(int id) {
        switch (jceHash(id)) {
            case "SHA-1": return OIWObjectIdentifiers.idSHA1;
            case "MD5": return PKCSObjectIdentifiers.md5;
            default: return NISTObjectIdentifiers.id_sha256;
        }
    }

    public static int hashId(ASN1ObjectIdentifier oid) {
        if (OIWObjectIdentifiers.idSHA1.equals(oid)) return 1;
        if (PKCSObjectIdentifiers.md5.equals(oid)) return 2;
        if (NISTObjectIdentifiers.id_sha256.equals(oid)) return 4;
        throw new IllegalArgumentException("Unsupported hash " + oid);
    }

    /** The hash of a certificate's own signature algorithm (id 0 means "from the certificate"). */
    public static int hashIdOf(X509Certificate cert) {
        String alg = cert.getSigAlgName().toUpperCase();
        if (alg.startsWith("SHA1")) return 1;
        if (alg.startsWith("MD5")) return 2;
        return 4;
    }

    public static byte[] digest(int id, byte[] data) throws Exception {
        return java.security.MessageDigest.getInstance(jceHash(id), BC).digest(data);
    }

    // ---- symmetric ciphers: ids 32 3DES, 48 SEED, 64/65/66 ARIA, 80/81/82 AES (128/192/256)

    public static final class Sym {
        public final String jce;
        public final String name;
        public final int keyLen;
        public final int ivLen;
        public final ASN1ObjectIdentifier oid;

        Sym(String jce, String name, int keyLen, int ivLen, ASN1ObjectIdentifier oid) {
            this.jce = jce;
            this.name = name;
            this.keyLen = keyLen;
            this.ivLen = ivLen;
            this.oid = oid;
        }

        public byte[] crypt(int mode, byte[] key, byte[] iv, byte[] data, boolean pad) throws Exception {
            Cipher c = Cipher.getInstance(jce + "/CBC/" + (pad ? "PKCS5Padding" : "NoPadding"), BC);
            c.init(mode, new SecretKeySpec(key, jce), new IvParameterSpec(iv));
            return c.doFinal(data);
        }
    }

    public static Sym sym(int id) {
        switch (id) {
            case 32: return new Sym("DESede", "3DES", 24, 8, PKCSObjectIdentifiers.des_EDE3_CBC);
            case 48: return new Sym("SEED", "SEED", 16, 16, KISAObjectIdentifiers.id_seedCBC);
            case 64: return new Sym("ARIA", "ARIA", 16, 16, NSRIObjectIdentifiers.id_aria128_cbc);
            case 65: return new Sym("ARIA", "ARIA192", 24, 16, NSRIObjectIdentifiers.id_aria192_cbc);
            case 66: return new Sym("ARIA", "ARIA256", 32, 16, NSRIObjectIdentifiers.id_aria256_cbc);
            case 80: return new Sym("AES", "AES", 16, 16, NISTObjectIdentifiers.id_aes128_CBC);
            case 81: return new Sym("AES", "AES192", 24, 16, NISTObjectIdentifiers.id_aes192_CBC);
            case 82: return new Sym("AES", "AES256", 32, 16, NISTObjectIdentifiers.id_aes256_CBC);
            default: throw new IllegalArgumentException("Unknown cipher algorithm id " + id);
        }
    }

    public static Sym sym(ASN1ObjectIdentifier oid) {
        for (int id : new int[] {32, 48, 64, 65, 66, 80, 81, 82}) {
            if (sym(id).oid.equals(oid)) return sym(id);
        }
        throw new IllegalArgumentException("Unsupported cipher " + oid);
    }

    // ---- keys and certificates

    public static X509Certificate cert(byte[] der) throws Exception {
        if (der == null) throw new IllegalArgumentException("The certificate is empty");
        return (X509Certificate) CertificateFactory.getInstance("X.509", BC)
                .generateCertificate(new java.io.ByteArrayInputStream(der));
    }

    public static PrivateKey privateKey(byte[] pkcs8) throws Exception {
        if (pkcs8 == null) throw new IllegalArgumentException("The private key is empty");
        ASN1ObjectIdentifier alg = PrivateKeyInfo.getInstance(pkcs8).getPrivateKeyAlgorithm().getAlgorithm();
        if (KCDSA.equals(alg)) throw new UnsupportedOperationException("KCDSA is not supported");
        return KeyFactory.getInstance("RSA", BC).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
    }

    public static PublicKey publicKey(byte[] spki) throws Exception {
        if (spki == null) throw new IllegalArgumentException("The public key is empty");
        ASN1ObjectIdentifier alg = SubjectPublicKeyInfo.getInstance(spki).getAlgorithm().getAlgorithm();
        if (KCDSA.equals(alg)) throw new UnsupportedOperationException("KCDSA is not supported");
        return KeyFactory.getInstance("RSA", BC).generatePublic(new X509EncodedKeySpec(spki));
    }

    /** "RSA", "KCDSA" or "ECC", the names Signature and Algorithm compare. */
    public static String keyAlgName(ASN1ObjectIdentifier oid) {
        if (PKCSObjectIdentifiers.rsaEncryption.equals(oid)) return "RSA";
        if (KCDSA.equals(oid)) return "KCDSA";
        if (org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey.equals(oid)) return "ECC";
        return oid.getId();
    }

    public static String keyBits(java.security.Key key) {
        return key instanceof RSAKey ? String.valueOf(((RSAKey) key).getModulus().bitLength()) : "";
    }

    // ---- RSA signatures (PKCS#1 v1.5 or PSS with the hash's length as salt)

    private static java.security.Signature signer(int hashId, boolean pss) throws Exception {
        String hash = hashName(hashId);
        if (!pss) return java.security.Signature.getInstance(hash + "withRSA", BC);
        java.security.Signature s = java.security.Signature.getInstance(hash + "withRSAandMGF1", BC);
        String jce = jceHash(hashId);
        int salt = java.security.MessageDigest.getInstance(jce, BC).getDigestLength();
        s.setParameter(new PSSParameterSpec(jce, "MGF1", new MGF1ParameterSpec(jce), salt, 1));
        return s;
    }

    public static byte[] sign(int hashId, boolean pss, PrivateKey key, byte[] data) throws Exception {
        java.security.Signature s = signer(hashId, pss);
        s.initSign(key);
        s.update(data);
        return s.sign();
    }

    public static boolean verify(int hashId, boolean pss, PublicKey key, byte[] data, byte[] sig) throws Exception {
        java.security.Signature s = signer(hashId, pss);
        s.initVerify(key);
        s.update(data);
        try {
            return s.verify(sig);
        } catch (java.security.SignatureException e) {
            return false;
        }
    }

    /** The AlgorithmIdentifier of a signature in CMS: rsaEncryption, or RSASSA-PSS with its parameters. */
    public static AlgorithmIdentifier signatureAlgorithm(int hashId, boolean pss) throws Exception {
        if (!pss) return new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
        AlgorithmIdentifier hash = new AlgorithmIdentifier(hashOid(hashId), DERNull.INSTANCE);
        int salt = java.security.MessageDigest.getInstance(jceHash(hashId), BC).getDigestLength();
        return new AlgorithmIdentifier(PKCSObjectIdentifiers.id_RSASSA_PSS, new RSASSAPSSparams(hash,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, hash),
                new org.bouncycastle.asn1.ASN1Integer(salt), new org.bouncycastle.asn1.ASN1Integer(1)));
    }

    // ---- RSA key transport (PKCS#1 v1.5 or OAEP with one hash for the digest and MGF1)

    public static AlgorithmIdentifier keyTransportAlgorithm(boolean oaep, int hashId) {
        if (!oaep) return new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
        AlgorithmIdentifier hash = new AlgorithmIdentifier(hashOid(hashId), DERNull.INSTANCE);
        return new AlgorithmIdentifier(PKCSObjectIdentifiers.id_RSAES_OAEP, new RSAESOAEPparams(hash,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, hash), RSAESOAEPparams.DEFAULT_P_SOURCE_ALGORITHM));
    }

    public static byte[] rsa(int mode, java.security.Key key, byte[] data, boolean oaep, int hashId) throws Exception {
        Cipher c;
        if (oaep) {
            String jce = jceHash(hashId);
            c = Cipher.getInstance("RSA/NONE/OAEPPadding", BC);
            c.init(mode, key, new OAEPParameterSpec(jce, "MGF1", new MGF1ParameterSpec(jce), PSource.PSpecified.DEFAULT));
        } else {
            c = Cipher.getInstance("RSA/NONE/PKCS1Padding", BC);
            c.init(mode, key);
        }
        return c.doFinal(data);
    }

    public static byte[] rsa(int mode, java.security.Key key, byte[] data, AlgorithmIdentifier alg) throws Exception {
        if (PKCSObjectIdentifiers.id_RSAES_OAEP.equals(alg.getAlgorithm())) {
            RSAESOAEPparams p = RSAESOAEPparams.getInstance(alg.getParameters());
            return rsa(mode, key, data, true, hashId(p.getHashAlgorithm().getAlgorithm()));
        }
        return rsa(mode, key, data, false, 0);
    }

    // ---- text

    public static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
