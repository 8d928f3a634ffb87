/*
 * Finds, reads, writes and wipes certificate and private key files stored under a root folder,
 * grouped by PKI family. load records the PKI type, certificate type and usage. makeCertList then
 * builds the folder to search from them, and addCertList walks it, adding one CertFileManager per
 * match to a shared list. readCert, readKey, writeCert, getCertPaths and removeCert address
 * entries by their index in that list, so load must run first, and indexes shift after a removal
 * or a new load. The write methods build the same folder layout on their own and create missing
 * folders through writeFile; every public method except release is synchronized on the instance.
 */
package com.soltato.magicxsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.Random;

public final class CertManager
{
    /**
     * Base folder that every search and write path starts from. It stays "/" until load receives a
     * non-empty rootPath, and it keeps the last such value across later loads.
     */
    private String rootPath = "/";
    /**
     * PKI family selector. makeCertList accepts 1, 2, 4, 8 and 153, and maps 1, 2, 4 and 8 to the
     * NPKI, GPKI, PPKI and MPKI folders.
     */
    int pkiType = 0;
    /**
     * Chooses which subfolders and file names are searched. The value 3 switches the scan to the
     * fixed names signCert.der or kmCert.der and is the only value that allows recursion into
     * subfolders.
     */
    int certType = 0;
    /**
     * A value of 1 picks the signing names (_sig, signCert); any other value picks the _env or
     * kmCert names.
     */
    private int usage = 0;
    /**
     * One CertFileManager per found certificate, in discovery order. It is null before the first
     * load and again after release; readCert and readKey then return null, writeCert returns false
     * and getCertCount returns 0.
     */
    private LinkedList certs = null;

    /**
     * Returns the on-disk spelling of the entry in folderPath whose lowercased name equals name;
     * for example, a folder holding "User" with name "user" gives "User". name must already be
     * lower case, because only the entry side is lowercased. If nothing matches, or the folder
     * can't be listed (list gives null and the loop throws into the catch), name comes back
     * unchanged.
     */
    private static String findFileNameIgnoreCase(String folderPath, String name)
    {
        try
        {
            String[] names = new File(folderPath).list();
            for (int i = 0; i < names.length; i = i + 1)
            {
                String entry = names[i].toString();
                if ((entry == null) || (!entry.toLowerCase().equals(name)))
                    continue;
                name = entry;
                break;
            }

            return name;
        }
        catch (Exception e)
        {
        }

        return name;
    }

    // Overwrites the file content three times with 0x55 and 0xAA patterns, then once with a random byte
    static void certDeleteFile(CertManager manager, File file)
        throws Exception
    {
        // A directory is skipped entirely, with nothing logged.
        if (!file.isDirectory())
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "certDeleteFile", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

            FileInputStream inputStream = null;
            byte[] patterns = { 85, -86, 0 };
            try
            {
                // Opening the stream first makes a missing or unreadable file fail here, before
                // any buffer is built, and land in the catch with code 2505.
                inputStream = new FileInputStream(file);
                int length = (int)file.length();
                inputStream.close();

                // nextInt(255) yields 0 to 254, and that single value fills every byte of the
                // final pass.
                patterns[2] = (byte)new Random().nextInt(255);
                byte[] buf55 = new byte[length];
                byte[] bufAA = new byte[length];
                byte[] randomBuf = new byte[length];
                // Each buffer ends up holding length copies of one pattern byte, taken from the
                // matching slot of patterns.
                for (int j = 0; j < length; j = j + 1)
                {
                    System.arraycopy(patterns, 0, buf55, j, 1);
                    System.arraycopy(patterns, 1, bufAA, j, 1);
                    System.arraycopy(patterns, 2, randomBuf, j, 1);
                }
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf Create Success", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

                // Each of the three rounds writes the 0x55 buffer and then the 0xAA buffer, so the
                // file is rewritten six times before the random pass.
                for (int k = 0; k < 3; k = k + 1)
                {
                    overwriteFile(file, buf55, length);
                    overwriteFile(file, bufAA, length);
                    MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf Wirte Success : " + k, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                }
                overwriteFile(file, randomBuf, length);
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "TempBuf(Random) Wirte Success", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
            }
            catch (Exception e)
            {
                // Failures inside the try are logged with code 2505 and not rethrown, so the
                // caller sees a normal return.
                MagicXSign_Exception.logExceptionWithCode("MagicXSign_DISK/CERT_PROC", e, 2505);
            }
            finally
            {
                if (inputStream != null)
                    inputStream.close();
            }

            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "certDeleteFile", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        }
    }

