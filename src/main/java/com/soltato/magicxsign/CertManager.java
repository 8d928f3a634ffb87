package com.soltato.magicxsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.Random;

/**
 * Finds certificate and key files under a root folder laid out per PKI type, keeps the ones found
 * in a list, and reads, writes or removes entries by their index in that list. Public methods are
 * synchronized on this instance, so a load cannot interleave with reads of the list.
 */
public final class CertManager
{
    /**
     * Used as the prefix of every path. A null or empty root passed to load keeps the previous
     * value, so the first load without a root scans from "/".
     */
    private String rootPath = "/";
    /**
     * makeCertList accepts 1, 2, 4, 8 and 153 and fails on any other value.
     */
    int pkiType = 0;
    int certType = 0;
    /**
     * A value of 1 selects the "_sig" or "sign" file names; any other value selects "_env" or
     * "km".
     */
    private int usage = 0;
    /**
     * Stays null until the first load and becomes null again after release. Indices given to
     * readCert, readKey, writeCert, removeCert and getCertPaths point into this list and stay
     * valid only until the next load or removal.
     */
    private LinkedList certs = null;

    /**
     * Returns the real on-disk spelling of a child name, matched without regard to case. Only the
     * entry is lowercased, so the wanted name must be passed in lowercase. For example, "user"
     * finds a folder named "USER" and returns "USER". The first match wins. With no match, or when
     * the folder cannot be listed, the name comes back unchanged.
     */
    private static String findFileNameIgnoreCase(String paramString1, String paramString2)
    {
        try
        {
            String[] arrayOfString = new File(paramString1).list();
            for (int i = 0; i < arrayOfString.length; i = i + 1)
            {
                String str = arrayOfString[i].toString();
                if ((str == null) || (!str.toLowerCase().equals(paramString2)))
                    continue;
                paramString2 = str;
                break;
            }

            return paramString2;
        }
        catch (Exception localException)
        {
        }

        return paramString2;
    }

    // Overwrites the file content three times with 0x55 and 0xAA patterns, then once with a random byte
    static void certDeleteFile(CertManager paramCertManager, File paramFile)
        throws Exception
    {
        if (!paramFile.isDirectory())
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "certDeleteFile", 1, 101);

