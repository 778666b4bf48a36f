// Stand-in for the DouYu channel SDK (not served).
package com.douyu.sdk;

public class DouYuSdk extends stub.StubAccount {
}
