// Stand-in for the TapTap channel SDK (not served).
package com.taptap.sdk;

public class TapTapSdk extends stub.StubAccount {
}
