/*
 * Maps a key type and a file type to a path under a base directory, then reads, overwrites or
 * deletes certificate files there. getFilePath picks the naming scheme from the owning
 * CertManager's pkiType and certType, which it reads on every call. updateFile and getFileBin both
 * resolve their path through getFilePath, so a null path leaves them with nothing to do but log.
 * delete passes each writable entry to CertManager.certDeleteFile before removing it.
 */
package com.soltato.magicxsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

final class CertFileManager {
    /**
     * Supplies pkiType and certType at call time and is passed to CertManager.certDeleteFile
     * during deletion.
     */
    private CertManager owner         = null;
    /**
     * Directory that all paths are built under. When it is null, getFilePath returns null.
     */
    private String basePath    = null;
    /**
     * Either used as the file stem for _sig/_env names, appended as the whole file name, or
     * matched against names during GPKI deletion, depending on the scheme.
     */
    private String certName    = null;

    public CertFileManager(CertManager manager, int pkiType, String basePath, String certName) {
        this.owner   = manager;
        this.basePath  = null;
        this.certName   = null;

        this.basePath  = basePath;
        this.certName   = certName;
    }

    /**
     * A single read may return fewer bytes than asked for, so this loops until bytes.length bytes
     * are stored. Hitting end of stream first throws "Recv Error". getFileBin passes offset 0, so
     * the whole array is filled.
     */
    private static int readFully(FileInputStream fileInputStream, byte[] bytes, int offset) throws Exception {
        int read;
        int length = bytes.length;
        int total = 0;
        while (total < length) {
            read = fileInputStream.read(bytes, offset + total, length - total);
            if (read == -1) {
                throw new Exception("Recv Error");
            }
            total += read;
        }
        return total;
    }

