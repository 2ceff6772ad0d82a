/*
 * For the JVM host only: Branch names Huawei's optional install-referrer library, which a device
 * does without (ART loads Branch's Huawei class lazily); the JVM's verifier loads this listener type
 * when Branch reads its referrer stores. Branch still finds no Huawei referrer client.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
}
