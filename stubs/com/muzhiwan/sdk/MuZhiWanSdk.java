// Stand-in for the MUZHIWAN channel SDK (not served).
package com.muzhiwan.sdk;

public class MuZhiWanSdk extends stub.StubAccount {
}
