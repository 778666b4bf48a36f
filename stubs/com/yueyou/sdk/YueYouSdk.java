// Stand-in for the YueYou channel SDK (not served).
package com.yueyou.sdk;

public class YueYouSdk extends stub.StubAccount {
}