    /**
     * Each call truncates the file and writes the first length bytes. Errors are not passed on,
     * so the caller cannot tell whether a pass took effect.
     */
    private static void overwriteFile(File file, byte[] data, int length)
    {
        try
        {
            FileOutputStream outputStream;
            // Creating the stream truncates the file to zero first. Because every pass writes the
            // original length, the file size stays the same across all passes.
            outputStream = new FileOutputStream(file);
            outputStream.write(data, 0, length);
            outputStream.flush();
            outputStream.close();
        }
        catch (Exception e)
        {
        }

        return;
    }

    private static boolean fileExists(String path)
        throws Exception
    {
        if (new File(path).exists())
            return true;

        return false;
    }

    /**
     * Creates dirPath and any missing parents, then writes data to dirPath/fileName, replacing an
     * existing file. It returns false and logs code 2503 when the folder can't be made or the
     * write throws; a partly written file is left as it is.
     */
    private static boolean writeFile(String dirPath, String fileName, byte[] data)
        throws Exception
    {
        boolean result = true;

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "WriteFile", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        try
        {
            File dir = new File(dirPath);
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + dirPath + ", FileName=" + fileName, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
            // The exists test must come first, because mkdirs returns false for a folder that is
            // already present.
            if ((!dir.exists()) && (!dir.mkdirs()))
                throw new Exception("File Path is not invalid");

            // The "/" join means dirPath needs no trailing separator, which the write methods
            // below rely on.
            FileOutputStream outputStream = new FileOutputStream(dirPath + "/" + fileName);
            outputStream.write(data, 0, data.length);
            outputStream.flush();
            outputStream.close();
        }
        catch (Exception e)
        {
            MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, e.getMessage(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

            result = false;
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "WriteFile", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        return result;
    }

    /**
     * Scans dirPath and adds a CertFileManager for each file whose name fits the current pkiType,
     * certType and usage. It returns true if this folder added at least one entry, or, for
     * certType 3, if any subfolder did. Entries are only ever added, so every call made during one
     * load adds to the same list.
     */
    private synchronized boolean addCertList(String dirPath)
        throws Exception
    {
        boolean found = true;

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "addCertList", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        found = false;
        // A null or empty path only logs a warning and returns false.
        if ((dirPath != null) && (dirPath.length() > 0))
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + dirPath, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

            File dir = new File(dirPath);
            if (dir.exists() == true)
            {
                String logText = "Search Sub Directroy Files";

                found = false;
                String[] names = dir.list();
                // list gives null for a path that isn't a listable folder, and the loop guard then
                // ends the scan with no entries.
                for (int i = 0; (names != null) && (i < names.length); i = i + 1)
                {
                    logText = logText + " -> <" + i + "> File[" + names[i] + "]";

                    File entry = new File(dirPath + "/" + names[i]);
                    if (entry.exists() == true)
                    {
                        if (entry.isFile() == true)
                        {
                            if (this.pkiType == 2)
                            {
                                String suffix;
                                if (this.usage == 1)
                                    suffix = "_sig.cer";
                                else
                                    suffix = "_env.cer";
                                if (names[i].toLowerCase().endsWith(suffix.toLowerCase()) == true)
                                {
                                    logText = logText + " -> Find Success!! <" + i + "> File[" + names[i] + "]";

                                    // The stored name is the file name up to the suffix: with
                                    // usage 1, "abc_sig.cer" gives "abc". This is the same base
                                    // name that writeGpkiCert and writeMpkiCert take.
                                    this.certs.add(new CertFileManager(this, 0, dirPath, names[i].substring(0, names[i].toLowerCase().indexOf(suffix))));

                                    found = true;
                                }

                            }
                            // MPKI with certType 2 uses the same suffix rule and base-name storage
                            // as the GPKI branch above.
                            if ((this.pkiType == 8) && (this.certType == 2))
                            {
                                String suffix;
                                if (this.usage == 1)
                                    suffix = "_sig.cer";
                                else
                                    suffix = "_env.cer";
                                if (names[i].toLowerCase().endsWith(suffix.toLowerCase()) == true)
                                {
                                    logText = logText + " -> Find Success!! <" + i + "> File[" + names[i] + "]";

                                    this.certs.add(new CertFileManager(this, 0, dirPath, names[i].substring(0, names[i].toLowerCase().indexOf(suffix))));

                                    found = true;
                                }
                            }
                            else
                            {
                                String suffix;
                                // certType 3 matches only the fixed signCert.der or kmCert.der
                                // name for the usage; other types accept any file ending in
                                // ".der".
                                if (this.certType == 3)
                                {
                                    if (this.usage == 1)
                                        suffix = "signCert.der";
                                    else
                                        suffix = "kmCert.der";
                                }
                                else
                                    suffix = ".der";

                                // Files directly inside a folder whose path ends in "user" (in any
                                // case) are never added here. For example,
                                // ".../ca1/user/u1/signCert.der" is added only when the recursion
                                // below reaches ".../user/u1", and the full file name is kept.
                                if ((dirPath.toLowerCase().endsWith("user".toLowerCase()) != true) && (names[i].toLowerCase().endsWith(suffix.toLowerCase()) == true))
                                {
                                    logText = logText + " ->Find Success!! <" + i + "> File[" + names[i] + "]";

                                    this.certs.add(new CertFileManager(this, 0, dirPath, names[i]));
                                    // With certType 3, the first match ends the scan of this
                                    // folder, so later files and subfolders in it are not visited
                                    // and each folder adds at most one entry.
                                    if (this.certType == 3)
                                    {
                                        found = true;
                                        break;
                                    }
                                    found = true;
                                }
                            }
                        }
                        else if (entry.isDirectory() == true)
                        {
                            // Only certType 3 descends into subfolders, and the |= keeps found
                            // true once any level has matched.
                            if (this.certType == 3)
                                found |= addCertList(dirPath + "/" + names[i]);
                        }
                    }
                    else
                    {
                        logText = logText + " ->Not Exist";
                    }

                }

                if (found == false)
                    logText = logText + " ->Find Fail!! T^T";
                MagicXSign_Exception.logMessage("MagicXSign_DISK", logText, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

            }
            else
            {
                String message = "File Open is Failed";

                MagicXSign_Exception.logMessage("MagicXSign_DISK", message, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
            }

        }
        else
        {
            String message = "Path is invalid";

            MagicXSign_Exception.logMessage("MagicXSign_DISK", message, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
        }

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "addCertList", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        return found;
    }

    /**
     * Builds "<rootPath>/<family>/" from pkiType, picks the folders to scan from pkiType and
     * certType, and passes them to addCertList. It returns false for an unsupported pkiType before
     * touching the disk, when the family folder is missing, or when the chosen folder adds no
     * entry.
     */
    private synchronized boolean makeCertList()
        throws Exception
    {
        StringBuffer searchPath = new StringBuffer();

        boolean result = true;
        String logText = null;
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        // For example, rootPath "/sdcard" with pkiType 4 gives "/sdcard/PPKI/". pkiType 153
        // appends no family folder, so only the trailing "/" is added, giving "/sdcard/".
        searchPath.append(this.rootPath);
        switch (this.pkiType)
        {
            case 1:
                searchPath.append("/");
                searchPath.append("NPKI");
                break;

            case 2:
                searchPath.append("/");
                searchPath.append("GPKI");
                break;

            case 4:
                searchPath.append("/");
                searchPath.append("PPKI");
                break;

            case 8:
                searchPath.append("/");
                searchPath.append("MPKI");
                break;

            case 153:
                break;

            default:
                String message = "Not Supported PKI TYPE[" + this.pkiType + "]";

                MagicXSign_Exception.logEntry("MagicXSign_DISK", 1013, message, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

                return false;

        }
        searchPath.append("/");

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Path=" + searchPath.toString(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        File pkiDir = new File(searchPath.toString());
        if (pkiDir.exists() == true)
        {
            File certDir = null;
            switch (this.pkiType)
            {
                // GPKI maps certType 2 to certificate/class1, certType 3 to certificate/class2,
                // and certType 1 to the folder "Goverment of Korea" under the family folder.
                case 2:
                    switch (this.certType)
                    {
                        case 2:
                            certDir = new File(searchPath.toString() + "certificate" + "/" + "class1");
                            break;
                        case 3:
                            certDir = new File(searchPath.toString() + "certificate" + "/" + "class2");
                            break;
                        case 1:
                            certDir = new File(searchPath.toString() + "Goverment of Korea");
                    }

                    // A certType outside 1..3 leaves certDir null, and the load fails.
                    if ((certDir == null) || (certDir.exists() != true) || (addCertList(certDir.toString()) != true))
                        result = false;
                    break;

                case 8:
                    logText = "Find MPKI Cert";
                    // MPKI scans the "org" folder for certType 2 and the "user" folder for every
                    // other type, each found case-insensitively. A missing folder makes the load
                    // fail.
                    if (this.certType != 2)
                    {
                        String userFolder = findFileNameIgnoreCase(searchPath.toString(), "user");

                        certDir = new File(searchPath.toString() + "/" + userFolder);
                        if ((certDir.exists() != true) || (addCertList(certDir.toString()) != true))
                            result = false;

                    }
                    else
                    {
                        String orgFolder = findFileNameIgnoreCase(searchPath.toString(), "org");

                        certDir = new File(searchPath.toString() + "/" + orgFolder);
                        if ((certDir.exists() != true) || (addCertList(certDir.toString()) != true))
                            result = false;

                    }

                    MagicXSign_Exception.logMessage("MagicXSign_DISK", logText, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                    break;

                // pkiType 153 scans the root folder itself; with certType 3, that scan recurses
                // through every subfolder.
                case 153:
                    logText = "Find NHIC Cert";

                    logText = logText + " ->Find User Cert";
                    certDir = new File(searchPath.toString() + "/");
                    if ((certDir.exists() != true) || (addCertList(certDir.toString()) != true))
                        result = false;
                    MagicXSign_Exception.logMessage("MagicXSign_DISK", logText, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                    break;

                default:
                    // NPKI and PPKI
                    if (this.certType == 1)
                    {
                        if (this.pkiType == 1)
                            certDir = new File(searchPath.toString() + "KISA");
                        else
                            certDir = new File(searchPath.toString() + "rootCA");
                        if ((certDir.exists() != true) || (addCertList(certDir.toString()) != true))
                            result = false;
                    }
                    else
                    {
                        // For other types, each entry of the family folder is treated as a CA
                        // folder. certType 2 scans it directly; other types scan its "user"
                        // subfolder.
                        String[] caFolders = pkiDir.list();
                        logText = "Find NPKI or PPKI Cert";
                        // A family folder that can't be listed returns false at once.
                        if (caFolders == null)
                        {
                            MagicXSign_Exception.logMessage("MagicXSign_DISK", "Sub File null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);

                            return false;
                        }

                        // result turns true as soon as any one CA folder adds a match. For
                        // example, with CA folders "a" and "b" where only "b/user" holds
                        // certificates, the load still succeeds.
                        result = false;
                        for (int i = 0; i < caFolders.length; i = i + 1)
                        {
                            logText = logText + " -> <" + i + "> FileName[" + caFolders[i] + "]";
                            if (this.certType == 2)
                            {
                                logText = logText + " ->Find CA Cert";
                                certDir = new File(searchPath.toString() + "/" + caFolders[i]);
                            }
                            else
                            {
                                logText = logText + " ->Find User Cert";
                                String userFolder = findFileNameIgnoreCase(searchPath.toString() + "/" + caFolders[i], "user");

                                certDir = new File(searchPath.toString() + "/" + caFolders[i] + "/" + userFolder);
                            }
                            if ((certDir.exists() == true) && (addCertList(certDir.toString()) == true))
                                result = true;
                            MagicXSign_Exception.logMessage("MagicXSign_DISK", logText, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                        }
                    }

            }
        }
        else
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", searchPath.toString() + " Find is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

            result = false;
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "makeCertList", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        return result;
    }

    /**
     * Empties the list and then drops it. Afterwards getCertCount gives 0, and readCert and
     * readKey give null, until the next load creates a fresh list.
     */
    public final void release()
    {
        clearCerts();
        this.certs = null;
    }

    /**
     * Takes entry index out of the list and calls delete on it, and later entries shift down by
     * one. It returns false only when the list is empty; an index outside the list throws from
     * LinkedList.remove.
     */
    public final synchronized boolean removeCert(int index)
        throws Exception
    {
        boolean result = true;
        if (this.certs.isEmpty() == false)
            ((CertFileManager)this.certs.remove(index)).delete();
        else
            result = false;
        return result;
    }

    public final synchronized boolean load(int pkiType, int certType, int usage, String rootPath)
        throws Exception
    {
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Load", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        this.pkiType = pkiType;
        this.certType = certType;
        this.usage = usage;
        boolean result;
        // Earlier entries are dropped first, so the list holds only what this load finds.
        if (this.certs != null)
            this.certs.clear();
        else
            this.certs = new LinkedList();
        // A null or empty rootPath keeps the previous root, which is "/" on the first load.
        if ((rootPath != null) && (rootPath.length() > 0))
        {
            MagicXSign_Exception.logMessage("MagicXSign_DISK", "rootPath=" + rootPath, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

            this.rootPath = rootPath;
        }
        result = makeCertList();
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "bRet=" + result, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Load", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        return result;
    }

    /**
     * Passes data with keyType to updateFile on the entry at index. It returns false without
     * writing when no load has happened.
     */
    public final synchronized boolean writeCert(int index, int keyType, byte[] data)
        throws Exception
    {
        boolean result = false;
        if (this.certs != null)
            result = ((CertFileManager)this.certs.get(index)).updateFile(keyType, 1, data);

        return result;
    }

    /**
     * Writes the certificate and then the key into the GPKI class folder picked by certType,
     * using the same mapping as makeCertList. For example, name "abc" with class 2 and usage 1
     * gives "<root>/GPKI/certificate/class1/abc_sig.cer" and "abc_sig.key". A class outside 1..3
     * writes directly into "<root>/GPKI/".
     */
    public final synchronized boolean writeGpkiCert(String certName, int certType, int usage, byte[] cert, byte[] priKey)
        throws Exception
    {
        StringBuffer dirPath = new StringBuffer();

        dirPath.append(this.rootPath);
        dirPath.append("/");
        dirPath.append("GPKI");
        dirPath.append("/");
        switch (certType)
        {
            case 3:
                dirPath.append("certificate");
                dirPath.append("/");
                dirPath.append("class2");
                break;
            case 2:
                dirPath.append("certificate");
                dirPath.append("/");
                dirPath.append("class1");
                break;
            case 1:
                dirPath.append("Goverment of Korea");
        }

        // The certificate file is written before the key. If the key write fails, the certificate
        // file already written stays on disk and false is returned.
        if (usage == 1)
        {
            if (writeFile(dirPath.toString(), certName + "_sig.cer", cert) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
            if (writeFile(dirPath.toString(), certName + "_sig.key", priKey) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sig Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
        }
        else
        {
            if (writeFile(dirPath.toString(), certName + "_env.cer", cert) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Env Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
            if (writeFile(dirPath.toString(), certName + "_env.key", priKey) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Env Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
        }

        return true;
    }

    /**
     * isNpki chooses NPKI (true) or PPKI (false). caFolder is the CA folder. For
     * example, root "/sdcard", CA "ca1", name "u1", type 3 and usage 1 give
     * "/sdcard/NPKI/ca1/user/u1/signCert.der" and "signPri.key".
     */
    public final synchronized boolean writeNpkiCert(String caFolder, String certName, int certType, int usage, byte[] cert, byte[] priKey, boolean isNpki)
        throws Exception
    {
        StringBuffer dirPath = new StringBuffer();

        dirPath.append(this.rootPath);
        dirPath.append("/");
        if (isNpki == true)
            dirPath.append("NPKI");
        else
            dirPath.append("PPKI");
        dirPath.append("/");
        dirPath.append(caFolder);
        // Only certType 3 adds the user folder and a certName folder. Other types write
        // signCert.der and its key, or kmCert.der and its key, straight into the CA folder.
        if (certType == 3)
        {
            dirPath.append("/");
            // The "user" spelling already on disk under the CA folder is reused. If the CA folder
            // doesn't exist yet, "user" is used and writeFile creates it.
            dirPath.append(findFileNameIgnoreCase(dirPath.toString(), "user"));
            dirPath.append("/");
            dirPath.append(certName);
        }
        if (usage == 1)
        {
            if (writeFile(dirPath.toString(), "signCert.der", cert) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
            if (writeFile(dirPath.toString(), "signPri.key", priKey) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sign Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
        }
        else
        {
            if (writeFile(dirPath.toString(), "kmCert.der", cert) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Km Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
            if (writeFile(dirPath.toString(), "kmPri.key", priKey) != true)
            {
                MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Km Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when no load has happened; an index outside the list throws from
     * LinkedList.get.
     */
    public final synchronized byte[] readCert(int index, int keyType)
        throws Exception
    {
        byte[] cert = null;
        if (this.certs != null)
            cert = ((CertFileManager)this.certs.get(index)).getFileBin(keyType, 4);
        return cert;
    }

    /**
     * Only the in-memory list is emptied; the files on disk are untouched.
     */
    public final synchronized void clearCerts()
    {
        if (this.certs != null)
            this.certs.clear();
    }

    /**
     * certType 3 writes signCert.der and signPri.key, or kmCert.der and kmPri.key, into
     * "<root>/MPKI/<user>/<certName>/". Every other type writes a "<certName>_sig" or
     * "<certName>_env" pair of .cer and .key files into "<root>/MPKI/<org>". In both cases the
     * certificate is written before its key.
     */
    public final synchronized boolean writeMpkiCert(String certName, int certType, int usage, byte[] cert, byte[] priKey)
        throws Exception
    {
        StringBuffer dirPath = new StringBuffer();

        dirPath.append(this.rootPath);
        dirPath.append("/");
        dirPath.append("MPKI");
        dirPath.append("/");
        if (certType == 3)
        {
            // The lookup runs on "<root>/MPKI/" so that an existing "User" folder is reused. When
            // nothing matches, "user" is used and writeFile creates it.
            dirPath.append(findFileNameIgnoreCase(dirPath.toString(), "user"));
            dirPath.append("/");
            dirPath.append(certName);

            if (usage == 1)
            {
                if (writeFile(dirPath.toString(), "signCert.der", cert) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
                if (writeFile(dirPath.toString(), "signPri.key", priKey) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sign Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
            }
            else
            {
                if (writeFile(dirPath.toString(), "kmCert.der", cert) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Km Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
                if (writeFile(dirPath.toString(), "kmPri.key", priKey) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Km Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
            }

        }
        else
        {
            // certName is not a folder in this branch; it becomes the prefix of the two file names
            // inside the org folder.
            dirPath.append(findFileNameIgnoreCase(dirPath.toString(), "org"));
            if (usage == 1)
            {
                if (writeFile(dirPath.toString(), certName + "_sig.cer", cert) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
                if (writeFile(dirPath.toString(), certName + "_sig.key", priKey) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Sig Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
            }
            else
            {
                if (writeFile(dirPath.toString(), certName + "_env.cer", cert) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2503, "Write Env Cert is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
                if (writeFile(dirPath.toString(), certName + "_env.key", priKey) != true)
                {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK", 2506, "Write Env Key is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Same lookup as readCert, but it asks the entry for its file with second argument 1 instead
     * of 4. It returns null when no load has happened.
     */
    public final synchronized byte[] readKey(int index, int keyType)
        throws Exception
    {
        byte[] key = null;
        if (this.certs != null)
            key = ((CertFileManager)this.certs.get(index)).getFileBin(keyType, 1);
        return key;
    }

    /**
     * Returns four paths for the entry at index. Slots 0 and 1 come from getFilePath(1, 4) and
     * getFilePath(1, 2); both must exist, and any exception in that block becomes code 2500. Slots
     * 2 and 3 come from getFilePath(2, 4) and getFilePath(2, 2) and are set to null when missing
     * or when the lookup throws. With no load, all four slots stay null.
     */
    public final synchronized String[] getCertPaths(int index)
        throws Exception
    {
        String[] paths = new String[4];

        if (this.certs != null)
        {
            CertFileManager certFile = (CertFileManager)this.certs.get(index);
            try
            {
                paths[0] = certFile.getFilePath(1, 4);
                if (fileExists(paths[0]) != true)
                    throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
                paths[1] = certFile.getFilePath(1, 2);
                if (fileExists(paths[1]) != true)
                    throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
            }
            catch (Exception e)
            {
                throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
            }

            try
            {
                paths[2] = certFile.getFilePath(2, 4);
                if (fileExists(paths[2]) != true)
                    paths[2] = null;
                paths[3] = certFile.getFilePath(2, 2);
                if (fileExists(paths[3]) != true)
                    paths[3] = null;
            }
            catch (Exception e)
            {
                paths[2] = null;
                paths[3] = null;
            }
        }

        return paths;
    }

    /**
     * Returns 0 before the first load and after release; otherwise it returns the number of
     * entries the last load found, minus any removed since.
     */
    public final synchronized int getCertCount()
        throws Exception
    {
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "GetCertCount", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        int count = 0;
        if (this.certs != null)
            count = this.certs.size();
        MagicXSign_Exception.logMessage("MagicXSign_DISK", "Count=" + count, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        MagicXSign_Exception.logMessage("MagicXSign_DISK", "GetCertCount", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        return count;
    }
}
