// Stand-in for the 360 channel SDK (not served).
package com.qihoo360.sdk;

public class Qihoo360Sdk extends stub.StubAccount {
}
