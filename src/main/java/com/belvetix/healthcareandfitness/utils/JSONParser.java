package com.belvetix.healthcareandfitness.utils;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Asks a server and hands back the body of its answer, for the caller to read as JSON.
 */
public class JSONParser {
	public static final int POST = 2;

	/** Asks with POST for method POST and with GET for any other; returns the answer's body, or "" when the request fails. */
	public String makeServiceCall(String url, int method) {
		HttpUriRequest request = method == POST ? new HttpPost(url) : new HttpGet(url);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			return EntityUtils.toString(client.execute(request).getEntity());
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