    /**
     * keyType 1 selects the signing names (_sig, signCert, signPri); any other value selects the
     * km/env names. fileType 4 selects the certificate file; any other value selects the key file.
     * The method returns null when basePath is null or the pkiType is unsupported.
     */
    public final String getFilePath(int keyType, int fileType) throws Exception {
        StringBuilder stringBuilder;
        String filePath = null;
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "getFilePath", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "KeyType [" + keyType + "], FileType[" + fileType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        if (this.basePath == null) {
            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Certificate Path is invalid", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
        } else {
            String dirPath = this.basePath + "/";
            if (dirPath == null) {
                throw new MagicXSign_Exception("Full Path String Allocation is Failed", 1002);
            }
            int pkiType = this.owner.pkiType;
            String path = null;
            // With basePath "/certs", certName "user", keyType 1 and fileType 4, the path is
            // "/certs/user_sig.cer". With keyType 0 and fileType 5 it is "/certs/user_env.key".
            if (pkiType == 2) {
                // GPKI naming: <name>_sig / <name>_env with .cer or .key
                if (keyType == 1) {
                    if (fileType == 4) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        stringBuilder.append(this.certName);
                        stringBuilder.append("_sig.cer");
                        path = stringBuilder.toString();
                    } else {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        stringBuilder.append(this.certName);
                        stringBuilder.append("_sig.key");
                        path = stringBuilder.toString();
                    }
                } else if (fileType == 4) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    stringBuilder.append(this.certName);
                    stringBuilder.append("_env.cer");
                    path = stringBuilder.toString();
                } else {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    stringBuilder.append(this.certName);
                    stringBuilder.append("_env.key");
                    path = stringBuilder.toString();
                }
            } else if (pkiType != 1 && pkiType != 4 && pkiType != 8 && pkiType != 153) {
                MagicXSign_Exception.logEntry("MagicXSign_DISK/CERT_PROC", 1013, "Not Supported PKI TYPE[" + this.owner.pkiType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
            } else if (this.owner.certType == 3) {
                String defaultName;
                String foundName;
                if (keyType == 1) {
                    // Only the signing certificate skips the directory scan. certName is used when
                    // it equals "signCert.der" ignoring case; otherwise the lowercase-c default is
                    // used.
                    if (fileType == 4) {
                        defaultName = "signCert.der";
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        if (this.certName.toLowerCase().equals(defaultName.toLowerCase())) {
                            stringBuilder.append(this.certName);
                        } else {
                            stringBuilder.append(defaultName);
                        }
                        path = stringBuilder.toString();
                    } else {
                        // listFiles returns null for a missing or unreadable directory. Treating
                        // that as empty makes the lookup fall back to the default name.
                        File[] files = new File(dirPath).listFiles();
                        if (files == null) {
                            files = new File[0];
                        }
                        foundName = null;
                        defaultName = "signPri.key";
                        // Look up the file name case-insensitively
                        for (int i = 0; i < files.length; ++i) {
                            try {
                                // When several entries match, the last one wins. An exception
                                // while checking an entry clears any earlier match.
                                if (!files[i].getName().toLowerCase().equals(defaultName.toLowerCase())) continue;
                                foundName = files[i].getName();
                            }
                            catch (Exception e) {
                                foundName = null;
                            }
                        }
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        // An existing "SIGNPRI.KEY" on a case-sensitive file system is returned
                        // with its own spelling; with no match the default name is used even if no
                        // such file exists.
                        if (foundName != null) {
                            stringBuilder.append(foundName);
                        } else {
                            stringBuilder.append(defaultName);
                        }
                        path = stringBuilder.toString();
                    }
                } else if (fileType == 4) {
                    // Same case-insensitive scan as the signing key, here for the km certificate.
                    File[] files = new File(dirPath).listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    foundName = null;
                    defaultName = "kmCert.der";
                    for (int i = 0; i < files.length; ++i) {
                        try {
                            if (!files[i].getName().toLowerCase().equals(defaultName.toLowerCase())) continue;
                            foundName = files[i].getName();
                        }
                        catch (Exception e) {
                            foundName = null;
                        }
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    if (foundName != null) {
                        stringBuilder.append(foundName);
                    } else {
                        stringBuilder.append(defaultName);
                    }
                    path = stringBuilder.toString();
                } else {
                    // Same scan for the km private key. The reversed null test still yields the
                    // default name when nothing matched.
                    File[] files = new File(dirPath).listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    foundName = null;
                    defaultName = "kmPri.key";
                    for (int i = 0; i < files.length; ++i) {
                        try {
                            if (!files[i].getName().toLowerCase().equals(defaultName.toLowerCase())) continue;
                            foundName = files[i].getName();
                        }
                        catch (Exception e) {
                            foundName = null;
                        }
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    if (foundName == null) {
                        stringBuilder.append(defaultName);
                    } else {
                        stringBuilder.append(foundName);
                    }
                    path = stringBuilder.toString();
                }
            } else if (this.owner.pkiType == 8 && this.owner.certType == 2) {
                if (keyType == 1) {
                    if (fileType == 4) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        stringBuilder.append(this.certName);
                        stringBuilder.append("_sig.cer");
                        path = stringBuilder.toString();
                    } else {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(dirPath);
                        stringBuilder.append(this.certName);
                        stringBuilder.append("_sig.key");
                        path = stringBuilder.toString();
                    }
                } else if (fileType == 4) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    stringBuilder.append(this.certName);
                    stringBuilder.append("_env.cer");
                    path = stringBuilder.toString();
                } else {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(dirPath);
                    stringBuilder.append(this.certName);
                    stringBuilder.append("_env.key");
                    path = stringBuilder.toString();
                }
            } else {
                // In every remaining accepted combination certName is the whole file name, so each
                // keyType and fileType gives the same path.
                stringBuilder = new StringBuilder();
                stringBuilder.append(dirPath);
                stringBuilder.append(this.certName);
                path = stringBuilder.toString();
            }
            filePath = path;
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "getFilePath", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        return filePath;
    }

