/*
 * Wraps the Java cryptography API for RSA: generating key pairs, splitting keys into their numeric
 * components, rebuilding keys from components or encoded bytes, and encrypting, decrypting,
 * signing and verifying. Every method is static and keeps no state; the only shared data are the
 * constants. Most KeyFactory and Signature lookups name the provider in PROVIDER, which must be
 * registered with the security framework before they run, or getInstance throws
 * NoSuchProviderException. The ...ByteArray methods turn a BigInteger component into a fixed-width
 * big-endian field sized from the key length, trimming high bytes or left-padding with zeros, so
 * raw keys can be laid out at fixed offsets. Encryption and decryption use the PKCS1PADDING
 * transformation unless one is passed in.
 */
package com.veltavio.otp.otpcard.utils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Holds no instance state and every member is static, so no object of this class is needed.
 */
public class RSAUtils {
	// The standard algorithm
	private static final String ALGORITHM = "RSA";
	// The standard provider
	private static final String PROVIDER = "BC";
	// Cipher transformations, hash and signature algorithms
	public static final String NOPADDING = "RSA/None/NoPadding";
	/**
	 * Default transformation for every RSAEncode and RSADecode overload that takes no padding
	 * argument.
	 */
	public static final String PKCS1PADDING = "RSA/ECB/PKCS1Padding";
	/**
	 * Digest name accepted by MessageDigest, usable as the hashAlgorithm argument of Digest.
	 */
	public static final String HASH_SHA1 = "SHA1";
	public static final String HASH_SHA225 = "SHA256";
	/**
	 * Signature algorithm used by SignatureWithRSASHA1 and VerifyWithRSASHA1.
	 */
	public static final String SHA1RSA = "SHA1withRSA";
	/**
	 * Decimal text parsed into the public exponent whenever a key is rebuilt from a modulus or
	 * from private components without an explicit exponent.
	 */
	public static final String PUBLIC_EXPONENT = "65537";
	// The standard public exponents
	public static final byte[] PUBLIC_EXPONENTS = { 0x02, 0x03, 0x01, 0x00,
			0x01 };
	// The RSA length
	public static final int RSA1024 = 1024;
	/**
	 * Key size that the no-argument GenerateRSA uses.
	 */
	public static final int RSA2048 = 2048;

	/**
	 * Returns the CRT coefficient as a big-endian field of keySize/16 bytes, for example 128 bytes
	 * for a 2048-bit key.
	 */
	public static final byte[] CrtCoefficientByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		// The coefficient is smaller than a prime of half the key length, so half the modulus
		// width is the target width.
		int length = keySize / Byte.SIZE / 2;
		// toByteArray is two's complement, so a value whose top bit is set gains a leading zero
		// sign byte, and a small value comes out shorter than the field.
		byte[] result = CrtCoefficientFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			// Too long: keep the low-order bytes, e.g. 129 bytes with a leading 0x00 become the
			// last 128; any extra high-order bytes are dropped, not only a sign byte.
			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				// Too short: right-align into the zeroed array, e.g. 127 bytes land at offset 1
				// behind one zero byte, which keeps the numeric value.
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger CrtCoefficientFromPrivateKey(
			PrivateKey privateKey) throws Exception {
		// Asking for an RSAPrivateCrtKeySpec needs a key that carries CRT parts; a key holding
		// only modulus and private exponent makes getKeySpec throw InvalidKeySpecException.
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getCrtCoefficient();
	}

	/**
	 * Hash the bytes, then encrypt the hash with the private key and padding
	 */
	public static final byte[] Digest(PrivateKey privateKey, byte[] message,
			String paddingAlgorithm, String hashAlgorithm) throws Exception {
		// hashAlgorithm is a MessageDigest name such as HASH_SHA1; an unknown name throws
		// NoSuchAlgorithmException.
		MessageDigest hash = MessageDigest.getInstance(hashAlgorithm);
		byte[] hashedMessage = hash.digest(message);

		// Run encrypt
		Cipher cipher = Cipher.getInstance(paddingAlgorithm);
		// Encrypting with the private key is the raw signing operation; only the bare hash is
		// padded, with no algorithm identifier around it, and RSADecrypt with the matching public
		// key and the same transformation gives the hash back.
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);

