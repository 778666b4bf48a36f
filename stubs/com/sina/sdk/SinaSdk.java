// Stand-in for the Sina channel SDK (not served).
package com.sina.sdk;

public class SinaSdk extends stub.StubAccount {
}
