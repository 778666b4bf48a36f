// Stand-in for the DangYue channel SDK (not served).
package com.dangyue.sdk;

public class DangYueSdk extends stub.StubAccount {
}