            FileInputStream localFileInputStream = null;
            // These are the patterns 0x55 and 0xAA, plus a slot that is filled with a random byte
            // below.
            byte[] arrayOfByte = { 85, -86, 0 };
            try
            {
                // Opening the file for reading makes a missing or unreadable file fail here. The
                // exception is logged in the catch block before any overwrite pass runs.
                localFileInputStream = new FileInputStream(paramFile);
                int i = (int)paramFile.length();
                localFileInputStream.close();

                // nextInt(255) yields 0..254, which is then narrowed to a signed byte. For
                // example, 200 becomes -56.
                arrayOfByte[2] = (byte)new Random().nextInt(255);
                byte[] arrayOfByte1 = new byte[i];
                byte[] arrayOfByte2 = new byte[i];
                byte[] arrayOfByte3 = new byte[i];
                for (int j = 0; j < i; j = j + 1)
                {
                    System.arraycopy(arrayOfByte, 0, arrayOfByte1, j, 1);
                    System.arraycopy(arrayOfByte, 1, arrayOfByte2, j, 1);
                    System.arraycopy(arrayOfByte, 2, arrayOfByte3, j, 1);
                }
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf Create Success", 2, 101);

                // The passes alternate 0x55 then 0xAA, three rounds in all. The random-byte pass
                // comes last, so the file ends up holding that byte. Every pass writes exactly the
                // original length.
                for (int k = 0; k < 3; k = k + 1)
                {
                    overwriteFile(paramFile, arrayOfByte1, i);
                    overwriteFile(paramFile, arrayOfByte2, i);
                    MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf Wirte Success : " + k, 2, 101);
                }
                overwriteFile(paramFile, arrayOfByte3, i);
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf(Random) Wirte Success", 2, 101);
            }
            catch (Exception localException)
            {
                MagicXSign_Exception.logExceptionWithCode("MagicXSign_DISK/CERT_PROC", localException, 2505);
            }
            finally
            {
                if (localFileInputStream != null)
                    localFileInputStream.close();
            }

            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "certDeleteFile", 3, 101);
        }
    }

    /**
     * Each call truncates the file and writes the first paramInt bytes. Errors are not passed on,
     * so the caller cannot tell whether a pass took effect.
     */
    private static void overwriteFile(File paramFile, byte[] paramArrayOfByte, int paramInt)
    {
        try
        {
            FileOutputStream localFileOutputStream;
            localFileOutputStream = new FileOutputStream(paramFile);
            localFileOutputStream.write(paramArrayOfByte, 0, paramInt);
            localFileOutputStream.flush();
            localFileOutputStream.close();
        }
        catch (Exception localException)
        {
        }

        return;
    }

    private static boolean fileExists(String paramString)
        throws Exception
    {
        if (new File(paramString).exists())
            return true;

        return false;
    }

    /**
     * Creates the folder and any missing parents, then replaces any existing file of that name.
     * Failure is reported by returning false, not by throwing.
     */
    private static boolean writeFile(String paramString1, String paramString2, byte[] paramArrayOfByte)
        throws Exception
    {
        boolean bool = true;

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "WriteFile", 1, 101);
        try
        {
            File localFile = new File(paramString1);
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + paramString1 + ", FileName=" + paramString2, 2, 101);
            if ((!localFile.exists()) && (!localFile.mkdirs()))
                throw new Exception("File Path is not invalid");

            FileOutputStream localFileOutputStream = new FileOutputStream(paramString1 + "/" + paramString2);
            localFileOutputStream.write(paramArrayOfByte, 0, paramArrayOfByte.length);
            localFileOutputStream.flush();
            localFileOutputStream.close();
        }
        catch (Exception localException)
        {
            MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, localException.getMessage(), 2, 301);

            bool = false;
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "WriteFile", 3, 101);

        return bool;
    }

    /**
     * Scans one folder and adds an entry for each file that matches the naming rule for the
     * current pkiType, certType and usage. Returns true when at least one entry was added.
     */
    private synchronized boolean addCertList(String paramString)
        throws Exception
    {
        boolean bool = true;

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "addCertList", 1, 101);
        bool = false;
        if ((paramString != null) && (paramString.length() > 0))
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + paramString, 2, 101);

            File localFile1 = new File(paramString);
            if (localFile1.exists() == true)
            {
                String str = "Search Sub Directroy Files";

                bool = false;
                String[] arrayOfString = localFile1.list();
                for (int i = 0; (arrayOfString != null) && (i < arrayOfString.length); i = i + 1)
                {
                    str = str + " -> <" + i + "> File[" + arrayOfString[i] + "]";

                    File localFile2 = new File(paramString + "/" + arrayOfString[i]);
                    if (localFile2.exists() == true)
                    {
                        if (localFile2.isFile() == true)
                        {
                            if (this.pkiType == 2)
                            {
                                String str1;
                                if (this.usage == 1)
                                    str1 = "_sig.cer";
                                else
                                    str1 = "_env.cer";
                                if (arrayOfString[i].toLowerCase().endsWith(str1.toLowerCase()) == true)
                                {
                                    str = str + " -> Find Success!! <" + i + "> File[" + arrayOfString[i] + "]";

                                    // The stored name is the file name with its suffix cut off.
                                    // For example, "abc_sig.cer" is stored as "abc".
                                    this.certs.add(new CertFileManager(this, 0, paramString, arrayOfString[i].substring(0, arrayOfString[i].toLowerCase().indexOf(str1))));

                                    bool = true;
                                }

                            }
                            if ((this.pkiType == 8) && (this.certType == 2))
                            {
                                String str1;
                                if (this.usage == 1)
                                    str1 = "_sig.cer";
                                else
                                    str1 = "_env.cer";
                                if (arrayOfString[i].toLowerCase().endsWith(str1.toLowerCase()) == true)
                                {
                                    str = str + " -> Find Success!! <" + i + "> File[" + arrayOfString[i] + "]";

                                    this.certs.add(new CertFileManager(this, 0, paramString, arrayOfString[i].substring(0, arrayOfString[i].toLowerCase().indexOf(str1))));

                                    bool = true;
                                }
                            }
                            else
                            {
                                String str1;
                                if (this.certType == 3)
                                {
                                    if (this.usage == 1)
                                        str1 = "signCert.der";
                                    else
                                        str1 = "kmCert.der";
                                }
                                else
                                    str1 = ".der";

                                // Files lying directly in a folder whose path ends in "user" are
                                // skipped. With certType 3 the certificates are found one level
                                // down, through the recursion below.
                                if ((paramString.toLowerCase().endsWith("user".toLowerCase()) != true) && (arrayOfString[i].toLowerCase().endsWith(str1.toLowerCase()) == true))
                                {
                                    str = str + " ->Find Success!! <" + i + "> File[" + arrayOfString[i] + "]";

                                    this.certs.add(new CertFileManager(this, 0, paramString, arrayOfString[i]));
                                    // With certType 3, at most one file is taken per folder.
                                    if (this.certType == 3)
                                    {
                                        bool = true;
                                        break;
                                    }
                                    bool = true;
                                }
                            }
                        }
                        else if (localFile2.isDirectory() == true)
                        {
                            // Only certType 3 descends into subfolders.
                            if (this.certType == 3)
                                bool |= addCertList(paramString + "/" + arrayOfString[i]);
                        }
                    }
                    else
                    {
                        str = str + " ->Not Exist";
                    }

                }

                if (bool == false)
                    str = str + " ->Find Fail!! T^T";
                MagicXSign_Exception.logMessage("MagicXSign_DISK", str, 2, 101);

            }
            else
            {
                String str1 = "File Open is Failed";

                MagicXSign_Exception.logMessage("MagicXSign_DISK", str1, 2, 201);
            }

        }
        else
        {
            String str2 = "Path is invalid";

            MagicXSign_Exception.logMessage("MagicXSign_DISK", str2, 2, 201);
        }

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "addCertList", 3, 101);

        return bool;
    }

    /**
     * Builds the search root as rootPath plus the PKI folder plus "/", then picks the subfolders
     * to scan. For example, rootPath "/sdcard" with pkiType 1 gives "/sdcard/NPKI/". With type 153
     * no PKI folder is added, which gives "/sdcard/".
     */
    private synchronized boolean makeCertList()
        throws Exception
    {
        StringBuffer localStringBuffer = new StringBuffer();

        boolean bool = true;
        String str1 = null;
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", 1, 101);

        localStringBuffer.append(this.rootPath);
        switch (this.pkiType)
        {
            case 1:
                localStringBuffer.append("/");
                localStringBuffer.append("NPKI");
                break;

            case 2:
                localStringBuffer.append("/");
                localStringBuffer.append("GPKI");
                break;

            case 4:
                localStringBuffer.append("/");
                localStringBuffer.append("PPKI");
                break;

            case 8:
                localStringBuffer.append("/");
                localStringBuffer.append("MPKI");
                break;

            case 153:
                break;

            default:
                String str2 = "Not Supported PKI TYPE[" + this.pkiType + "]";

                MagicXSign_Exception.logEntry("MagicXSign_DISK", 1013, str2, 2, 301);

                MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", 3, 101);

                return false;

        }
        localStringBuffer.append("/");

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + localStringBuffer.toString(), 2, 101);

        File localFile1 = new File(localStringBuffer.toString());
        if (localFile1.exists() == true)
        {
            File localFile2 = null;
            switch (this.pkiType)
            {
                case 2:
                    switch (this.certType)
                    {
                        case 2:
                            // These class folders must match the ones writeGpkiCert uses for the
                            // same certType, or written files would not be found.
                            localFile2 = new File(localStringBuffer.toString() + "certificate" + "/" + "class1");
                            break;
                        case 3:
                            localFile2 = new File(localStringBuffer.toString() + "certificate" + "/" + "class2");
                            break;
                        case 1:
                            localFile2 = new File(localStringBuffer.toString() + "Goverment of Korea");
                    }

                    // A certType outside 1..3 leaves localFile2 null, and the load fails.
                    if ((localFile2 == null) || (localFile2.exists() != true) || (addCertList(localFile2.toString()) != true))
                        bool = false;
                    break;

                case 8:
                    str1 = "Find MPKI Cert";
                    // Any certType other than 2 is searched under the "user" folder. certType 2 is
                    // searched under "org".
                    if (this.certType != 2)
                    {
                        String str3 = findFileNameIgnoreCase(localStringBuffer.toString(), "user");

                        // The joined path holds a double slash, for example "/sdcard/MPKI//user".
                        // java.io.File collapses the duplicate separator.
                        localFile2 = new File(localStringBuffer.toString() + "/" + str3);
                        if ((localFile2.exists() != true) || (addCertList(localFile2.toString()) != true))
                            bool = false;

                    }
                    else
                    {
                        String str4 = findFileNameIgnoreCase(localStringBuffer.toString(), "org");

                        localFile2 = new File(localStringBuffer.toString() + "/" + str4);
                        if ((localFile2.exists() != true) || (addCertList(localFile2.toString()) != true))
                            bool = false;

                    }

                    MagicXSign_Exception.logMessage("MagicXSign_DISK", str1, 2, 101);
                    break;

                case 153:
                    str1 = "Find NHIC Cert";

                    str1 = str1 + " ->Find User Cert";
                    // Type 153 scans the root folder itself.
                    localFile2 = new File(localStringBuffer.toString() + "/");
                    if ((localFile2.exists() != true) || (addCertList(localFile2.toString()) != true))
                        bool = false;
                    MagicXSign_Exception.logMessage("MagicXSign_DISK", str1, 2, 101);
                    break;

                default:
                    // NPKI and PPKI
                    if (this.certType == 1)
                    {
                        if (this.pkiType == 1)
                            localFile2 = new File(localStringBuffer.toString() + "KISA");
                        else
                            localFile2 = new File(localStringBuffer.toString() + "rootCA");
                        if ((localFile2.exists() != true) || (addCertList(localFile2.toString()) != true))
                            bool = false;
                    }
                    else
                    {
                        String[] arrayOfString = localFile1.list();
                        str1 = "Find NPKI or PPKI Cert";
                        if (arrayOfString == null)
                        {
                            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Sub File null", 2, 201);

                            return false;
                        }

                        // Each child of the PKI folder is treated as a separate CA folder. The
                        // load succeeds if any one of them yields a certificate.
                        bool = false;
                        for (int i = 0; i < arrayOfString.length; i = i + 1)
                        {
                            str1 = str1 + " -> <" + i + "> FileName[" + arrayOfString[i] + "]";
                            if (this.certType == 2)
                            {
                                str1 = str1 + " ->Find CA Cert";
                                localFile2 = new File(localStringBuffer.toString() + "/" + arrayOfString[i]);
                            }
                            else
                            {
                                str1 = str1 + " ->Find User Cert";
                                // The folder name is looked up per CA, because its case may differ
                                // from one CA folder to the next.
                                String str3 = findFileNameIgnoreCase(localStringBuffer.toString() + "/" + arrayOfString[i], "user");

                                localFile2 = new File(localStringBuffer.toString() + "/" + arrayOfString[i] + "/" + str3);
                            }
                            if ((localFile2.exists() == true) && (addCertList(localFile2.toString()) == true))
                                bool = true;
                            MagicXSign_Exception.logMessage("MagicXSign_DISK", str1, 2, 101);
                        }
                    }

            }
        }
        else
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", localStringBuffer.toString() + " Find is Failed", 2, 101);

            bool = false;
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", 3, 101);

        return bool;
    }

    /**
     * Empties the list and drops it. load must run again before any index-based access.
     */
    public final void release()
    {
        clearCerts();
        this.certs = null;
    }

    /**
     * The index must be in range. An out-of-range index makes LinkedList.remove throw. The entry
     * leaves the list before delete runs, so it is gone even if delete throws. Returns false only
     * when the list is empty.
     */
    public final synchronized boolean removeCert(int paramInt)
        throws Exception
    {
        boolean bool = true;
        if (this.certs.isEmpty() == false)
            ((CertFileManager)this.certs.remove(paramInt)).delete();
        else
            bool = false;
        return bool;
    }

    /**
     * Parameters are pkiType, certType, usage and root path. The list is cleared first, so entries
     * never pile up across loads. Entry order follows the directory listing, which java.io.File
     * does not guarantee to be stable.
     */
    public final synchronized boolean load(int paramInt1, int paramInt2, int paramInt3, String paramString)
        throws Exception
    {
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Load", 1, 101);

        this.pkiType = paramInt1;
        this.certType = paramInt2;
        this.usage = paramInt3;
        boolean bool;
        if (this.certs != null)
            this.certs.clear();
        else
            this.certs = new LinkedList();
        if ((paramString != null) && (paramString.length() > 0))
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "rootPath=" + paramString, 2, 101);

            this.rootPath = paramString;
        }
        bool = makeCertList();
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "bRet=" + bool, 2, 101);

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Load", 3, 101);

        return bool;
    }

    /**
     * Returns false if load has never run. Otherwise an out-of-range index throws.
     */
    public final synchronized boolean writeCert(int paramInt1, int paramInt2, byte[] paramArrayOfByte)
        throws Exception
    {
        boolean bool = false;
        if (this.certs != null)
            bool = ((CertFileManager)this.certs.get(paramInt1)).updateFile(paramInt2, 1, paramArrayOfByte);

        return bool;
    }

    /**
     * Writes the certificate and then the key into the GPKI class folder picked by paramInt1,
     * using the same mapping as makeCertList. For example, name "abc" with class 2 and usage 1
     * gives "<root>/GPKI/certificate/class1/abc_sig.cer" and "abc_sig.key". A class outside 1..3
     * writes directly into "<root>/GPKI/".
     */
    public final synchronized boolean writeGpkiCert(String paramString, int paramInt1, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
        throws Exception
    {
        StringBuffer localStringBuffer = new StringBuffer();

        localStringBuffer.append(this.rootPath);
        localStringBuffer.append("/");
        localStringBuffer.append("GPKI");
        localStringBuffer.append("/");
        switch (paramInt1)
        {
            case 3:
                localStringBuffer.append("certificate");
                localStringBuffer.append("/");
                localStringBuffer.append("class2");
                break;
            case 2:
                localStringBuffer.append("certificate");
                localStringBuffer.append("/");
                localStringBuffer.append("class1");
                break;
            case 1:
                localStringBuffer.append("Goverment of Korea");
        }

        // The certificate is written before the key. If the key write fails, the certificate file
        // stays on disk.
        if (paramInt2 == 1)
        {
            if (writeFile(localStringBuffer.toString(), paramString + "_sig.cer", paramArrayOfByte1) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", 2, 301);

                return false;
            }
            if (writeFile(localStringBuffer.toString(), paramString + "_sig.key", paramArrayOfByte2) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sig Key is Failed", 2, 301);

                return false;
            }
        }
        else
        {
            if (writeFile(localStringBuffer.toString(), paramString + "_env.cer", paramArrayOfByte1) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Env Cert is Failed", 2, 301);

                return false;
            }
            if (writeFile(localStringBuffer.toString(), paramString + "_env.key", paramArrayOfByte2) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Env Key is Failed", 2, 301);

                return false;
            }
        }

        return true;
    }

    /**
     * paramBoolean chooses NPKI (true) or PPKI (false). paramString1 is the CA folder. For
     * example, root "/sdcard", CA "ca1", name "u1", type 3 and usage 1 give
     * "/sdcard/NPKI/ca1/user/u1/signCert.der" and "signPri.key".
     */
    public final synchronized boolean writeNpkiCert(String paramString1, String paramString2, int paramInt1, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, boolean paramBoolean)
        throws Exception
    {
        StringBuffer localStringBuffer = new StringBuffer();

        localStringBuffer.append(this.rootPath);
        localStringBuffer.append("/");
        if (paramBoolean == true)
            localStringBuffer.append("NPKI");
        else
            localStringBuffer.append("PPKI");
        localStringBuffer.append("/");
        localStringBuffer.append(paramString1);
        // Only type 3 goes down into the user folder and the per-certificate subfolder. Other
        // types write straight into the CA folder.
        if (paramInt1 == 3)
        {
            localStringBuffer.append("/");
            // This reuses the existing spelling of the user folder, so a write lands where a later
            // load will look.
            localStringBuffer.append(findFileNameIgnoreCase(localStringBuffer.toString(), "user"));
            localStringBuffer.append("/");
            localStringBuffer.append(paramString2);
        }
        if (paramInt2 == 1)
        {
            if (writeFile(localStringBuffer.toString(), "signCert.der", paramArrayOfByte1) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", 2, 301);

                return false;
            }
            if (writeFile(localStringBuffer.toString(), "signPri.key", paramArrayOfByte2) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sign Key is Failed", 2, 301);

                return false;
            }
        }
        else
        {
            if (writeFile(localStringBuffer.toString(), "kmCert.der", paramArrayOfByte1) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Km Cert is Failed", 2, 301);

                return false;
            }
            if (writeFile(localStringBuffer.toString(), "kmPri.key", paramArrayOfByte2) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Km Key is Failed", 2, 301);

                return false;
            }
        }

        return true;
    }

    /**
     * Returns null if load has never run.
     */
    public final synchronized byte[] readCert(int paramInt1, int paramInt2)
        throws Exception
    {
        byte[] arrayOfByte = null;
        if (this.certs != null)
            arrayOfByte = ((CertFileManager)this.certs.get(paramInt1)).getFileBin(paramInt2, 4);
        return arrayOfByte;
    }

    public final synchronized void clearCerts()
    {
        if (this.certs != null)
            this.certs.clear();
    }

    /**
     * Type 3 writes "signCert.der"/"signPri.key" or "kmCert.der"/"kmPri.key" into
     * "<root>/MPKI/<user folder>/<name>/". Any other type writes "<name>_sig" or "_env" files into
     * "<root>/MPKI/<org folder>/". Both layouts match what makeCertList scans for MPKI.
     */
    public final synchronized boolean writeMpkiCert(String paramString, int paramInt1, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
        throws Exception
    {
        StringBuffer localStringBuffer = new StringBuffer();

        localStringBuffer.append(this.rootPath);
        localStringBuffer.append("/");
        localStringBuffer.append("MPKI");
        localStringBuffer.append("/");
        if (paramInt1 == 3)
        {
            localStringBuffer.append(findFileNameIgnoreCase(localStringBuffer.toString(), "user"));
            localStringBuffer.append("/");
            localStringBuffer.append(paramString);

            if (paramInt2 == 1)
            {
                if (writeFile(localStringBuffer.toString(), "signCert.der", paramArrayOfByte1) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", 2, 301);

                    return false;
                }
                if (writeFile(localStringBuffer.toString(), "signPri.key", paramArrayOfByte2) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sign Key is Failed", 2, 301);

                    return false;
                }
            }
            else
            {
                if (writeFile(localStringBuffer.toString(), "kmCert.der", paramArrayOfByte1) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Km Cert is Failed", 2, 301);

                    return false;
                }
                if (writeFile(localStringBuffer.toString(), "kmPri.key", paramArrayOfByte2) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Km Key is Failed", 2, 301);

                    return false;
                }
            }

        }
        else
        {
            localStringBuffer.append(findFileNameIgnoreCase(localStringBuffer.toString(), "org"));
            if (paramInt2 == 1)
            {
                if (writeFile(localStringBuffer.toString(), paramString + "_sig.cer", paramArrayOfByte1) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", 2, 301);

                    return false;
                }
                if (writeFile(localStringBuffer.toString(), paramString + "_sig.key", paramArrayOfByte2) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sig Key is Failed", 2, 301);

                    return false;
                }
            }
            else
            {
                if (writeFile(localStringBuffer.toString(), paramString + "_env.cer", paramArrayOfByte1) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Env Cert is Failed", 2, 301);

                    return false;
                }
                if (writeFile(localStringBuffer.toString(), paramString + "_env.key", paramArrayOfByte2) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Env Key is Failed", 2, 301);

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns null if load has never run.
     */
    public final synchronized byte[] readKey(int paramInt1, int paramInt2)
        throws Exception
    {
        byte[] arrayOfByte = null;
        if (this.certs != null)
            arrayOfByte = ((CertFileManager)this.certs.get(paramInt1)).getFileBin(paramInt2, 1);
        return arrayOfByte;
    }

    /**
     * Returns four paths. Slots 0 and 1 come from the first argument value 1 and must exist;
     * otherwise error 2500 is thrown. Slots 2 and 3 come from 2 and are set to null when missing
     * or when lookup fails. If load has never run, all four slots are null.
     */
    public final synchronized String[] getCertPaths(int paramInt)
        throws Exception
    {
        String[] arrayOfString = new String[4];

        if (this.certs != null)
        {
            CertFileManager localCertFileManager = (CertFileManager)this.certs.get(paramInt);
            try
            {
                arrayOfString[0] = localCertFileManager.getFilePath(1, 4);
                if (fileExists(arrayOfString[0]) != true)
                    throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
                arrayOfString[1] = localCertFileManager.getFilePath(1, 2);
                if (fileExists(arrayOfString[1]) != true)
                    throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
            }
            catch (Exception localException)
            {
                throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
            }

            try
            {
                arrayOfString[2] = localCertFileManager.getFilePath(2, 4);
                if (fileExists(arrayOfString[2]) != true)
                    arrayOfString[2] = null;
                arrayOfString[3] = localCertFileManager.getFilePath(2, 2);
                if (fileExists(arrayOfString[3]) != true)
                    arrayOfString[3] = null;
            }
            catch (Exception localException)
            {
                arrayOfString[2] = null;
                arrayOfString[3] = null;
            }
        }

        return arrayOfString;
    }

    /**
     * Returns 0 before the first load or after release.
     */
    public final synchronized int getCertCount()
        throws Exception
    {
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "GetCertCount", 1, 101);

        int i = 0;
        if (this.certs != null)
            i = this.certs.size();
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Count=" + i, 2, 101);

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "GetCertCount", 3, 101);

        return i;
    }
}
