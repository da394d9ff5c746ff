// Stand-in: the one interface of Google's ad SDK (not served here) that BitsliceMixer and
// StateUpdater implement. It is not the SDK.
package com.google.android.gms.internal;

public interface zzbz {
    void zzb(byte[] x, byte[] y);
}
