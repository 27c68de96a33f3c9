// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): an access token.
package com.renn.rennsdk;

public class AccessToken {
    public enum Type {
        Bearer, MAC
    }

    public Type type;
    public String accessToken;
    public String refreshToken;
    public String macKey;
    public String macAlgorithm;
    public String accessScope;
    public long expiresIn;
    public long requestTime;
}
