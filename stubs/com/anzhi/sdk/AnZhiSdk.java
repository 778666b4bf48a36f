// Stand-in for the AnZhi channel SDK (not served).
package com.anzhi.sdk;

public class AnZhiSdk extends stub.StubAccount {
}
