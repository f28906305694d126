// Stand-in for the login fragment of Facebook Login (facebook-login, not among the libraries served
// here), under the shrunk name the code uses: its login client takes an activity result and, with
// no login service, reports it unhandled.
package com.facebook.login;

import android.content.Intent;

public class s_2 {
    private final LoginClient loginClient = new LoginClient();

    public LoginClient f() {
        return loginClient;
    }

    public static final class LoginClient {
        public boolean o(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
