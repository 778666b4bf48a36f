// Stand-in for the SouGou channel SDK (not served).
package com.sogou.sdk;

public class SouGouSdk extends stub.StubAccount {
}
