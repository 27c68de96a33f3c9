// Stand-in for the QQ sign-in and share SDK (com.tencent.tauth): told how a sign-in or share ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
