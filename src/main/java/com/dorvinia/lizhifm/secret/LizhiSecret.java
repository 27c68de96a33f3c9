/*
 * Loads the "lizhisecret" native library when the class is first used. It exposes native routines
 * that build encrypted strings from client, device and request values, and one that returns a long
 * id. It also holds a key that starts at a fixed default.
 */
package com.dorvinia.lizhifm.secret;

public class LizhiSecret
{   
    static
    {
        try
        {
            System.loadLibrary("lizhisecret");
        }
        catch (Exception e)
        {

        }
    }

    
    public static native long getEncryptPid();
    
    public static native String encryptPhone(String pn, String phoneNmber,
            String imsi, String deviceId, String packageName, String tm);
    
    public static native String encrypt(String client, String deviceID,
            String cmd, String deviceType, String version, String tm,
            String data, String ctime, String system);
    public static final String DEFAULT_KEY = "uw4BDNXjHrfH5ODC6CcevmRmtXrbddL73aC0gO/u+qiunGVV6MHitBDJX9oiEyX9pfjdWVrFtT77pK08e4PRoyCTnq97M/qTTi2QH0ewWKL/54CfyoCYtOeZ01q/Md4Zz/R/Vc7dPXSl3EMzCQwo5oFNmnFuHfI2NMh38AK3ZdQAfQ==";
    /**
     * Public and not final, so any caller can replace the key; until then it equals DEFAULT_KEY.
     */
    public static String LiZhiSecretKey=DEFAULT_KEY;
}
