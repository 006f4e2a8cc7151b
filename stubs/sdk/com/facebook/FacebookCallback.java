// Stand-in for Facebook Login's callback (com.facebook.FacebookCallback, facebook-common), which
// is not served here.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
