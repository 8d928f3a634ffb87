/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Pkcs5's natives, the
 * password-encrypted private key of signPri.key (DER EncryptedPrivateKeyInfo). Encrypts with PBES2
 * (PBKDF2 with HMAC-SHA256, 2048 rounds) and the chosen cipher in CBC; decrypts PBES2 and KISA's
 * seedCBCWithSHA1 (PBKDF1 with SHA1: key = DK[0..16], IV = SHA1(DK[16..20])[0..16]).
 */
package com.soltato.dstoolkit.pkcs;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBEParameter;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS5S1ParametersGenerator;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Pkcs5.class)
public class ShadowPkcs5 {
    /** KISA seedCBCWithSHA1, the classic NPKI key-file algorithm. */
    static final ASN1ObjectIdentifier SEED_CBC_WITH_SHA1 = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
    static final int ITERATIONS = 2048;

    @RealObject private Pkcs5 real;

    private static byte[] pbkdf2(Digest prf, byte[] passwd, byte[] salt, int iterations, int keyLen) {
        PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(prf);
        gen.init(passwd, salt, iterations);
        return ((KeyParameter) gen.generateDerivedParameters(keyLen * 8)).getKey();
    }

    /** Encrypts a PKCS#8 key under passwd; the result is a DER EncryptedPrivateKeyInfo. */
    public static byte[] seal(byte[] priKey, byte[] passwd, int algValue) throws Exception {
        PkiNatives.Sym sym = PkiNatives.sym(algValue);
        byte[] salt = PkiNatives.random(8);
        byte[] iv = PkiNatives.random(sym.ivLen);
        byte[] key = pbkdf2(new SHA256Digest(), passwd, salt, ITERATIONS, sym.keyLen);
        AlgorithmIdentifier prf = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE);
        PBES2Parameters params = new PBES2Parameters(
                new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, new PBKDF2Params(salt, ITERATIONS, sym.keyLen, prf)),
                new EncryptionScheme(sym.oid, new DEROctetString(iv)));
        byte[] enc = sym.crypt(javax.crypto.Cipher.ENCRYPT_MODE, key, iv, priKey, true);
        return new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, params), enc).getEncoded("DER");
    }

    /** Opens a DER EncryptedPrivateKeyInfo with passwd; throws when the password is wrong. */
    public static PrivateKeyInfo open(byte[] encPriKey, byte[] passwd) throws Exception {
        EncryptedPrivateKeyInfo info = EncryptedPrivateKeyInfo.getInstance(encPriKey);
        AlgorithmIdentifier alg = info.getEncryptionAlgorithm();
        byte[] plain;
        if (PKCSObjectIdentifiers.id_PBES2.equals(alg.getAlgorithm())) {
            PBES2Parameters params = PBES2Parameters.getInstance(alg.getParameters());
            PBKDF2Params kdf = PBKDF2Params.getInstance(params.getKeyDerivationFunc().getParameters());
            PkiNatives.Sym sym = PkiNatives.sym(params.getEncryptionScheme().getAlgorithm());
            Digest prf = kdf.isDefaultPrf() || PKCSObjectIdentifiers.id_hmacWithSHA1.equals(kdf.getPrf().getAlgorithm())
                    ? new SHA1Digest() : new SHA256Digest();
            byte[] iv = ASN1OctetString.getInstance(params.getEncryptionScheme().getParameters()).getOctets();
            byte[] key = pbkdf2(prf, passwd, kdf.getSalt(), kdf.getIterationCount().intValue(), sym.keyLen);
            plain = sym.crypt(javax.crypto.Cipher.DECRYPT_MODE, key, iv, info.getEncryptedData(), true);
        } else if (SEED_CBC_WITH_SHA1.equals(alg.getAlgorithm())) {
            PBEParameter params = PBEParameter.getInstance(alg.getParameters());
            PKCS5S1ParametersGenerator gen = new PKCS5S1ParametersGenerator(new SHA1Digest());
            gen.init(passwd, params.getSalt(), params.getIterationCount().intValue());
            byte[] dk = ((KeyParameter) gen.generateDerivedParameters(160)).getKey();
            byte[] iv = Arrays.copyOf(PkiNatives.digest(1, Arrays.copyOfRange(dk, 16, 20)), 16);
            plain = PkiNatives.sym(48).crypt(javax.crypto.Cipher.DECRYPT_MODE, Arrays.copyOf(dk, 16), iv, info.getEncryptedData(), true);
        } else {
            throw new IllegalArgumentException("Unsupported key encryption " + alg.getAlgorithm());
        }
        return PrivateKeyInfo.getInstance(plain);
    }

    @Implementation
    protected int _encrypt(byte[] priKey, byte[] passwd, int algValue) {
        try {
            PrivateKeyInfo.getInstance(priKey);
            set(real, "outBuff", seal(priKey, passwd, algValue));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _decrypt(byte[] encPriKey, byte[] passwd) {
        PrivateKeyInfo info;
        try {
            EncryptedPrivateKeyInfo.getInstance(encPriKey);
        } catch (Exception e) {
            return fail(real, "암호화된 개인키 형식이 아닙니다. (not an encrypted private key)");
        }
        try {
            info = open(encPriKey, passwd);
        } catch (Exception e) {
            return fail(real, "인증서 암호가 올바르지 않습니다. (wrong password)");
        }
        try {
            set(real, "outBuff", info.getEncoded("DER"));
            set(real, "strBuff", PkiNatives.keyAlgName(info.getPrivateKeyAlgorithm().getAlgorithm()));
            set(real, "strBuff2", "RSA".equals(PkiNatives.keyAlgName(info.getPrivateKeyAlgorithm().getAlgorithm()))
                    ? PkiNatives.keyBits(PkiNatives.privateKey(info.getEncoded("DER"))) : "");
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
