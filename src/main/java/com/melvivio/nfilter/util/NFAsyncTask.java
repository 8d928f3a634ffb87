/*
 * On the background thread, fetches an XML document from the URL given as the first task argument
 * and parses it with a SAX reader and NFilterXmlHandler. The handler's parsed data is stored as
 * publicKey and also returned as the task result. On any failure it logs, sets publicKey to the
 * empty string and returns the empty string. The callback overrides only delegate to AsyncTask.
 */
package com.melvivio.nfilter.util;

import android.os.AsyncTask;

import com.melvivio.nfilter.NFilterXmlHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class NFAsyncTask extends AsyncTask<String, Integer, String> {
    private static final byte[] stringTable = {
            (byte) 10, (byte) -94, (byte) 102, (byte) -26, (byte) 15, (byte) -34, (byte) 41, (byte) -40,
            (byte) 35, (byte) 6, (byte) 12, (byte) 0, (byte) 15, (byte) 1, (byte) 10, (byte) -3,
            (byte) -6, (byte) -64, (byte) 73, (byte) 23, (byte) -17, (byte) 6, (byte) 15, (byte) 8,
            (byte) -7, (byte) 10, (byte) 3, (byte) -74, (byte) 34, (byte) 4, (byte) -26, (byte) 15,
            (byte) -34, (byte) 41, (byte) -40, (byte) 35, (byte) 6, (byte) 12, (byte) 0, (byte) 15,
            (byte) 1, (byte) 10, (byte) -3, (byte) -6, (byte) -64, (byte) 73, (byte) 13, (byte) -6,
            (byte) -64, (byte) 34, (byte) 4, (byte) -26, (byte) -4, (byte) -1, (byte) 54, (byte) 10,
            (byte) -7, (byte) -7, (byte) -11, (byte) 17, (byte) 22, (byte) -4, (byte) -71};

    /**
     * Produces por * 2 + 12 bytes starting at shift * 22 + 78. Each next byte adds
     * stringTable[index] - 4, with index pre-incremented from 51 - occurrence * 3.
     */
    private static String decodeString(int por, int shift, int occurrence) {
        int value = shift * 22 + 78;
        int length = por * 2 + 12;
        int index = 51 - occurrence * 3;
        byte[] result = new byte[length];
        final int end = length - 1;
        int i = 0;
        while (true) {
            result[i] = (byte) value;
            if (i == end) return new String(result, 0);
            value += stringTable[++index];
            value -= 4;
            ++i;
        }
    }

    private String publicKey;

    /**
     * Fixed at 300000 and handed to HttpConnection.setTimeout before the stream is opened.
     */
    private int timeout = 300000;

    @Override
    protected String doInBackground(String... args) {
        String result = "";
        // With no arguments the task returns at once, and publicKey keeps its previous value,
        // which is null if it was never set.
        if (args.length == 0) return "";
        String url = args[0];

        try {
            XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            // disable resolution of external entities where the parser supports it
            try {
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
                // feature not supported by this parser
            }
            NFilterXmlHandler xmlHandler = new NFilterXmlHandler();
            xmlReader.setContentHandler(xmlHandler);
            HttpConnection conn = new HttpConnection();

            conn.setTimeout(timeout);

            InputStream inputStream = conn.getInputStream(url);
            InputSource inputSource = new InputSource(inputStream);
            xmlReader.parse(inputSource);

            // publicKey is set from the handler before the result string is built from the same
            // parsed data.
            setPublicKey(xmlHandler.getParsedData());

            result = xmlHandler.getParsedData().toString();

        } catch (Exception e) {
            NFilterLOG.i(decodeString(stringTable[11], stringTable[11], stringTable[11]).intern(),
                    decodeString(stringTable[23], stringTable[13], stringTable[59] - 1).intern() + e);
            // Any exception on the way, whether from the network, parsing or the handler, leaves
            // result empty and resets publicKey to empty.
            setPublicKey("");
        }
        // Logged on both the success and the failure path, with the result appended.
        NFilterLOG.i(decodeString(stringTable[11], stringTable[11], stringTable[11]).intern(),
                decodeString(stringTable[9] - 1, stringTable[13], -stringTable[24]).intern() + result);
        return result;
    }

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Also called from doInBackground on the worker thread, so getPublicKey holds the fetched
     * value only once doInBackground has run.
     */
    public void setPublicKey(String pKey) {
        publicKey = pKey;
    }
}
