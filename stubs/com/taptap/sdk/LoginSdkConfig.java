// Stand-in for the TapTap login SDK's settings (see TapLoginHelper); the stand-in reads none.
package com.taptap.sdk;

public class LoginSdkConfig {
    public LoginSdkConfig(boolean roundCorner, boolean landscape, RegionType regionType) {
    }
}