		// With PKCS1PADDING the output has the modulus length, e.g. 256 bytes for a 2048-bit key.
		return cipher.doFinal(hashedMessage);
	}

	/*
	 * Extract the exponent in bytes with RSA length
	 */
	public static final byte[] ExponentByteArrayFromPublicKey(
			PublicKey publicKey, int keySize) {
		// Currently using default exponent
		return PUBLIC_EXPONENTS;
	}

	/*
	 * Extract the private key
	 */
	public static final void ExtractPrivateKey(PrivateKey privateKey)
			throws Exception {
		// Converts through the provider so every CRT field can be read, then prints each with its
		// two's-complement byte length via PrintBigInteger.
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		System.out.println("Prime exponent p : "
				+ PrintBigInteger(privateKeySpec.getPrimeExponentP()));
		System.out.println("Prime exponent q : "
				+ PrintBigInteger(privateKeySpec.getPrimeExponentQ()));
		System.out.println("Modulus : "
				+ PrintBigInteger(privateKeySpec.getModulus()));
		System.out.println("Private exponent : "
				+ PrintBigInteger(privateKeySpec.getPrivateExponent()));
		System.out.println("Public exponent : "
				+ PrintBigInteger(privateKeySpec.getPublicExponent()));
		System.out.println("Crt Coefficient : "
				+ PrintBigInteger(privateKeySpec.getCrtCoefficient()));
		System.out.println("Prime P : "
				+ PrintBigInteger(privateKeySpec.getPrimeP()));
		System.out.println("Prime Q : "
				+ PrintBigInteger(privateKeySpec.getPrimeQ()));
	}

	/*
	 * Extract the public key
	 */
	public static final void ExtractPublicKey(PublicKey publicKey)
			throws Exception {
		// This lookup names no provider, so the first installed provider that supports RSA key
		// specs does the conversion.
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM);
		RSAPublicKeySpec publicKeySpec = keyFact.getKeySpec(
				publicKey, RSAPublicKeySpec.class);
		System.out.println("Modulus : "
				+ PrintBigInteger(publicKeySpec.getModulus()));
		System.out.println("Public exponent : "
				+ PrintBigInteger(publicKeySpec.getPublicExponent()));

	}

	/*
	 * Generate RSA keypair with 2048 key size
	 */
	public static final KeyPair GenerateRSA() throws Exception {
		return GenerateRSA(RSA2048);
	}

	/*
	 * Generate RSA keypair with defined key type
	 */
	public static final KeyPair GenerateRSA(int keyType)
			throws NoSuchAlgorithmException {
		// Also names no provider, so the first installed RSA generator is used rather than
		// PROVIDER.
		KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
		// keyType is the modulus size in bits, such as RSA1024 or RSA2048; each genKeyPair call
		// afterwards makes a fresh pair.
		generator.initialize(keyType);

		return generator.genKeyPair();
	}

	/**
	 * Reads the modulus straight from the RSAKey interface without a KeyFactory, so a key not
	 * implementing RSAKey fails with ClassCastException; the field is the full keySize/8 bytes
	 * wide.
	 */
	public static final byte[] ModulusByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) {
		byte[] temp_modulus = null;
		byte[] final_modulus = null;
		// For 2048 bits that is 256 bytes; a 2048-bit modulus has its top bit set, so toByteArray
		// gives 257 bytes and the branch below drops the leading zero.
		int length = keySize / Byte.SIZE;

		temp_modulus = ((RSAKey) privateKey).getModulus()
				.toByteArray();

		// On equal length the array from toByteArray is returned as it is, with no copy.
		if (temp_modulus.length == length) {
			final_modulus = temp_modulus;
		} else {
			final_modulus = new byte[length];
			Arrays.fill(final_modulus, (byte) 0);

			if (temp_modulus.length > length) {
				System.arraycopy(temp_modulus, temp_modulus.length - length,
						final_modulus, 0, length);
			} else {
				System.arraycopy(temp_modulus, 0, final_modulus, length
						- temp_modulus.length, temp_modulus.length);
			}
		}

		return final_modulus;
	}

	/**
	 * Same trimming and padding as ModulusByteArrayFromPrivateKey, applied to a public key's
	 * modulus.
	 */
	public static final byte[] ModulusByteArrayFromPublicKey(
			PublicKey publicKey, int keySize) {
		byte[] temp_modulus = null;
		byte[] final_modulus = null;
		int length = keySize / Byte.SIZE;

		temp_modulus = ((RSAKey) publicKey).getModulus().toByteArray();

		if (temp_modulus.length == length) {
			final_modulus = temp_modulus;
		} else {
			final_modulus = new byte[length];
			Arrays.fill(final_modulus, (byte) 0);

			if (temp_modulus.length > length) {
				System.arraycopy(temp_modulus, temp_modulus.length - length,
						final_modulus, 0, length);
			} else {
				System.arraycopy(temp_modulus, 0, final_modulus, length
						- temp_modulus.length, temp_modulus.length);
			}
		}

		return final_modulus;
	}

	/**
	 * Goes through the provider's CRT spec, so it needs a CRT private key, unlike
	 * ModulusByteArrayFromPrivateKey, which only casts to RSAKey.
	 */
	public static final BigInteger ModulusFromPrivateKey(PrivateKey privateKey)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getModulus();
	}

	/**
	 * Converts via RSAPublicKeySpec under PROVIDER and returns only the modulus.
	 */
	public static final BigInteger ModulusFromPublicKey(PublicKey publicKey)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPublicKeySpec publicKeySpec = keyFact.getKeySpec(
				publicKey, RSAPublicKeySpec.class);

		return publicKeySpec.getModulus();
	}

	/**
	 * Same half-width layout as CrtCoefficientByteArrayFromPrivateKey, applied to the exponent d
	 * mod (p-1).
	 */
	public static final byte[] PrimeExponentPByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		int length = keySize / Byte.SIZE / 2;
		byte[] result = PrimeExponentPFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger PrimeExponentPFromPrivateKey(
			PrivateKey privateKey) throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPrimeExponentP();
	}

	/**
	 * Same half-width layout, applied to the exponent d mod (q-1).
	 */
	public static final byte[] PrimeExponentQByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		int length = keySize / Byte.SIZE / 2;
		byte[] result = PrimeExponentQFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger PrimeExponentQFromPrivateKey(
			PrivateKey privateKey) throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPrimeExponentQ();
	}

	/**
	 * Prime p trimmed or left-padded to keySize/16 bytes; a 1024-bit prime with its top bit set
	 * gives 129 bytes from toByteArray, cut to 128.
	 */
	public static final byte[] PrimePByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		int length = keySize / Byte.SIZE / 2;
		byte[] result = PrimePFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger PrimePFromPrivateKey(PrivateKey privateKey)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPrimeP();
	}

	/**
	 * Prime q, with the same half-width trimming and padding as PrimePByteArrayFromPrivateKey.
	 */
	public static final byte[] PrimeQByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		int length = keySize / Byte.SIZE / 2;
		byte[] result = PrimeQFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger PrimeQFromPrivateKey(PrivateKey privateKey)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPrimeQ();
	}

	/**
	 * Builds a line with the two's-complement byte count followed by the decimal value; the count
	 * includes any sign byte, so a 2048-bit modulus shows 257.
	 */
	private static final String PrintBigInteger(BigInteger bigInteger) {
		byte[] bigIntegerByte = bigInteger.toByteArray();

		String result = "length : " + bigIntegerByte.length + ", "
				+ bigInteger;

		return result;
	}

	/**
	 * The private exponent at the full keySize/8 width; a value shorter than the field is
	 * left-padded with zeros.
	 */
	public static final byte[] PrivateExponentByteArrayFromPrivateKey(
			PrivateKey privateKey, int keySize) throws Exception {
		int length = keySize / Byte.SIZE;
		byte[] result = PrivateExponentFromPrivateKey(privateKey).toByteArray();

		if (result.length == length) {
			return result;
		} else {
			byte[] temp = new byte[length];
			Arrays.fill(temp, (byte) 0);

			if (result.length > length) {
				System.arraycopy(result, result.length - length, temp, 0,
						length);
			} else {
				System.arraycopy(result, 0, temp, length - result.length,
						result.length);
			}

			return temp;
		}
	}

	public static final BigInteger PrivateExponentFromPrivateKey(
			PrivateKey privateKey) throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPrivateExponent();

	}

	/**
	 * Seven-component form takes the public exponent from PUBLIC_EXPONENT, so the rebuilt key
	 * matches only keys made with that exponent.
	 */
	public static final PrivateKey PrivateKeyFromComponent(BigInteger modulus,
			BigInteger privateExponent, BigInteger primeP, BigInteger primeQ,
			BigInteger primeExponentP, BigInteger primeExponentQ,
			BigInteger crtCoefficient) throws Exception {
		return PrivateKeyFromComponent(modulus, new BigInteger(PUBLIC_EXPONENT),
				privateExponent, primeP, primeQ, primeExponentP,
				primeExponentQ, crtCoefficient);
	}

	public static final PrivateKey PrivateKeyFromComponent(BigInteger modulus,
			BigInteger publicExponent, BigInteger privateExponent,
			BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP,
			BigInteger primeExponentQ, BigInteger crtCoefficient)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec keySpec = new RSAPrivateCrtKeySpec(modulus,
				publicExponent, privateExponent, primeP, primeQ,
				primeExponentP, primeExponentQ, crtCoefficient);

		// generatePrivate throws InvalidKeySpecException if the provider rejects the spec.
		PrivateKey privateKey = keyFact.generatePrivate(keySpec);

		return privateKey;
	}

	/**
	 * Each component goes through ToBigInteger, so unsigned big-endian input, such as the
	 * fixed-width fields from the ...ByteArray methods, is read as positive.
	 */
	public static final PrivateKey PrivateKeyFromComponent(byte[] modulus,
			byte[] privateExponent, byte[] primeP, byte[] primeQ,
			byte[] primeExponentP, byte[] primeExponentQ, byte[] crtCoefficient)
			throws Exception {

		return PrivateKeyFromComponent(ToBigInteger(modulus),
				new BigInteger(PUBLIC_EXPONENT),
				ToBigInteger(privateExponent), ToBigInteger(primeP),
				ToBigInteger(primeQ), ToBigInteger(primeExponentP),
				ToBigInteger(primeExponentQ), ToBigInteger(crtCoefficient));
	}

	/**
	 * Reads the public exponent stored inside a CRT private key, through the same provider
	 * conversion as the other private-key getters.
	 */
	public static final BigInteger PublicExponentFromPrivateKey(
			PrivateKey privateKey) throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPrivateCrtKeySpec privateKeySpec = keyFact
				.getKeySpec(privateKey, RSAPrivateCrtKeySpec.class);

		return privateKeySpec.getPublicExponent();

	}

	public static final BigInteger PublicExponentFromPublicKey(
			PublicKey publicKey) throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPublicKeySpec publicKeySpec = keyFact.getKeySpec(
				publicKey, RSAPublicKeySpec.class);

		return publicKeySpec.getPublicExponent();

	}

	/**
	 * keyBytes must be an X.509 SubjectPublicKeyInfo encoding, the format PublicKey.getEncoded
	 * returns for RSA keys.
	 */
	public static final PublicKey PublicKeyFromBytes(byte[] keyBytes)
			throws Exception {
		X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
		KeyFactory kf = KeyFactory.getInstance(ALGORITHM, PROVIDER);

		return kf.generatePublic(spec);
	}

	/**
	 * Pairs the modulus with the exponent from PUBLIC_EXPONENT.
	 */
	public static final PublicKey PublicKeyFromModulus(BigInteger modulus)
			throws Exception {
		KeyFactory keyFact = KeyFactory.getInstance(ALGORITHM, PROVIDER);
		RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, new BigInteger(PUBLIC_EXPONENT));

		PublicKey publicKey = keyFact.generatePublic(keySpec);

		return publicKey;
	}

	/**
	 * Unsigned input, such as the 256-byte output of ModulusByteArrayFromPublicKey, is first made
	 * positive by ToBigInteger.
	 */
	public static final PublicKey PublicKeyFromModulus(byte[] modulus)
			throws Exception {
		return PublicKeyFromModulus(ToBigInteger(modulus));
	}

	/**
	 * toByteArray of a full-width modulus carries a leading sign byte, which the byte[] overload
	 * skips.
	 */
	public static final byte[] PublicKeyToRawByteArray(BigInteger modulus,
			int keySize) {
		return PublicKeyToRawByteArray(modulus.toByteArray(), keySize);
	}

	public static final byte[] PublicKeyToRawByteArray(RSAKey publicKey,
			int keySize) {
		return PublicKeyToRawByteArray(publicKey.getModulus(),
				keySize);
	}

	/**
	 * Builds keySize/8 modulus bytes followed by the PUBLIC_EXPONENTS bytes, e.g. 256 + 5 = 261
	 * bytes for 2048 bits.
	 */
	public static final byte[] PublicKeyToRawByteArray(byte[] modulus,
			int keySize) {
		byte[] exponents = PUBLIC_EXPONENTS;
		int length = keySize / Byte.SIZE;
		// The input must hold at least length + 1 bytes because copying starts at index 1; byte 0
		// is dropped whatever it holds, and a shorter array makes arraycopy throw
		// IndexOutOfBoundsException.
		byte[] pubkeyraw = new byte[length + exponents.length];

		// Skip the leading sign byte of the modulus
		System.arraycopy(modulus, 1, pubkeyraw, 0, length);
		System.arraycopy(exponents, 0, pubkeyraw, length, exponents.length);

		return pubkeyraw;
	}

	/**
	 * Decode the string to byte[] with key length
	 *
	 * @throws Exception
	 */
	public static final byte[] RSADecode(PrivateKey privateKey,
			String message) throws Exception {
		// The string is turned into bytes with the platform default charset before decryption.
		return RSADecode(privateKey, message.getBytes());
	}

	/**
	 * Decode the bytes to byte[] with key length
	 *
	 * @throws Exception
	 */
	public static final byte[] RSADecode(PrivateKey privateKey, byte[] message)
			throws Exception {
		// Uses PKCS1PADDING, matching the default of RSAEncode.
		return RSADecode(privateKey, message, PKCS1PADDING);
	}

	/**
	 * Decode the bytes to byte[] with key length
	 *
	 * @throws Exception
	 */
	public static final byte[] RSADecode(PrivateKey privateKey,
			byte[] message, int inputOffset, int inputLength)
			throws Exception {
		return RSADecode(privateKey, message, inputOffset, inputLength,
				PKCS1PADDING);
	}

	public static final byte[] RSADecode(PrivateKey privateKey,
			byte[] message, int inputOffset, int inputLength, String padding)
			throws Exception {
		// A new Cipher is made per call, so calls share no cipher state; only inputLength bytes
		// starting at inputOffset are decrypted.
		Cipher cipher = Cipher.getInstance(padding);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);

		return cipher.doFinal(message, inputOffset, inputLength);
	}

	/**
	 * Decode the bytes to byte[] with key length
	 *
	 * @throws Exception
	 */
	public static final byte[] RSADecode(PrivateKey privateKey,
			byte[] message, String padding) throws Exception {
		// A single doFinal handles one RSA block; longer input is not split into chunks here.
		Cipher cipher = Cipher.getInstance(padding);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);

		return cipher.doFinal(message);
	}

	/**
	 * Decode the bytes to byte[] with key length
	 *
	 * @throws Exception
	 */
	public static final byte[] RSADecrypt(PublicKey publicKey,
			byte[] message, String padding) throws Exception {
		// Decrypting with the public key reverses Digest, which encrypted with the private key.
		Cipher cipher = Cipher.getInstance(padding);
		cipher.init(Cipher.DECRYPT_MODE, publicKey);

		return cipher.doFinal(message);
	}

	/**
	 * Encode the string to byte[] with key length
	 */
	public static final byte[] RSAEncode(PublicKey publicKey, String message)
			throws Exception {
		// The string is turned into bytes with the platform default charset.
		return RSAEncode(publicKey, message.getBytes());
	}

	/**
	 * Encode the bytes in RSA algorithm to byte[] with key length
	 */
	public static final byte[] RSAEncode(PublicKey publicKey, byte[] message)
			throws Exception {
		// PKCS1PADDING adds at least 11 bytes of padding, so message can be at most the modulus
		// length minus 11, e.g. 245 bytes for 2048 bits.
		return RSAEncode(publicKey, message, PKCS1PADDING);
	}

	/**
	 * Encode the bytes in RSA algorithm to byte[] with key length
	 */
	public static final byte[] RSAEncode(PublicKey publicKey, byte[] message,
			int inputOffset, int inputLength) throws Exception {
		return RSAEncode(publicKey, message, inputOffset, inputLength,
				PKCS1PADDING);
	}

	/**
	 * Encode the bytes with padding algorithm to byte[] with key length
	 */
	public static final byte[] RSAEncode(PublicKey publicKey, byte[] message,
			int inputOffset, int inputLength, String padding) throws Exception {
		// Like the decrypting counterpart, each call gets its own Cipher and only the given slice
		// of message is encrypted.
		Cipher cipher = Cipher.getInstance(padding);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);

		return cipher.doFinal(message, inputOffset, inputLength);
	}

	/**
	 * Encode the bytes with padding algorithm to byte[] with key length
	 */
	public static final byte[] RSAEncode(PublicKey publicKey, byte[] message,
			String padding) throws Exception {
		Cipher cipher = Cipher.getInstance(padding);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);

		return cipher.doFinal(message);
	}

	/**
	 * Encode the bytes with padding algorithm to byte[] with key length
	 */
	public static final byte[] RSAEncode(byte[] modulus, byte[] message)
			throws Exception {
		// Builds a public key from an unsigned modulus and the PUBLIC_EXPONENT value, then
		// encrypts with PKCS1PADDING.
		return RSAEncode(PublicKeyFromModulus(modulus), message, PKCS1PADDING);
	}

	/**
	 * algo is a signature name such as SHA1RSA; the Signature comes from PROVIDER, and hashing and
	 * padding both happen inside sign.
	 */
	public static final byte[] Signature(PrivateKey privateKey, byte[] message,
			String algo) throws Exception {
		// Sign it
		Signature dsa = Signature.getInstance(algo, PROVIDER);
		dsa.initSign(privateKey);

		dsa.update(message);
		return dsa.sign();
	}

	/*
	 * RSASSA DIGITALSIGNATUREALGORITHM Signed with RSA private key using SHA1 algorithm
	 */
	public static final byte[] SignatureWithRSASHA1(PrivateKey privateKey,
			byte[] message) throws Exception {
		return Signature(privateKey, message, SHA1RSA);
	}

	/**
	 * Reads bytes as an unsigned big-endian number: if byte 0 has its top bit set, a zero byte is
	 * put in front so BigInteger does not read it as negative, e.g. {0x80} becomes 128 instead of
	 * -128. An empty array throws ArrayIndexOutOfBoundsException at the bytes[0] check.
	 */
	private static final BigInteger ToBigInteger(byte[] bytes) {
		if (bytes[0] < 0) {
			byte[] temp = new byte[bytes.length + 1];

			System.arraycopy(bytes, 0, temp, 1, bytes.length);
			temp[0] = 0;

			return new BigInteger(temp);
		} else {
			return new BigInteger(bytes);
		}
	}

	/*
	 * Verify with RSA public key besides signed by RSA private key
	 */
	public static final boolean Verify(PublicKey publicKey, byte[] message,
			byte[] hashedMessage, String algo) throws Exception {
		// Check the signature
		Signature dsa = Signature.getInstance(algo, PROVIDER);

		// hashedMessage is the signature produced by Signature; verify returns false on a
		// mismatch.
		dsa.initVerify(publicKey);
		dsa.update(message);
		return dsa.verify(hashedMessage);
	}

	/*
	 * RSASSA DIGITALSIGNATUREALGORITHM Verify with RSA public key besides SHA1 signed by RSA
	 * private key
	 */
	public static final boolean VerifyWithRSASHA1(PublicKey publicKey,
			byte[] message, byte[] hashedMessageWithRSA) throws Exception {
		// Counterpart of SignatureWithRSASHA1, checking with SHA1RSA.
		return Verify(publicKey, message, hashedMessageWithRSA, SHA1RSA);
	}
}
