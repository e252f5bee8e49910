// Stand-in for the TapTap login SDK's region (see TapLoginHelper).
package com.taptap.sdk;

public enum RegionType {
    CN
}
