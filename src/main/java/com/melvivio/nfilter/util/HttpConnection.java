package com.melvivio.nfilter.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches the key server's document for NFAsyncTask. */
public class HttpConnection {
	private int timeout = 300000;

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/** Opens a GET on url; a status other than 200 throws IOException. */
	public InputStream getInputStream(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod("GET");
		connection.setDoInput(true);
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
		}
		return connection.getInputStream();
	}
}
