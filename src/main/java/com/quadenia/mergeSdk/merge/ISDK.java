/*
 * Channel bridge contract: init takes a Context, and the other calls cover sign-in, real-name and
 * anti-addiction checks, role data, payment, sharing, the account center and gift codes. Unlike
 * IUser's, showAccountCenter here returns nothing.
 */
package com.quadenia.mergeSdk.merge;

import android.content.Context;

import com.quadenia.mergeSdk.merge.param.PayParams;
import com.quadenia.mergeSdk.merge.param.ShareParams;
import com.quadenia.mergeSdk.merge.param.UserExtraData;

/**
 * A channel bridge that the default plugins go through.
 */
public interface ISDK {
    void init(Context context);

    void login();

    void loginCustom(String data);

    void switchLogin();

    void realNameRegister();

    void logout();

    void exit();

    void queryAntiAddiction();

    void submitExtraData(UserExtraData data);

    void pay(PayParams params);

    void share(ShareParams params);

    void showAccountCenter();

    void postGiftCode(String code);
}
