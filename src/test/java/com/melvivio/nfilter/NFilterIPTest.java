package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvivio.NSafer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NFilterIPTest {
    private HttpServer keyServer;
    private String serverPublic;

    @Before
    public void startKeyServer() throws Exception {
        serverPublic = new NSafer().Base64Encode(new NSafer().GenerateKeypair()[0]);
        keyServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        keyServer.createContext("/key.xml", exchange -> {
            byte[] body = ("<?xml version=\"1.0\"?>\n<nfilter>\n  <key>" + serverPublic + "</key>\n</nfilter>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        keyServer.start();
    }

    @After
    public void stopKeyServer() {
        keyServer.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + keyServer.getAddress().getPort() + path;
    }

    @Test
    public void serverKeyComesFromTheKeyServerDocument() {
        NFilterIP ip = new NFilterIP(null);
        assertTrue(ip.ECDHProtocol(url("/key.xml")));
        assertEquals(serverPublic, ip.getServerPublicKey());

        assertFalse("a missing document gives no key", new NFilterIP(null).ECDHProtocol(url("/none.xml")));
    }
}
