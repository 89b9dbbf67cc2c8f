/*
 * Stand-in for Facebook Connect's FBRequest (com.codecarpet.fbconnect), a sign-in service that can't
 * be had here. It makes no requests; its delegate's callbacks do nothing unless overridden.
 */
package com.codecarpet.fbconnect;

/**
 * Only the delegate type here; the real class sends API calls.
 */
public class FBRequest {

	public static class FBRequestDelegate {

		public void request_didLoad(FBRequest request, Object result) {
		}

		protected void request_didFailWithError(FBRequest request, Throwable error) {
		}
	}
}
