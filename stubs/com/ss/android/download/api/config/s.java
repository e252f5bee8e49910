// Stand-in for the ad SDK's download-permission listener: a() granted, a(String) denied.
package com.ss.android.download.api.config;

public interface s {
    void a();

    void a(String permission);
}
