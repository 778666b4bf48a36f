// Stand-in for the DianXin channel SDK (not served).
package com.dianxin.sdk;

public class DianXinSdk extends stub.StubAccount {
}