    /**
     * Returns false when basePath does not exist. Entries that cannot be written are skipped. The
     * first entry whose deletion fails makes the method return false at once, leaving later
     * entries in place.
     */
    public final boolean delete() throws Exception {
        int deleted = 0;
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Delete", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        File file = new File(this.basePath);
        if (file.exists()) {
            String[] names = file.list();
            int fileDeleted = 0;
            for (int i = 0; i < names.length; ++i) {
                File entry = new File(this.basePath + "/" + names[i]);
                if (!entry.canWrite()) continue;
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Find File is Success", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "FindPath : " + entry.getName(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                if (this.owner.pkiType == 2) {
                    MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Delete GPKI Cert and key contains " + this.certName, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                    // For pkiType 2 only entries whose names contain certName are removed, since
                    // the directory may hold other certificates' files.
                    if (!entry.getName().contains(this.certName)) continue;
                }
                // Every entry is overwritten (CertManager.certDeleteFile) before it is deleted.
                CertManager.certDeleteFile(this.owner, entry);
                fileDeleted = entry.delete() ? 1 : 0;
                if (fileDeleted == 0) {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK/CERT_PROC", 13000, "Delete File[" + names[i] + "] is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
                    MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Delete", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
                    return false;
                }
            }
            // Outside pkiType 2 the directory itself is also removed. File.delete succeeds only on
            // an empty directory, so any skipped read-only entry makes the result false.
            if (this.owner.pkiType != 2) {
                CertManager.certDeleteFile(this.owner, file);
                deleted = file.delete() ? 1 : 0;
            } else {
                // For pkiType 2 the directory is kept, and the result is the outcome of the last
                // deletion. When no entry matched, it stays 0 and the method returns false.
                deleted = fileDeleted;
            }
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Is Deleted File=>" + (deleted != 0), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Delete", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        return deleted != 0;
    }

    /**
     * Overwrites an existing file only. canWrite is false for a missing file, so no new file is
     * created and the method returns false. Returns true only after the data has been written and
     * the stream closed.
     */
    public final boolean updateFile(int keyType, int fileType, byte[] data) throws Exception {
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Update", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        String filePath = this.getFilePath(keyType, fileType);
        try {
            // This throw is caught by the handler below, so a null path ends as a logged 2503 and
            // a false return rather than an exception.
            if (filePath == null) {
                throw new MagicXSign_Exception("Full Path String Allocation is Failed", 1002);
            }
            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "FullPath=" + filePath, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
            File file = new File(filePath);
            if (file.canWrite()) {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(data, 0, data.length);
                fileOutputStream.flush();
                fileOutputStream.close();
                return true;
            }
        }
        catch (Exception e) {
            // Any I/O failure, including one while opening or writing, is logged with code 2503
            // and turned into a false return.
            MagicXSign_Exception.logExceptionWithCode("MagicXSign_DISK/CERT_PROC", e, 2503);
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "Update", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        return false;
    }

    /**
     * Returns the whole file at the path from getFilePath, or null when the path is null or the
     * file is not a readable regular file. Each of those cases is logged with its own code.
     */
    public final byte[] getFileBin(int keyType, int fileType) throws Exception {
        byte[] bytes = null;
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "getFileBin", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        String filePath = this.getFilePath(keyType, fileType);
        if (filePath != null) {
            MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "FullPath=" + filePath, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
            File file = new File(filePath);
            if (file.isFile() && file.canRead()) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    // The buffer is sized from the file length up front, so readFully reads
                    // exactly that many bytes. Files of 2 GB or more overflow the int cast.
                    bytes = new byte[(int)file.length()];
                    CertFileManager.readFully(fileInputStream, bytes, 0);
                }
                catch (Exception e) {
                    MagicXSign_Exception.logEntry("MagicXSign_DISK/CERT_PROC", 2500, "Read File is Failed : " + e.getMessage(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
                }
                finally {
                    // Closing in finally releases the stream whether or not the read succeeded.
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
            } else {
                MagicXSign_Exception.logEntry("MagicXSign_DISK/CERT_PROC", 2500, "Cannot Read a File. File may be not exist or cannot be access", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
            }
        } else {
            MagicXSign_Exception.logEntry("MagicXSign_DISK/CERT_PROC", 1505, "Full Path is Invalid", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
        }
        MagicXSign_Exception.logMessage("MagicXSign_DISK/CERT_PROC", "getFileBin", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        return bytes;
    }
}
