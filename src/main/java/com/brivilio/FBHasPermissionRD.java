/*
 * Handles the reply to a permission request. On success it logs and, when the result is a JSON
 * array, reads the integer "publish_stream" from the first object, printing the stack trace if
 * that lookup fails. Failures are passed to the base class.
 */
package com.brivilio;

import android.util.Log;

import com.codecarpet.fbconnect.FBRequest;

import org.json.JSONArray;
import org.json.JSONException;

public class FBHasPermissionRD extends FBRequest.FBRequestDelegate {
    private String TAG;

    @Override
    public void request_didLoad(FBRequest request, Object result) {
        Log.v(TAG, "publish_stream");
        if (result instanceof JSONArray) {
            JSONArray obj = (JSONArray)result;

            try {
                obj.getJSONObject(0).getInt("publish_stream");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void request_didFailWithError(FBRequest request, Throwable error) {
        super.request_didFailWithError(request, error);
    }
}
